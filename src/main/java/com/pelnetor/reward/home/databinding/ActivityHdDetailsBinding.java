/*
 * Keeps one RecyclerView reference, filled once by the subclass from slot 1 of its mapped view
 * array and never changed.
 */
package com.pelnetor.reward.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the activity details page: its list.
 */
public abstract class ActivityHdDetailsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass supplies a local field count of 0.
     */
    public ActivityHdDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
