/*
 * Forwards a click to a static view-click handler on HomeGiftDetailActivity or MainActivity,
 * chosen by an integer and passing only the view. Two shared instances cover both choices.
 */
package com.pelnetor.reward.home.ui.activity;

import android.view.View;

import com.pelnetor.reward.ui.main.MainActivity;

public final class SharedClickListener implements View.OnClickListener {
    /**
     * These instances can be reused across any number of views because the listener holds nothing
     * but its final selector.
     */
    public static final SharedClickListener giftDetailClick = new SharedClickListener(0);
    public static final SharedClickListener mainActivityClick = new SharedClickListener(1);
    // selects which handler onClick forwards to
    public final int type;

    public SharedClickListener(int type) {
        this.type = type;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        switch (type) {
            case 0:
                HomeGiftDetailActivity.onViewClick(view);
                return;
            default:
                MainActivity.onViewClick(view);
                return;
        }
    }
}
