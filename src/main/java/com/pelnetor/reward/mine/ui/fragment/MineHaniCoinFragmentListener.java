/*
 * Forwards two callbacks to MineHaniCoinFragment: a passes its refresh layout to onLoadMore, and b
 * calls onRefresh with no arguments.
 */
package com.pelnetor.reward.mine.ui.fragment;

import v2.h_2;

public final class MineHaniCoinFragmentListener implements p4.f_2, h_2 {

    public final MineHaniCoinFragment fragment;

    public MineHaniCoinFragmentListener(MineHaniCoinFragment mineHaniCoinFragment, int i) {
        this.fragment = mineHaniCoinFragment;
    }

    @Override
    public void a(n4.f_2 refreshLayout) {
        MineHaniCoinFragment.onLoadMore(this.fragment, refreshLayout);
    }

    @Override
    public void b() {
        MineHaniCoinFragment.onRefresh(this.fragment);
    }
}
