/*
 * Routes a view click to one of two static handlers on ExchangeGiftDialogFragment, with the
 * fragment and the clicked view as arguments. The integer fixed at construction chooses the
 * handler.
 */
package com.pelnetor.reward.home.ui.fragment;

import android.view.View;

public final class ExchangeGiftClickListener implements View.OnClickListener {
    // selects which handler onClick forwards to
    public final int type;
    public final ExchangeGiftDialogFragment fragment;

    public ExchangeGiftClickListener(ExchangeGiftDialogFragment exchangeGiftDialogFragment, int type) {
        this.type = type;
        this.fragment = exchangeGiftDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        ExchangeGiftDialogFragment exchangeGiftDialogFragment = this.fragment;
        // 0 picks onClick0. Any other value, for example 1 or 3, picks onClick1.
        switch (type) {
            case 0:
                ExchangeGiftDialogFragment.onClick0(exchangeGiftDialogFragment, view);
                return;
            default:
                ExchangeGiftDialogFragment.onClick1(exchangeGiftDialogFragment, view);
                return;
        }
    }
}
