/*
 * Routes a view click to one of three static handlers on CouponChooseActivity and passes along the
 * activity and the clicked view. The integer fixed at construction chooses the handler, so an
 * instance calls the same handler for its whole life.
 */
package com.pelnetor.reward.home.ui.activity;

import android.view.View;

public final class CouponChooseClickListener implements View.OnClickListener {
    // selects which handler onClick forwards to
    public final int type;
    public final CouponChooseActivity activity;

    public CouponChooseClickListener(CouponChooseActivity couponChooseActivity, int type) {
        this.type = type;
        this.activity = couponChooseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        CouponChooseActivity couponChooseActivity = this.activity;
        // Only 0 and 1 are matched directly. Any other value, such as 2 or -1, falls to the
        // default and reaches onClick2.
        switch (type) {
            case 0:
                CouponChooseActivity.onClick0(couponChooseActivity, view);
                return;
            case 1:
                CouponChooseActivity.onClick1(couponChooseActivity, view);
                return;
            default:
                CouponChooseActivity.onClick2(couponChooseActivity, view);
                return;
        }
    }
}
