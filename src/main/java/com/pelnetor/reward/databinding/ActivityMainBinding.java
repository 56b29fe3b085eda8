package com.pelnetor.reward.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * No view of this layout is read through the binding; its users look views up by id.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
