/*
 * Collects three MineCouponFragment callbacks in one object: a passes the refresh layout to
 * onLoadMore, b calls onRefresh, and d passes the adapter, view and position to onCouponItemClick.
 */
package com.pelnetor.reward.mine.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import v2.h_2;

public final class MineCouponFragmentListener implements p4.f_2, h_2, v2.d_2 {

    public final MineCouponFragment fragment;

    public MineCouponFragmentListener(MineCouponFragment mineCouponFragment, int i) {
        // One fragment reference serves every callback, so all three act on the same fragment
        // instance.
        this.fragment = mineCouponFragment;
    }

    @Override
    public void a(n4.f_2 refreshLayout) {
        MineCouponFragment.onLoadMore(this.fragment, refreshLayout);
    }

    @Override
    public void b() {
        MineCouponFragment.onRefresh(this.fragment);
    }

    @Override
    public void d(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MineCouponFragment.onCouponItemClick(this.fragment, baseQuickAdapter, view, i);
    }
}
