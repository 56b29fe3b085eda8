/*
 * Lets one object serve TabInventoryFragment as its refresh, load-more and item-child-click
 * listener. It implements three interfaces and forwards each callback to a static fragment method,
 * passing the fragment as the first argument.
 */
package com.pelnetor.reward.inventory.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import p4.f_2;

import v2.h_2;

public final class TabInventoryListener implements f_2, h_2, v2.b_2 {
    public final TabInventoryFragment fragment;

    public TabInventoryListener(TabInventoryFragment tabInventoryFragment, int i10) {
        this.fragment = tabInventoryFragment;
    }

    @Override
    public void a(n4.f_2 refreshLayout) {
        TabInventoryFragment.onRefreshRequested(this.fragment, refreshLayout);
    }

    @Override
    public void b() {
        // Load-more has no arguments, so only the fragment is passed.
        TabInventoryFragment.onLoadMoreRequested(this.fragment);
    }

    @Override
    public void c(BaseQuickAdapter adapter, View view, int position) {
        // Adapter, view and position are passed through unchanged.
        TabInventoryFragment.onItemChildClicked(this.fragment, adapter, view, position);
    }
}
