package com.pelnetor.reward.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the chosen box detail page: its own title bar. The other views are looked up by id.
 */
public abstract class ActivityHomeDetailChosenBinding extends ViewDataBinding {
    @NonNull
    public final ImageView toolbarBackIcon;
    @NonNull
    public final TextView toolbarTitleView;

    public ActivityHomeDetailChosenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView toolbarBackIcon,
            TextView toolbarTitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBackIcon = toolbarBackIcon;
        this.toolbarTitleView = toolbarTitleView;
    }
}
