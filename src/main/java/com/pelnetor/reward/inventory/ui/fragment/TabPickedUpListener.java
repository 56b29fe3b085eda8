/*
 * Lets one object serve TabPickedUpFragment as its refresh, load-more and item-child-click
 * listener, forwarding each callback to a static fragment method with the fragment first.
 */
package com.pelnetor.reward.inventory.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import p4.f_2;

import v2.h_2;

public final class TabPickedUpListener implements f_2, h_2, v2.b_2 {
    public final TabPickedUpFragment fragment;

    public TabPickedUpListener(TabPickedUpFragment tabPickedUpFragment, int i10) {
        this.fragment = tabPickedUpFragment;
    }

    @Override
    public void a(n4.f_2 refreshLayout) {
        TabPickedUpFragment.onRefreshPicked(this.fragment, refreshLayout);
    }

    @Override
    public void b() {
        // Load-more goes through reloadPickedUpList rather than a separate load-more handler.
        TabPickedUpFragment.reloadPickedUpList(this.fragment);
    }

    @Override
    public void c(BaseQuickAdapter adapter, View view, int position) {
        TabPickedUpFragment.onItemChildClick(this.fragment, adapter, view, position);
    }
}
