/*
 * Dispatches a view click to one of five static handlers on HaniCoinChooseActivity and hands over
 * the activity and the clicked view. The integer stored at construction makes the choice, and
 * because it is final an instance always calls the same handler.
 */
package com.pelnetor.reward.home.ui.activity;

import android.view.View;

public final class HaniCoinChooseClickListener implements View.OnClickListener {
    // selects which handler onClick forwards to
    public final int type;
    public final HaniCoinChooseActivity activity;

    public HaniCoinChooseClickListener(HaniCoinChooseActivity haniCoinChooseActivity, int type) {
        this.type = type;
        this.activity = haniCoinChooseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        HaniCoinChooseActivity haniCoinChooseActivity = this.activity;
        // Cases 0 through 3 map to onClick0 through onClick3. Any other value, such as 4, 9 or a
        // negative number, reaches onClick4.
        switch (type) {
            case 0:
                HaniCoinChooseActivity.onClick0(haniCoinChooseActivity, view);
                return;
            case 1:
                HaniCoinChooseActivity.onClick1(haniCoinChooseActivity, view);
                return;
            case 2:
                HaniCoinChooseActivity.onClick2(haniCoinChooseActivity, view);
                return;
            case 3:
                HaniCoinChooseActivity.onClick3(haniCoinChooseActivity, view);
                return;
            default:
                HaniCoinChooseActivity.onClick4(haniCoinChooseActivity, view);
                return;
        }
    }
}
