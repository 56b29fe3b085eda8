/*
 * Holds four views of the search start page, each fixed at construction: a LinearLayout, a
 * TextView and two RecyclerViews. The subclass passes them in the order of slots 1 to 4 of its
 * view map, so that order and this constructor's parameter order must stay matched.
 */
package com.pelnetor.reward.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the search start page: the history with its clear button, and the hot tags.
 */
public abstract class FragmentSearchHistoryAndHotBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llHistory;
    @NonNull
    public final TextView ivDelete;
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final RecyclerView rvHot;

    public FragmentSearchHistoryAndHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llHistory,
            TextView ivDelete,
            RecyclerView rvHistory,
            RecyclerView rvHot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHistory = llHistory;
        this.ivDelete = ivDelete;
        this.rvHistory = rvHistory;
        this.rvHot = rvHot;
    }
}
