/*
 * Passes a view click to one of two static handlers on HomeGiftDetailActivity, with the activity
 * and the view as arguments. The integer set in the constructor chooses the handler.
 */
package com.pelnetor.reward.home.ui.activity;

import android.view.View;

public final class HomeGiftDetailClickListener implements View.OnClickListener {
    // selects which handler onClick forwards to
    public final int type;
    public final HomeGiftDetailActivity activity;

    public HomeGiftDetailClickListener(HomeGiftDetailActivity homeGiftDetailActivity, int type) {
        this.type = type;
        this.activity = homeGiftDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        HomeGiftDetailActivity homeGiftDetailActivity = this.activity;
        // Only 0 selects onClick0. Every other value, including 1 and negative numbers, selects
        // onClick1.
        switch (type) {
            case 0:
                HomeGiftDetailActivity.onClick0(homeGiftDetailActivity, view);
                return;
            default:
                HomeGiftDetailActivity.onClick1(homeGiftDetailActivity, view);
                return;
        }
    }
}
