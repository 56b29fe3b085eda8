/*
 * Routes clicks on the address-edit screen to MineAddressMdfActivity's back or delete handler
 * according to the type fixed at construction.
 */
package com.pelnetor.reward.mine.ui.activity;

import android.view.View;

public final class MineAddressMdfClickListener implements View.OnClickListener {
    /**
     * 0 selects onBackClick; every other value selects onDeleteClick, so an unexpected value
     * reaches the delete handler rather than the back handler.
     */
    public final int type;

    public final MineAddressMdfActivity activity;

    public MineAddressMdfClickListener(MineAddressMdfActivity mineAddressMdfActivity, int i) {
        this.type = i;
        this.activity = mineAddressMdfActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        MineAddressMdfActivity mineAddressMdfActivity = this.activity;
        switch (i) {
            case 0:
                MineAddressMdfActivity.onBackClick(mineAddressMdfActivity, view);
                return;
            default:
                MineAddressMdfActivity.onDeleteClick(mineAddressMdfActivity, view);
                return;
        }
    }
}
