/*
 * Declares the abstract binding base for the deregistration phone screen. It holds the get-code
 * text view, the code input and the phone message view. It also holds two bindable variables, the
 * view model and the click proxy, whose setters a subclass implements.
 */
package com.pelnetor.reward.mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelnetor.reward.mine.ui.activity.DeregisterPhoneActivity;
import com.pelnetor.reward.mine.vm.DeregisterAccountViewModel;

@SuppressWarnings({"generated", "UnusedDeclaration"})
public abstract class ActivityDeregisterPhoneBinding extends ViewDataBinding {

    public ActivityDeregisterPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvGetCode, EditText etCode, TextView tvPhoneMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGetCode = tvGetCode;
        this.etCode = etCode;
        this.tvPhoneMsg = tvPhoneMsg;
    }

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final TextView tvPhoneMsg;

    // The subclass setter assigns the public field, marks it dirty and requests a rebind. Writing
    // the field directly skips both of those steps.
    public abstract void setViewModel(@Nullable DeregisterAccountViewModel viewModel);
    @Bindable
    public DeregisterAccountViewModel viewModel;

    // Same pattern as setViewModel: the subclass setter stores the proxy, sets its dirty bit and
    // requests a rebind.
    public abstract void setProxyClick(@Nullable DeregisterPhoneActivity.ProxyClick proxyClick);
    @Bindable
    public DeregisterPhoneActivity.ProxyClick proxyClick;
}
