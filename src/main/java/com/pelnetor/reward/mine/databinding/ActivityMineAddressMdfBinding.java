/*
 * Declares the binding base for the address edit screen. It keeps the name, phone and address
 * EditTexts plus the city and region TextViews as fields for callers, and holds the bindable
 * proxyClick and viewModel variables behind getters. The concrete subclass implements the two
 * setters.
 */
package com.pelnetor.reward.mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelnetor.reward.mine.ui.activity.MineAddressMdfActivity;
import com.pelnetor.reward.mine.vm.MineAddressMdfViewModel;

public abstract class ActivityMineAddressMdfBinding extends ViewDataBinding {

    @NonNull
    public final EditText addressEdit;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final TextView regionText;
    @Bindable
    protected MineAddressMdfActivity.ProxyClick proxyClick;
    @Bindable
    protected MineAddressMdfViewModel viewModel;

    /**
     * Subclasses must pass the views in this parameter order (address, name, phone, city,
     * saveText, region), which differs from the field order; swapping two EditTexts would still
     * compile but bind the wrong views.
     */
    public ActivityMineAddressMdfBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText addressEdit
        , EditText nameEdit
        , EditText phoneEdit
        , TextView cityText
        , TextView saveText
        , TextView regionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressEdit = addressEdit;
        this.cityText = cityText;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.regionText = regionText;
    }
    public abstract void setViewModel(@Nullable com.pelnetor.reward.mine.vm.MineAddressMdfViewModel ViewModel);
    @Nullable
    public MineAddressMdfViewModel getViewModel() {
        return viewModel;
    }
    public abstract void setProxyClick(@Nullable com.pelnetor.reward.mine.ui.activity.MineAddressMdfActivity.ProxyClick ProxyClick);
    @Nullable
    public MineAddressMdfActivity.ProxyClick getProxyClick() {
        return proxyClick;
    }
}
