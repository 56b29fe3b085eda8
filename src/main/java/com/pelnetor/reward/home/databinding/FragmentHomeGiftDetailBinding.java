package com.pelnetor.reward.home.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one gift page of the gift detail pager. The view model is held; views are looked up by id.
 */
public abstract class FragmentHomeGiftDetailBinding extends ViewDataBinding {

    @Bindable
    protected com.pelnetor.reward.home.vm.HomeGiftDetailViewModel mViewModel;

    public FragmentHomeGiftDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.pelnetor.reward.home.vm.HomeGiftDetailViewModel viewModel);

    @Nullable
    public com.pelnetor.reward.home.vm.HomeGiftDetailViewModel getViewModel() {
        return mViewModel;
    }
}
