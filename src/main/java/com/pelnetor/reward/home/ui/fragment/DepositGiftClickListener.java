/*
 * Dispatches a view click to one of three static handlers on DepositGiftDialogFragment and passes
 * the fragment and the clicked view. The integer set in the constructor selects the handler.
 */
package com.pelnetor.reward.home.ui.fragment;

import android.view.View;

public final class DepositGiftClickListener implements View.OnClickListener {
    // selects which handler onClick forwards to
    public final int type;
    public final DepositGiftDialogFragment fragment;

    public DepositGiftClickListener(DepositGiftDialogFragment depositGiftDialogFragment, int type) {
        this.type = type;
        this.fragment = depositGiftDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        DepositGiftDialogFragment depositGiftDialogFragment = this.fragment;
        // 0 and 1 pick onClick0 and onClick1. Any other value, such as 2 or -1, picks onClick2.
        switch (type) {
            case 0:
                DepositGiftDialogFragment.onClick0(depositGiftDialogFragment, view);
                return;
            case 1:
                DepositGiftDialogFragment.onClick1(depositGiftDialogFragment, view);
                return;
            default:
                DepositGiftDialogFragment.onClick2(depositGiftDialogFragment, view);
                return;
        }
    }
}
