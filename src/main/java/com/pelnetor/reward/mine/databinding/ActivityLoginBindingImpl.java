/*
 * Binds the login screen's views to a LoginViewModel and a LoginActivity.ProxyClick. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits, re-reads only the view-model fields whose bits are set,
 * re-registers observers on them and pushes the values into the views. Two inverse listeners carry
 * user edits back: etPhone text goes into viewModel.code and etPassword text into
 * viewModel.username. Clicks on ivLogo, tvRegister and loginButton reach _internalCallbackOnClick
 * with source ids 1, 2 and 3, which call clear, getLoginVerCode and onLoginClick on the current
 * proxyClick.
 */
package com.pelnetor.reward.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickListener;

import com.pelnetor.reward.mine.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements ClickListener.ClickHandler {

    /**
     * Maps the layout ids of views that carry no binding tag to their slot in the bindings array;
     * they fill slots 7 to 13 of the 14-entry array, while slots 0 to 6 come from tagged views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_center_logo, 7);
        sViewsWithIds.put(R.id.ll_phone, 8);
        sViewsWithIds.put(R.id.tv_login_phone_local, 9);
        sViewsWithIds.put(R.id.ll_phone_line, 10);
        sViewsWithIds.put(R.id.ll_code, 11);
        sViewsWithIds.put(R.id.tv_login_code_title, 12);
        sViewsWithIds.put(R.id.ll_code_line, 13);
    }
    // listeners
    public androidx.databinding.InverseBindingListener codeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change in etPhone and copies the current text into viewModel.code,
        // dropping the edit while the view model or its code field is null. For example, typing
        // "12" leaves code holding "12"; if the field notifies, onFieldChange sets bit 0x2 and the
        // next pass writes "12" back through setText.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // viewModel != null, then viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel.code
            com.pelnetor.reward.base.observer.StringObservableField viewModelCode = null;
            // viewModel
            com.pelnetor.reward.mine.vm.LoginViewModel viewModel = mViewModel;



            viewModelCodeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCodeJavaLangObjectNull) {


                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener usernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for etPassword feeding viewModel.username; edits are dropped while either
        // the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.username.get()
            //         is viewModel.username.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // viewModel.username
            com.pelnetor.reward.base.observer.StringObservableField viewModelUsername = null;
            // viewModel
            com.pelnetor.reward.mine.vm.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.username != null
            boolean viewModelUsernameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUsername = viewModel.getUsername();

                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {




                    viewModelUsername.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // bits 0-5: observable fields of the view model, 0x40: proxyClick, 0x80: viewModel, 0x100: full rebind
    public long mDirtyFlags = -1L;
    /**
     * The three click listeners are created once in the constructor and attached only on a full
     * rebind, each carrying the source id that _internalCallbackOnClick switches on.
     */
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root and collects 14 views into an array, using sViewsWithIds for the
     * untagged ones, and the private constructor then unpacks that array.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding may register, one per view-model
        // field handled in onFieldChange; the casts fix which array index becomes which view.
        super(bindingComponent, root, 6
            , (com.pelnetor.reward.framework.widget.button.LoadingButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags mapBindings used to locate these views now that they have been found.
        this.loginButton.setTag(null);
        this.tvRegister.setTag(null);
        this.cbAgreement.setTag(null);
        this.etPhone.setTag(null);
        this.etPassword.setTag(null);
        this.ivLogo.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListener(this, 2);
        mCallback5 = new ClickListener(this, 3);
        mCallback3 = new ClickListener(this, 1);
        // Replaces the initial -1L, which had every bit set, with only the full-rebind bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask tested in executeBindings includes
                // 0x100, so this bit alone refreshes all views and attaches all listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by an observer after the last pass, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 1 and 2 stand for proxyClick and viewModel, the same ids the setters pass
        // to notifyPropertyChanged. Any other id returns false, telling the caller the layout has
        // no such variable; a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setProxyClick((com.pelnetor.reward.mine.ui.activity.LoginActivity.ProxyClick) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.pelnetor.reward.mine.vm.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.pelnetor.reward.mine.ui.activity.LoginActivity.ProxyClick ProxyClick) {
        // The field is written before the flag so the pass triggered below reads the new handler;
        // bit 0x40 makes executeBindings re-read its checked-change listener.
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelnetor.reward.mine.vm.LoginViewModel ViewModel) {
        // Bit 0x80 is part of every view-model mask, so a new view model, or null, makes the next
        // pass re-read and re-register all six fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so slot n maps
        // to dirty bit 1 << n; for example, slot 3 (clearVisible) maps to 0x8. Unknown slots
        // return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsername((com.pelnetor.reward.base.observer.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelCode((com.pelnetor.reward.base.observer.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelLoginButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelClearVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelPolicyChecked((com.pelnetor.reward.base.observer.BooleanObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelCaptchaButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUsername(com.pelnetor.reward.base.observer.StringObservableField ViewModelUsername, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, marks the bit; returning true
        // asks the framework to rebind, while false ignores the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(com.pelnetor.reward.base.observer.StringObservableField ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginButtonEnable(androidx.databinding.ObservableBoolean ViewModelLoginButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearVisible(androidx.databinding.ObservableInt ViewModelClearVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPolicyChecked(com.pelnetor.reward.base.observer.BooleanObservableField ViewModelPolicyChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaptchaButtonEnable(androidx.databinding.ObservableBoolean ViewModelCaptchaButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change arriving while the views are
        // updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a field is null: null
        // text, disabled buttons, an unchecked box and visibility 0, which is View.VISIBLE.
        java.lang.String viewModelCodeGet = null;
        androidx.databinding.ObservableInt viewModelClearVisible = null;
        int viewModelClearVisibleGet = 0;
        androidx.databinding.ObservableBoolean viewModelCaptchaButtonEnable = null;
        boolean viewModelCaptchaButtonEnableGet = false;
        androidx.databinding.ObservableBoolean viewModelLoginButtonEnable = null;
        java.lang.String viewModelUsernameGet = null;
        android.widget.CompoundButton.OnCheckedChangeListener proxyClickOnCheckedChangeListenerViewModel = null;
        com.pelnetor.reward.mine.ui.activity.LoginActivity.ProxyClick proxyClick = mProxyClick;
        com.pelnetor.reward.mine.vm.LoginViewModel viewModel = mViewModel;
        com.pelnetor.reward.base.observer.BooleanObservableField viewModelPolicyChecked = null;
        boolean viewModelLoginButtonEnableGet = false;
        com.pelnetor.reward.base.observer.StringObservableField viewModelCode = null;
        com.pelnetor.reward.base.observer.StringObservableField viewModelUsername = null;
        boolean viewModelPolicyCheckedCheckedBoolean = false;

        // 0x140 covers proxyClick or a full rebind; with a null proxyClick the listener stays null
        // and is still passed to BindUtils.checkChange below.
        long proxyClickFlags = dirtyFlags & 0x140;
        if (proxyClickFlags != 0) {
            if (proxyClick != null) {
                // read proxyClick.onCheckedChangeListener
                proxyClickOnCheckedChangeListenerViewModel = proxyClick.getOnCheckedChangeListener();
            }
        }
        // 0x1bf covers the six field bits plus viewModel and full rebind, and each inner test
        // picks one field. For example, 0x181 is username (0x1), viewModel (0x80) or full rebind
        // (0x100), so a username change alone sets only 0x1 and only that block runs.
        long viewModelFlags = dirtyFlags & 0x1bf;
        if (viewModelFlags != 0) {
            if ((dirtyFlags & 0x181) != 0) {
                if (viewModel != null) {
                    // read viewModel.username
                    viewModelUsername = viewModel.getUsername();
                }
                // Registering even a null field makes the slot drop its observer on a previous
                // view model's field, so changes to a replaced view model no longer mark this
                // binding dirty.
                updateRegistration(0, viewModelUsername);
                if (viewModelUsername != null) {
                    // read viewModel.username.get()
                    viewModelUsernameGet = viewModelUsername.get();
                }
            }
            if ((dirtyFlags & 0x182) != 0) {
                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
                updateRegistration(1, viewModelCode);
                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            if ((dirtyFlags & 0x184) != 0) {
                if (viewModel != null) {
                    // read viewModel.loginButtonEnable
                    viewModelLoginButtonEnable = viewModel.isLoginButtonEnable();
                }
                updateRegistration(2, viewModelLoginButtonEnable);
                if (viewModelLoginButtonEnable != null) {
                    // read viewModel.loginButtonEnable.get()
                    viewModelLoginButtonEnableGet = viewModelLoginButtonEnable.get();
                }
            }
            if ((dirtyFlags & 0x188) != 0) {
                if (viewModel != null) {
                    // read viewModel.clearVisible
                    viewModelClearVisible = viewModel.getClearVisible();
                }
                updateRegistration(3, viewModelClearVisible);
                if (viewModelClearVisible != null) {
                    // read viewModel.clearVisible.get()
                    viewModelClearVisibleGet = viewModelClearVisible.get();
                }
            }
            if ((dirtyFlags & 0x190) != 0) {
                if (viewModel != null) {
                    // read viewModel.policyChecked
                    viewModelPolicyChecked = viewModel.isPolicyChecked();
                }
                updateRegistration(4, viewModelPolicyChecked);
                // read viewModel.policyChecked.get()
                viewModelPolicyCheckedCheckedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPolicyChecked != null ? viewModelPolicyChecked.get() : null);
            }
            if ((dirtyFlags & 0x1a0) != 0) {
                if (viewModel != null) {
                    // read viewModel.captchaButtonEnable
                    viewModelCaptchaButtonEnable = viewModel.isCaptchaButtonEnable();
                }
                updateRegistration(5, viewModelCaptchaButtonEnable);
                if (viewModelCaptchaButtonEnable != null) {
                    // read viewModel.captchaButtonEnable.get()
                    viewModelCaptchaButtonEnableGet = viewModelCaptchaButtonEnable.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x184) != 0) {
            this.loginButton.setEnabled(viewModelLoginButtonEnableGet);
        }
        // Click listeners and text watchers are attached only on a full rebind; they read
        // mProxyClick and mViewModel at event time, so later setter calls need not reattach them.
        if ((dirtyFlags & 0x100) != 0) {
            this.loginButton.setOnClickListener(mCallback5);
            this.tvRegister.setOnClickListener(mCallback4);
            // The last argument is the inverse listener run on each text change, so typing in
            // etPhone updates viewModel.code and typing in etPassword updates viewModel.username.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameandroidTextAttrChanged);
            this.ivLogo.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1a0) != 0) {
            this.tvRegister.setEnabled(viewModelCaptchaButtonEnableGet);
        }
        if ((dirtyFlags & 0x190) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAgreement, viewModelPolicyCheckedCheckedBoolean);
        }
        // Within one pass, the checked state from the view model is applied before the listener
        // from proxyClick is handed to BindUtils.checkChange.
        if ((proxyClickFlags) != 0) {
            com.pelnetor.reward.base.utils.BindUtils.checkChange(this.cbAgreement, proxyClickOnCheckedChangeListenerViewModel);
        }
        if ((dirtyFlags & 0x182) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // so a value that just came from the inverse listener does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x181) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelUsernameGet);
        }
        if ((dirtyFlags & 0x188) != 0) {
            // clearVisible holds a View visibility constant, which is applied to ivLogo as it
            // stands.
            this.ivLogo.setVisibility(viewModelClearVisibleGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickListener in the constructor. The proxy is read at
        // click time, so a click with no proxyClick set does nothing and a replaced proxy takes
        // effect without a rebind.
        switch(sourceId) {
            case 1: {
                // proxy.clear();
                // proxyproxyClear0JavaLangObjectNull
                boolean proxyProxyClear0JavaLangObjectNull = false;
                // proxy
                com.pelnetor.reward.mine.ui.activity.LoginActivity.ProxyClick proxy = mProxyClick;



                proxyProxyClear0JavaLangObjectNull = (proxy) != (null);
                if (proxyProxyClear0JavaLangObjectNull) {


                    proxy.clear();
                }
                break;
            }
            case 2: {
                // proxy.getLoginVerCode();
                // proxyproxyGetLoginVerCode1JavaLangObjectNull
                boolean proxyProxyGetLoginVerCode1JavaLangObjectNull = false;
                // proxy
                com.pelnetor.reward.mine.ui.activity.LoginActivity.ProxyClick proxy1 = mProxyClick;



                proxyProxyGetLoginVerCode1JavaLangObjectNull = (proxy1) != (null);
                if (proxyProxyGetLoginVerCode1JavaLangObjectNull) {


                    proxy1.getLoginVerCode();
                }
                break;
            }
            case 3: {
                // proxy.onLoginClick();
                // proxyproxyOnLoginClick2JavaLangObjectNull
                boolean proxyProxyOnLoginClick2JavaLangObjectNull = false;
                // proxy
                com.pelnetor.reward.mine.ui.activity.LoginActivity.ProxyClick proxy2 = mProxyClick;



                proxyProxyOnLoginClick2JavaLangObjectNull = (proxy2) != (null);
                if (proxyProxyOnLoginClick2JavaLangObjectNull) {


                    proxy2.onLoginClick();
                }
                break;
            }
        }
    }
}
