/*
 * Holds the one list view of its layout in a final field, which the constructor sets right after
 * the super call, so callers read it without a view lookup.
 */
package com.pelnetor.reward.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the all-IP page: its list.
 */
public abstract class ActivityIpAllBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public ActivityIpAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
