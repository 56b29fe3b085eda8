/*
 * Dispatches a view click to one of four static handlers on WinningFinalGiftDialogFragment and
 * passes along the fragment and the clicked view. The integer given at construction picks the
 * handler. The selector and the fragment are both final, so each instance stays tied to one
 * handler.
 */
package com.pelnetor.reward.home.ui.fragment;

import android.view.View;

public final class WinningFinalGiftClickListener implements View.OnClickListener {
    // selects which handler onClick forwards to
    public final int type;
    public final WinningFinalGiftDialogFragment fragment;

    public WinningFinalGiftClickListener(WinningFinalGiftDialogFragment winningFinalGiftDialogFragment, int type) {
        this.type = type;
        this.fragment = winningFinalGiftDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        WinningFinalGiftDialogFragment winningFinalGiftDialogFragment = this.fragment;
        // Values 0 to 2 map to onClick0 through onClick2. Any other value, such as 3, 7 or -1,
        // reaches onClick3.
        switch (type) {
            case 0:
                WinningFinalGiftDialogFragment.onClick0(winningFinalGiftDialogFragment, view);
                return;
            case 1:
                WinningFinalGiftDialogFragment.onClick1(winningFinalGiftDialogFragment, view);
                return;
            case 2:
                WinningFinalGiftDialogFragment.onClick2(winningFinalGiftDialogFragment, view);
                return;
            default:
                WinningFinalGiftDialogFragment.onClick3(winningFinalGiftDialogFragment, view);
                return;
        }
    }
}
