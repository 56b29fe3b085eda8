/*
 * Declares the abstract binding base for the login layout. The constructor takes thirteen views
 * but keeps only six of them as public fields: the login button, register link, agreement
 * checkbox, phone and password inputs, and the logo. The view model and click proxy are held in
 * protected bindable fields with public getters, while their setters are left to a subclass.
 */
package com.pelnetor.reward.mine.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelnetor.reward.framework.widget.button.LoadingButton;
import com.pelnetor.reward.mine.ui.activity.LoginActivity;
import com.pelnetor.reward.mine.vm.LoginViewModel;

@SuppressWarnings({"generated", "UnusedDeclaration"})
public abstract class ActivityLoginBinding extends ViewDataBinding {

    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LoadingButton loginButton, TextView tvRegister, CheckBox cbAgreement, EditText etPhone
            , EditText etPassword, ImageView ivBackground , ImageView ivLogo
            , LinearLayout llContainer, View viewDivider, LinearLayout llForm, View viewSpacer
            , TextView tvForgotPassword, TextView tvTitle) {
        // Background, container, form, divider, spacer, forgot-password and title views are
        // accepted here but not stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.tvRegister = tvRegister;
        this.cbAgreement = cbAgreement;
        this.etPhone = etPhone;
        this.etPassword = etPassword;
        this.ivLogo = ivLogo;
    }

    @NonNull
    public final LoadingButton loginButton;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final CheckBox cbAgreement;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final ImageView ivLogo;

    // A subclass must assign mViewModel in this setter; getViewModel only returns what the field
    // holds, so it returns null until then.
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);
    @Bindable
    protected LoginViewModel mViewModel;
    @Nullable public LoginViewModel getViewModel() { return mViewModel; }

    // As with setViewModel, getProxyClick returns null until a subclass implementation assigns
    // mProxyClick.
    public abstract void setProxyClick(@Nullable LoginActivity.ProxyClick proxyClick);
    @Bindable
    protected LoginActivity.ProxyClick mProxyClick;
    @Nullable public LoginActivity.ProxyClick getProxyClick() { return mProxyClick; }
}
