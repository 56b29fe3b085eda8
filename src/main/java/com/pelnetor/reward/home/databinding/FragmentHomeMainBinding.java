/*
 * Holds eleven views of the home tab layout as final public fields, so callers reach them without
 * a lookup. The subclass resolves them from its mapped array and passes them to the constructor,
 * which stores each one after the super call. Nothing here binds data.
 */
package com.pelnetor.reward.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.pelnetor.reward.home.ui.widget.BoxTypeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binding of the home tab: search bar, loading placeholder, refresh layout with banner, function
 * grid, IP row, box type tabs and the box pager.
 */
public abstract class FragmentHomeMainBinding extends ViewDataBinding {
    @NonNull
    public final TextView search;
    @NonNull
    public final LinearLayout noneLayout;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final Banner banner;
    @NonNull
    public final RecyclerView fuliRecycle;
    @NonNull
    public final LinearLayout ipLayout;
    @NonNull
    public final TextView allLayout;
    @NonNull
    public final RecyclerView recycleIp;
    /**
     * A project widget type; it is held like the platform views and nothing here calls it.
     */
    @NonNull
    public final BoxTypeView boxTypeView;
    @NonNull
    public final ViewPager viewPager2;

    /**
     * Parameter order is the contract with the subclass, which passes array slots 1 to 11 in this
     * order. Swapping the two TextView, two LinearLayout or two RecyclerView arguments would still
     * compile and silently cross the fields.
     */
    public FragmentHomeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView search,
            LinearLayout noneLayout,
            SmartRefreshLayout smartRefresh,
            AppBarLayout appbarLayout,
            Banner banner,
            RecyclerView fuliRecycle,
            LinearLayout ipLayout,
            TextView allLayout,
            RecyclerView recycleIp,
            BoxTypeView boxTypeView,
            ViewPager viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.search = search;
        this.noneLayout = noneLayout;
        this.smartRefresh = smartRefresh;
        this.appbarLayout = appbarLayout;
        this.banner = banner;
        this.fuliRecycle = fuliRecycle;
        this.ipLayout = ipLayout;
        this.allLayout = allLayout;
        this.recycleIp = recycleIp;
        this.boxTypeView = boxTypeView;
        this.viewPager2 = viewPager2;
    }
}
