/*
 * Exposes the list and its pull-to-refresh container as final fields. The subclass constructor
 * fills them once from its mapped view array.
 */
package com.pelnetor.reward.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of the discount list page: the list and its refresh layout.
 */
public abstract class ActivityDiscountListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * The subclass passes the views cast from slots 1 and 2 of its mapped array, in that order,
     * and a local field count of 0.
     */
    public ActivityDiscountListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView,
            SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }
}
