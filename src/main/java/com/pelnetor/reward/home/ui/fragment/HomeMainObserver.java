/*
 * Forwards observed BaseList values to one of two list handlers on HomeMainFragment. The integer
 * set at construction chooses the handler.
 */
package com.pelnetor.reward.home.ui.fragment;

import androidx.lifecycle.Observer;

import com.pelnetor.reward.framework.base.data.BaseList;

public final class HomeMainObserver implements Observer {
    // selects which handler onChanged forwards to
    public final int type;
    public final HomeMainFragment fragment;

    public HomeMainObserver(HomeMainFragment homeMainFragment, int type) {
        this.type = type;
        this.fragment = homeMainFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int type = this.type;
        HomeMainFragment homeMainFragment = this.fragment;
        // Both branches cast to BaseList, so only the handler differs. A value of another class
        // throws ClassCastException, and null is passed through.
        switch (type) {
            case 0:
                HomeMainFragment.onListChanged0(homeMainFragment, (BaseList) obj);
                return;
            default:
                HomeMainFragment.onListChanged1(homeMainFragment, (BaseList) obj);
                return;
        }
    }
}
