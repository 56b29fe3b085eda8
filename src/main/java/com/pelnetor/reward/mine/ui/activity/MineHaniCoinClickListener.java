/*
 * Dispatches clicks on the coin screen to MineHaniCoinActivity: type 0 goes to onBackClick and
 * every other type goes to showCoinInfo.
 */
package com.pelnetor.reward.mine.ui.activity;

import android.view.View;

public final class MineHaniCoinClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor; the activity stays referenced for as long as this listener is
     * attached to a view.
     */
    public final int type;

    public final MineHaniCoinActivity activity;

    public MineHaniCoinClickListener(MineHaniCoinActivity mineHaniCoinActivity, int i) {
        this.type = i;
        this.activity = mineHaniCoinActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        MineHaniCoinActivity mineHaniCoinActivity = this.activity;
        switch (i) {
            case 0:
                MineHaniCoinActivity.onBackClick(mineHaniCoinActivity, view);
                return;
            default:
                MineHaniCoinActivity.showCoinInfo(mineHaniCoinActivity, view);
                return;
        }
    }
}
