package com.pelnetor.reward.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * No view of this layout is read through the binding; its users look views up by id.
 */
public abstract class DialogCoupon2Binding extends ViewDataBinding {
    public DialogCoupon2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
