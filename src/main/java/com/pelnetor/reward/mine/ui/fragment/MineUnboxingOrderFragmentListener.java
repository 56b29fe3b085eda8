/*
 * Forwards three callbacks to MineUnboxingOrderFragment: a passes the refresh layout to
 * refreshOrders, b calls loadMoreOrders, and c passes the adapter, view and position to
 * onItemChildClick.
 */
package com.pelnetor.reward.mine.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import v2.h_2;

public final class MineUnboxingOrderFragmentListener implements p4.f_2, h_2, v2.b_2 {
    /**
     * All three callbacks go to this single fragment instance, given at construction and never
     * replaced.
     */
    public final MineUnboxingOrderFragment fragment;

    public MineUnboxingOrderFragmentListener(MineUnboxingOrderFragment mineUnboxingOrderFragment, int i) {
        this.fragment = mineUnboxingOrderFragment;
    }

    @Override
    public void a(n4.f_2 refreshLayout) {
        MineUnboxingOrderFragment.refreshOrders(this.fragment, refreshLayout);
    }

    @Override
    public void b() {
        MineUnboxingOrderFragment.loadMoreOrders(this.fragment);
    }

    @Override
    public void c(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MineUnboxingOrderFragment.onItemChildClick(this.fragment, baseQuickAdapter, view, i);
    }
}
