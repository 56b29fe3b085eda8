/*
 * Binds the phone-update screen to a PhoneUpdateViewModel and a click proxy. Four observable
 * fields (new phone, code, clear-icon visibility, captcha-button enabled) are pushed into the
 * views, the two EditTexts write typed text back into the model, and three clickable views forward
 * to the proxy. Setters and field-change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose bits are
 * set, using the bit meanings in the flag mapping at the end of the class.
 */
package com.pelnetor.reward.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickListener;

/**
 * Implements ClickHandler so each ClickListener built with this object and an id calls back into
 * _internalCallbackOnClick with that id.
 */
public class ActivityMinePhoneUpdateBindingImpl extends ActivityMinePhoneUpdateBinding implements ClickListener.ClickHandler {

    /**
     * The three listeners carry ids 3, 1 and 2. They are attached to mboundView4, clearIcon and
     * statusText, and _internalCallbackOnClick turns them into onUpdateClick, clear and
     * getLoginVerCode on the proxy.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Holds slot 5 of the bindings array, a TextView with no field in the base class, used only as
     * the target of click id 3.
     */
    @NonNull
    public final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener phoneInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs through the watcher that executeBindings installs on phoneInput, once per text
        // change, copying the current text into viewModel.newPhone. If the view model or its field
        // is null, the edit stays only in the view and nothing is written.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPhone.get()
            //         is viewModel.newPhone.set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // viewModel
            com.pelnetor.reward.mine.vm.PhoneUpdateViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPhone
            com.pelnetor.reward.base.observer.StringObservableField viewModelNewPhone = null;
            // viewModel.newPhone != null
            boolean viewModelNewPhoneJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNewPhone = viewModel.getNewPhone();

                viewModelNewPhoneJavaLangObjectNull = (viewModelNewPhone) != (null);
                if (viewModelNewPhoneJavaLangObjectNull) {

                    viewModelNewPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener codeInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the phone listener, but for codeInput and viewModel.code. A null view model
        // or null code field drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // viewModel
            com.pelnetor.reward.mine.vm.PhoneUpdateViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code
            com.pelnetor.reward.base.observer.StringObservableField viewModelCode = null;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {

                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // pending rebind flags, see the flag mapping at the end
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills an array of 6 slots. No includes or id map
     * are given, so each bound view is found through its binding tag.
     */
    public ActivityMinePhoneUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ActivityMinePhoneUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable registration slots, matching slots 0 to 3 used by
        // updateRegistration and onFieldChange. Array order is not field order: slot 4 is
        // statusText, 1 phoneInput, 3 codeInput, 2 clearIcon and 0 the root LinearLayout.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // The tags were needed only by mapBindings to find these views; clearing them leaves each
        // view's tag free for other code.
        this.statusText.setTag(null);
        this.phoneInput.setTag(null);
        this.codeInput.setTag(null);
        this.clearIcon.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[5];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Replaces the initial -1L with 0x40 alone, so the first executeBindings both installs all
        // listeners and reads every field (0x40 lies inside 0x6f, 0x61, 0x62, 0x64 and 0x68).
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Bits are taken and zeroed under the lock, so a change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelClearVisibleGet = 0;
        java.lang.String viewModelCodeGet = null;
        boolean viewModelCaptchaButtonEnableGet = false;
        java.lang.String viewModelNewPhoneGet = null;
        com.pelnetor.reward.mine.vm.PhoneUpdateViewModel viewModel = mViewModel;
        // 0x6f covers bits 0 to 3 (one per field), 0x20 (view model replaced) and 0x40 (full
        // invalidate). It leaves out 0x10 because clicks read mProxyClick when they happen.
        // Example: setViewModel sets 0x20, which is in 0x61, 0x62, 0x64 and 0x68, so all four
        // fields are re-read.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 means the newPhone field changed, the view model was replaced, or everything
            // was invalidated.
            if ((dirtyFlags & 0x61L) != 0) {


                    // read viewModel != null ? viewModel.newPhone.get() : null
                    com.pelnetor.reward.base.observer.StringObservableField viewModelNewPhone = null;
                    if (viewModel != null) {
                        viewModelNewPhone = viewModel.getNewPhone();
                    }
                    // Points registration slot 0 at the current field, or at nothing when it is
                    // null, so later changes to newPhone come back through onFieldChange case 0.
                    updateRegistration(0, viewModelNewPhone);
                    // With a null view model or field the value stays null, and setText below
                    // receives null for phoneInput.
                    if (viewModelNewPhone != null) {
                        viewModelNewPhoneGet = viewModelNewPhone.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    // read viewModel != null ? viewModel.code.get() : null
                    com.pelnetor.reward.base.observer.StringObservableField viewModelCode = null;
                    if (viewModel != null) {
                        viewModelCode = viewModel.getCode();
                    }
                    updateRegistration(1, viewModelCode);
                    if (viewModelCode != null) {
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
            // The default of 0 equals View.VISIBLE, so with no view model or no clearVisible field
            // the clear icon is shown.
            if ((dirtyFlags & 0x64L) != 0) {


                    // read viewModel != null ? viewModel.clearVisible.get() : 0
                    androidx.databinding.ObservableInt viewModelClearVisible = null;
                    if (viewModel != null) {
                        viewModelClearVisible = viewModel.getClearVisible();
                    }
                    updateRegistration(2, viewModelClearVisible);
                    if (viewModelClearVisible != null) {
                        viewModelClearVisibleGet = viewModelClearVisible.get();
                    }
            }
            // The default false leaves statusText disabled when there is no view model or no
            // captchaButtonEnable field.
            if ((dirtyFlags & 0x68L) != 0) {


                    // read viewModel != null ? viewModel.captchaButtonEnable.get() : false
                    androidx.databinding.ObservableBoolean viewModelCaptchaButtonEnable = null;
                    if (viewModel != null) {
                        viewModelCaptchaButtonEnable = viewModel.isCaptchaButtonEnable();
                    }
                    updateRegistration(3, viewModelCaptchaButtonEnable);
                    if (viewModelCaptchaButtonEnable != null) {
                        viewModelCaptchaButtonEnableGet = viewModelCaptchaButtonEnable.get();
                    }
            }
        }
        // Uses the same mask as the read above, so the enabled state is written only when that
        // field was re-read in this pass.
        if ((dirtyFlags & 0x68L) != 0) {

            this.statusText.setEnabled(viewModelCaptchaButtonEnableGet);
        }
        // Runs only on a full invalidate. Listeners and watchers are attached once rather than on
        // every field change, and because the click handler reads the proxy at click time, a new
        // proxy needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.statusText.setOnClickListener(mCallback2);
            // Installs a watcher whose only action is to call the inverse listener on each text
            // change; the before, on and after callbacks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeInputandroidTextAttrChanged);
            this.clearIcon.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback3);
        }
        // Text is written only for fields whose bits are set, so typing into codeInput does not
        // rewrite phoneInput.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelNewPhoneGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.clearIcon.setVisibility(viewModelClearVisibleGet);
        }
    }

