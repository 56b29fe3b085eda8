/*
 * Keeps the layout's RecyclerView in a final field that is fixed for the life of the binding;
 * FragmentRecodeListBindingImpl passes it in from slot 1 of its view map.
 */
package com.pelnetor.reward.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the draw record page: its list.
 */
public abstract class FragmentRecodeListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycleView;

    public FragmentRecodeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recycleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
    }
}
