package com.pelnetor.reward.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * No view of this layout is read through the binding; its users look views up by id.
 */
public abstract class DialogYoungRulerBinding extends ViewDataBinding {
    public DialogYoungRulerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
