/*
 * Abstract binding base for a layout with one ImageView; only the component, root and field count
 * are passed to ViewDataBinding.
 */
package com.pelnetor.reward.framework.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogImgBinding extends ViewDataBinding {

    public DialogImgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
