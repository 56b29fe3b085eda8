/*
 * Acts as both the banner click listener and a refresh callback for HomeMainFragment. A banner
 * click passes the item data and its position to onBannerClick, and a() passes the layout object
 * to onRefresh.
 */
package com.pelnetor.reward.home.ui.fragment;

import com.youth.banner.listener.OnBannerListener;

public final class HomeMainBannerListener implements OnBannerListener, p4.f_2 {
    public final HomeMainFragment fragment;

    public HomeMainBannerListener(HomeMainFragment homeMainFragment, int type) {
        this.fragment = homeMainFragment;
    }

    @Override // com.youth.banner.listener.OnBannerListener
    public void OnBannerClick(Object data, int position) {
        HomeMainFragment.onBannerClick(this.fragment, data, position);
    }

    @Override // p4.f_2
    public void a(n4.f_2 refreshLayout) {
        HomeMainFragment.onRefresh(this.fragment, refreshLayout);
    }
}
