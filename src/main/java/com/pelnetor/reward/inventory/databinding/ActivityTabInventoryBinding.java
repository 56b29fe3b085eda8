/*
 * Abstract binding type for the tab inventory activity layout. Its constructor passes only the
 * component, root and field count to ViewDataBinding.
 */
package com.pelnetor.reward.inventory.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelnetor.reward.base.widget.layout.WindowInsetsFrameLayout;

public abstract class ActivityTabInventoryBinding extends ViewDataBinding {

    public ActivityTabInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount, WindowInsetsFrameLayout flContainer, View viewById) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
