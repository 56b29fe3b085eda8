/*
 * Base binding for the user-info screen. It holds the nickname EditText and avatar ImageView plus
 * two bindable variables, a click proxy and a MineUserInfoViewModel, which subclasses set through
 * the abstract setters. Both getters return whatever was last stored, and that is null before a
 * setter has run.
 */
package com.pelnetor.reward.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelnetor.reward.mine.ui.activity.MineUserInfoActivity;

public abstract class ActivityMineUserInfoBinding extends ViewDataBinding {

    @Bindable
    public MineUserInfoActivity.ProxyClick mProxyClick;
    @Bindable
    protected com.pelnetor.reward.mine.vm.MineUserInfoViewModel mViewModel;
    @Nullable public MineUserInfoActivity.ProxyClick getProxyClick() { return mProxyClick; }
    @Nullable public com.pelnetor.reward.mine.vm.MineUserInfoViewModel getViewModel() { return mViewModel; }

    @NonNull
    public final android.widget.EditText userNickEdit;
    @NonNull
    public final android.widget.ImageView avatarImage;

    /**
     * Stores the two views that the subclass found in the inflated layout.
     */
    public ActivityMineUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText userNickEdit, android.widget.ImageView avatarImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userNickEdit = userNickEdit;
        this.avatarImage = avatarImage;
    }

    public abstract void setProxyClick(@Nullable com.pelnetor.reward.mine.ui.activity.MineUserInfoActivity.ProxyClick proxyClick);

    public abstract void setViewModel(@Nullable com.pelnetor.reward.mine.vm.MineUserInfoViewModel viewModel);
}
