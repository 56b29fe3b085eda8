/*
 * Refresh and load-more adapter for TabSoldFragment that forwards each callback to a static
 * fragment method; unlike the other tab listeners, it has no item-child-click callback.
 */
package com.pelnetor.reward.inventory.ui.fragment;

import p4.f_2;

import v2.h_2;

public final class TabSoldListener implements f_2, h_2 {
    public final TabSoldFragment fragment;

    public TabSoldListener(TabSoldFragment tabSoldFragment, int i10) {
        this.fragment = tabSoldFragment;
    }

    @Override
    public void a(n4.f_2 refreshLayout) {
        TabSoldFragment.onRefreshSold(this.fragment, refreshLayout);
    }

    @Override
    public void b() {
        TabSoldFragment.reloadSoldList(this.fragment);
    }
}
