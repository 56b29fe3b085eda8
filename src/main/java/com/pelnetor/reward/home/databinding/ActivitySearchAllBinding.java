/*
 * Keeps the back icon, search field, search button and page container as final fields, assigned in
 * argument order after the super call. The subclass supplies them from its mapped view array.
 */
package com.pelnetor.reward.home.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the search screen: back, search field and button, and the container of its two pages.
 */
public abstract class ActivitySearchAllBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final FrameLayout flContainer;

    /**
     * Order matters: the subclass passes array slots 1 to 4 in exactly this order, matching the
     * ids it maps.
     */
    public ActivitySearchAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            EditText etSearch,
            TextView tvSearch,
            FrameLayout flContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.etSearch = etSearch;
        this.tvSearch = tvSearch;
        this.flContainer = flContainer;
    }
}
