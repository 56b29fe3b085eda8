/*
 * Holds the seven views the search result screen works with: an IP RecyclerView, a BoxTypeView,
 * three sort TextViews, a SmartRefreshLayout and the box RecyclerView. Each field is final and set
 * once by the constructor. FragmentSearchResultBindingImpl passes slots 1 to 7 of its view map in
 * this parameter order, so reordering the parameters here means reordering the casts there.
 */
package com.pelnetor.reward.home.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.pelnetor.reward.home.ui.widget.BoxTypeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the search results: IP filter, box type tabs, sort row and the paged box list.
 */
public abstract class FragmentSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvIp;
    @NonNull
    public final BoxTypeView boxTypeView;
    @NonNull
    public final TextView tvSortAll;
    @NonNull
    public final TextView tvSortPrice;
    @NonNull
    public final TextView tvSortHot;
    /**
     * This is a child view, not the root: the subclass puts a LinearLayout in slot 0.
     */
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final RecyclerView recycleView;

    public FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvIp,
            BoxTypeView boxTypeView,
            TextView tvSortAll,
            TextView tvSortPrice,
            TextView tvSortHot,
            SmartRefreshLayout smartRefresh,
            RecyclerView recycleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvIp = rvIp;
        this.boxTypeView = boxTypeView;
        this.tvSortAll = tvSortAll;
        this.tvSortPrice = tvSortPrice;
        this.tvSortHot = tvSortHot;
        this.smartRefresh = smartRefresh;
        this.recycleView = recycleView;
    }
}
