/*
 * Forwards a view click to one of three static handlers on HomeDetailV2Activity, together with the
 * activity and the clicked view. The integer passed at construction selects the handler.
 */
package com.pelnetor.reward.home.ui.activity;

import android.view.View;

public final class HomeDetailV2ClickListener implements View.OnClickListener {
    // selects which handler onClick forwards to
    public final int type;
    public final HomeDetailV2Activity activity;

    public HomeDetailV2ClickListener(HomeDetailV2Activity homeDetailV2Activity, int type) {
        this.type = type;
        this.activity = homeDetailV2Activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        HomeDetailV2Activity homeDetailV2Activity = this.activity;
        // 0 and 1 are matched directly. Any other value, for example 2 or 10, is handled by
        // onClick2.
        switch (type) {
            case 0:
                HomeDetailV2Activity.onClick0(homeDetailV2Activity, view);
                return;
            case 1:
                HomeDetailV2Activity.onClick1(homeDetailV2Activity, view);
                return;
            default:
                HomeDetailV2Activity.onClick2(homeDetailV2Activity, view);
                return;
        }
    }
}
