/*
 * Abstract binding base for a layout with a ProgressBar and a LinearLayout; only the component,
 * root and local field count are passed to ViewDataBinding.
 */
package com.pelnetor.reward.framework.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebCommonBinding extends ViewDataBinding {

    public ActivityWebCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar loadProgress, LinearLayout webContent) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
