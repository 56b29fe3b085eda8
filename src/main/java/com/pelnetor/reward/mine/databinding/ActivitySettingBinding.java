/*
 * Base binding for the settings screen. It exposes the exit TextView and the deregister
 * ConstraintLayout as fields and holds two bindable variables, a click proxy and a
 * SettingViewModel, which subclasses set through abstract setters. The constructor receives ten
 * more views from the layout but keeps only exitText and deregisterLayout.
 */
package com.pelnetor.reward.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelnetor.reward.mine.ui.activity.SettingActivity;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    @Bindable
    public SettingActivity.ProxyClick mProxyClick;
    @Bindable
    public com.pelnetor.reward.mine.vm.SettingViewModel mViewModel;

    @NonNull
    public final android.widget.TextView exitText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout deregisterLayout;

    /**
     * The parameter order is the order the subclass passes its cast slots; exitText and
     * deregisterLayout come first.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView exitText, androidx.constraintlayout.widget.ConstraintLayout deregisterLayout, android.widget.LinearLayout clMenu, android.widget.ImageView ivAddressRight
        , android.widget.ImageView ivBusinessRight, android.widget.ImageView ivPhoneRight, android.widget.RadioButton switchGxh, android.widget.TextView tvAddress
        , android.widget.TextView tvBusinessLicense, android.widget.TextView tvDeregisterAccountTitle, android.widget.TextView tvDeregisterAccountTitleSub, android.widget.TextView tvVersionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exitText = exitText;
        this.deregisterLayout = deregisterLayout;
    }

    public abstract void setProxyClick(@Nullable com.pelnetor.reward.mine.ui.activity.SettingActivity.ProxyClick proxyClick);
    /**
     * Returns the last proxy stored by a setter, or null before one runs.
     */
    @Nullable
    public SettingActivity.ProxyClick getProxyClick() {
        return mProxyClick;
    }

    public abstract void setViewModel(@Nullable com.pelnetor.reward.mine.vm.SettingViewModel viewModel);
    /**
     * Returns the last view model stored, or null before setViewModel runs.
     */
    @Nullable
    public com.pelnetor.reward.mine.vm.SettingViewModel getViewModel() {
        return mViewModel;
    }
}
