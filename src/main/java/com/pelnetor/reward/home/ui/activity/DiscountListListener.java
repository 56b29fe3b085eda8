/*
 * Connects two callback interfaces to DiscountListActivity: a() calls its onRefresh and c() calls
 * its onLoadMore. Each call passes the activity and the layout object handed in by the caller.
 */
package com.pelnetor.reward.home.ui.activity;

import p4.f_2;

public final class DiscountListListener implements f_2, p4.e_2 {
    public final DiscountListActivity activity;

    public DiscountListListener(DiscountListActivity discountListActivity, int type) {
        this.activity = discountListActivity;
    }

    @Override // p4.f_2
    public void a(n4.f_2 refreshLayout) {
        DiscountListActivity.onRefresh(this.activity, refreshLayout);
    }

    @Override // p4.e_2
    public void c(n4.f_2 refreshLayout) {
        DiscountListActivity.onLoadMore(this.activity, refreshLayout);
    }
}
