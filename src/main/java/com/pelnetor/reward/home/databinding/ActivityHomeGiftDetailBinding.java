package com.pelnetor.reward.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the gift detail page: the previous and next buttons and the shipping note. The view
 * model is held for the page; nothing is bound to it.
 */
public abstract class ActivityHomeGiftDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivPre;
    @NonNull
    public final TextView ivNext;
    @NonNull
    public final TextView fhSmView;

    @Bindable
    protected com.pelnetor.reward.home.vm.HomeGiftDetailViewModel mViewModel;

    public ActivityHomeGiftDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ivPre,
            TextView ivNext,
            TextView fhSmView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPre = ivPre;
        this.ivNext = ivNext;
        this.fhSmView = fhSmView;
    }

    public abstract void setViewModel(@Nullable com.pelnetor.reward.home.vm.HomeGiftDetailViewModel viewModel);

    @Nullable
    public com.pelnetor.reward.home.vm.HomeGiftDetailViewModel getViewModel() {
        return mViewModel;
    }
}
