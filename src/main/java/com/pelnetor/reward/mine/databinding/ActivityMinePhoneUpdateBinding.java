/*
 * Abstract binding for the phone-update layout. It keeps the status text, phone and code inputs
 * and clear icon as public fields. It also declares two bindable variables, a
 * MinePhoneUpdateActivity click handler and a PhoneUpdateViewModel, whose setters the generated
 * subclass implements.
 */
package com.pelnetor.reward.mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelnetor.reward.mine.ui.activity.MinePhoneUpdateActivity;
import com.pelnetor.reward.mine.vm.PhoneUpdateViewModel;

public abstract class ActivityMinePhoneUpdateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final TextView statusText;
    /**
     * Both variables are written by the subclass setters and read through the getters just below;
     * each is null until set.
     */
    @Bindable
    protected MinePhoneUpdateActivity.ProxyClick mProxyClick;
    @Bindable
    protected PhoneUpdateViewModel mViewModel;
    @Nullable public MinePhoneUpdateActivity.ProxyClick getProxyClick() { return mProxyClick; }
    @Nullable public PhoneUpdateViewModel getViewModel() { return mViewModel; }

    /**
     * Stores the four views the subclass passes in; localFieldCount is the number of observable
     * slots the subclass may register.
     */
    public ActivityMinePhoneUpdateBinding(
            Object bindingComponent, View root, int localFieldCount, TextView statusText, EditText phoneInput, EditText codeInput, ImageView clearIcon) {
        super(bindingComponent, root, localFieldCount);
        this.statusText = statusText;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.clearIcon = clearIcon;
    }

    public abstract void setProxyClick(
            @Nullable MinePhoneUpdateActivity.ProxyClick proxyClick);

    public abstract void setViewModel(
            @Nullable PhoneUpdateViewModel viewModel);
}
