package com.pelnetor.reward.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of one box type page of the home tab: the refresh layout (the root) and its list.
 */
public abstract class FragmentHomeMainChildBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final RecyclerView recycleView;

    public FragmentHomeMainChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SmartRefreshLayout smartRefresh,
            RecyclerView recycleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.smartRefresh = smartRefresh;
        this.recycleView = recycleView;
    }
}
