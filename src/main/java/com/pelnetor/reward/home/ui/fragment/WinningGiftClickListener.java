/*
 * Sends a view click to one of three static handlers on WinningGiftDialogFragment and passes the
 * fragment and the clicked view. The integer set in the constructor chooses the handler.
 */
package com.pelnetor.reward.home.ui.fragment;

import android.view.View;

public final class WinningGiftClickListener implements View.OnClickListener {
    // selects which handler onClick forwards to
    public final int type;
    public final WinningGiftDialogFragment fragment;

    public WinningGiftClickListener(WinningGiftDialogFragment winningGiftDialogFragment, int type) {
        this.type = type;
        this.fragment = winningGiftDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        WinningGiftDialogFragment winningGiftDialogFragment = this.fragment;
        // 0 and 1 pick onClick0 and onClick1. Any other value, for example 2 or 5, picks onClick2.
        switch (type) {
            case 0:
                WinningGiftDialogFragment.onClick0(winningGiftDialogFragment, view);
                return;
            case 1:
                WinningGiftDialogFragment.onClick1(winningGiftDialogFragment, view);
                return;
            default:
                WinningGiftDialogFragment.onClick2(winningGiftDialogFragment, view);
                return;
        }
    }
}
