/*
 * Forwards a click, together with the ExchangeDialog captured at construction, to one of two
 * handlers. The target is either ExchangeGiftDialogFragment's exchange-dialog handler or
 * ExchangeDialog's own view-click handler.
 */
package com.pelnetor.reward.home.ui.fragment;

import android.view.View;

import com.pelnetor.reward.home.ui.widget.ExchangeDialog;

public final class ExchangeDialogClickListener implements View.OnClickListener {
    // selects which handler onClick forwards to
    public final int type;
    public final ExchangeDialog dialog;

    public ExchangeDialogClickListener(ExchangeDialog exchangeDialog, int type) {
        this.type = type;
        this.dialog = exchangeDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        ExchangeDialog exchangeDialog = this.dialog;
        // Selector 0 goes to the fragment's handler. Every other value goes to
        // ExchangeDialog.onViewClick.
        switch (type) {
            case 0:
                ExchangeGiftDialogFragment.onExchangeDialogClick(exchangeDialog, view);
                return;
            default:
                ExchangeDialog.onViewClick(exchangeDialog, view);
                return;
        }
    }
}