    /**
     * True while any bit is set, including the -1L start value and 0x10 from setProxyClick, which
     * no view section uses.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs, so bits pending from earlier changes are replaced by 0x40, which
     * still makes the next pass re-read every field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Id 1 sets the proxy and id 2 the view model. Any other id returns false and changes nothing,
     * and a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setProxyClick((com.pelnetor.reward.mine.ui.activity.MinePhoneUpdateActivity.ProxyClick) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.pelnetor.reward.mine.vm.PhoneUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is not tested in executeBindings, so the rebind this requests updates no view; the
     * new proxy takes effect on the next click.
     */
    @Override
    public void setProxyClick(@Nullable com.pelnetor.reward.mine.ui.activity.MinePhoneUpdateActivity.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x20 makes the next pass re-read all four fields from the new object and move each
     * registration slot to its fields, dropping those of the old model.
     */
    @Override
    public void setViewModel(@Nullable com.pelnetor.reward.mine.vm.PhoneUpdateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, 0 to 3 here; any other slot returns
     * false. Returning true tells the base class to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewPhone((com.pelnetor.reward.base.observer.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelCode((com.pelnetor.reward.base.observer.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelClearVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelCaptchaButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change of an observable field, marks bit 0x1; any other
     * property id is ignored and returns false.
     */
    private boolean onChangeViewModelNewPhone(com.pelnetor.reward.base.observer.StringObservableField ViewModelNewPhone, int fieldId) {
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
    private boolean onChangeViewModelClearVisible(androidx.databinding.ObservableInt ViewModelClearVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaptchaButtonEnable(androidx.databinding.ObservableBoolean ViewModelCaptchaButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // proxyClick
        com.pelnetor.reward.mine.ui.activity.MinePhoneUpdateActivity.ProxyClick proxyClick = mProxyClick;
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;
        // The proxy is read when the click happens, so a proxy set after binding is used at once,
        // and with no proxy every click does nothing.
        proxyClickJavaLangObjectNull = (proxyClick) != (null);



        // Source ids match the listener ids built in the constructor: 1 is clearIcon, 2 statusText
        // and 3 mboundView4. Any other id is ignored.
        switch(sourceId) {
            case 1: {
                // is proxyClick != null
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.clear();
                }
                break;
            }
            case 2: {
                // is proxyClick != null
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.getLoginVerCode();
                }
                break;
            }
            case 3: {
                // is proxyClick != null
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.onUpdateClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.newPhone
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.clearVisible
        flag 3 (0x8L): viewModel.captchaButtonEnable
        flag 4 (0x10L): proxyClick
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
