/*
 * Sends a view click to one of eight static handlers on HomeDetailChosenActivity, with the
 * activity and the clicked view as arguments. The integer fixed when the listener is built picks
 * the handler. The listener holds only that selector and the activity reference, so one instance
 * attached to several views sends each of them to the same handler.
 */
package com.pelnetor.reward.home.ui.activity;

import android.view.View;

public final class HomeDetailChosenClickListener implements View.OnClickListener {
    // selects which handler onClick forwards to
    public final int type;
    public final HomeDetailChosenActivity activity;

    public HomeDetailChosenClickListener(HomeDetailChosenActivity homeDetailChosenActivity, int type) {
        this.type = type;
        this.activity = homeDetailChosenActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        HomeDetailChosenActivity homeDetailChosenActivity = this.activity;
        // Values 0 to 6 each select the matching onClickN. Anything else, for example 7, 8 or -1,
        // falls through to onClick7, so the last handler also acts as the catch-all.
        switch (type) {
            case 0:
                HomeDetailChosenActivity.onClick0(homeDetailChosenActivity, view);
                return;
            case 1:
                HomeDetailChosenActivity.onClick1(homeDetailChosenActivity, view);
                return;
            case 2:
                HomeDetailChosenActivity.onClick2(homeDetailChosenActivity, view);
                return;
            case 3:
                HomeDetailChosenActivity.onClick3(homeDetailChosenActivity, view);
                return;
            case 4:
                HomeDetailChosenActivity.onClick4(homeDetailChosenActivity, view);
                return;
            case 5:
                HomeDetailChosenActivity.onClick5(homeDetailChosenActivity, view);
                return;
            case 6:
                HomeDetailChosenActivity.onClick6(homeDetailChosenActivity, view);
                return;
            default:
                HomeDetailChosenActivity.onClick7(homeDetailChosenActivity, view);
                return;
        }
    }
}
