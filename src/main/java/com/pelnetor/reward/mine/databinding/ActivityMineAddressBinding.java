/*
 * Declares the binding base for the address list screen, holding the bindable proxyClick and
 * viewModel variables behind plain getters, while the subclass implements the setters that mark
 * dirty state.
 */
package com.pelnetor.reward.mine.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnetor.reward.mine.ui.activity.MineAddressActivity;
import com.pelnetor.reward.mine.vm.MineAddressViewModel;

public abstract class ActivityMineAddressBinding extends ViewDataBinding {

    @Bindable
    public MineAddressActivity.ProxyClick mProxyClick;
    @Bindable
    public MineAddressViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass may register;
     * ActivityMineAddressBindingImpl passes 0.
     */
    public ActivityMineAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable MineAddressViewModel ViewModel);
    @Nullable
    public MineAddressViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setProxyClick(@Nullable com.pelnetor.reward.mine.ui.activity.MineAddressActivity.ProxyClick ProxyClick);
    @Nullable
    public MineAddressActivity.ProxyClick getProxyClick() {
        return mProxyClick;
    }
}
