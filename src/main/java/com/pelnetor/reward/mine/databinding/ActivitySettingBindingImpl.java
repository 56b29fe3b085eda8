/*
 * Binding for the settings screen that binds no data and only routes five clicks to a
 * SettingActivity.ProxyClick. mapBindings fills sixteen slots, ten of them through sViewsWithIds.
 * The private constructor passes twelve views to the base class and keeps three ConstraintLayouts
 * of its own. invalidateAll sets bit 0x4, the next executeBindings attaches the five
 * ClickListeners, and each click reaches _internalCallbackOnClick with its listener's id.
 */
package com.pelnetor.reward.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickListener;

import com.pelnetor.reward.mine.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 6 to 15; slots 0 to 5 (the root, three ConstraintLayouts, deregisterLayout
        // and exitText) are the clickable views found without this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_menu, 6);
        sViewsWithIds.put(R.id.iv_phone_right, 7);
        sViewsWithIds.put(R.id.tv_address, 8);
        sViewsWithIds.put(R.id.iv_address_right, 9);
        sViewsWithIds.put(R.id.tv_business_license, 10);
        sViewsWithIds.put(R.id.iv_business_right, 11);
        sViewsWithIds.put(R.id.switch_gxh, 12);
        sViewsWithIds.put(R.id.tv_deregister_account_title, 13);
        sViewsWithIds.put(R.id.tv_deregister_account_title_sub, 14);
        sViewsWithIds.put(R.id.tv_version_name, 15);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    /**
     * mboundView2, mboundView3 and mboundView4 hold slots 1, 2 and 3 and receive click ids 1, 2
     * and 3.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // pending rebind flags
    public long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, 0 to 15, covering the six clickable views and the ten mapped by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since nothing is registered; slot 5 is exitText, 4 deregisterLayout,
        // and the rest follow the base constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Clearing the tags leaves each view's tag free once mapBindings no longer needs it.
        this.exitText.setTag(null);
        this.deregisterLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 5);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x4, so the five listeners are attached on a full invalidate;
        // bit 0x1 from setProxyClick updates no view.
        if ((dirtyFlags & 0x4L) != 0) {

            // exitText gets id 5 (onExitClick), deregisterLayout id 4 (onDeregisterAccountClick),
            // and the three layouts ids 1 to 3 (user policy, private policy, business license).
            this.exitText.setOnClickListener(mCallback5);
            this.deregisterLayout.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
        }
    }

    /**
     * True while any bit is set, including the -1L start value and 0x1 left by setProxyClick until
     * the next pass clears it.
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Id 1 sets the proxy and id 2 the view model; any other id returns false, and a value of the
     * wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setProxyClick((com.pelnetor.reward.mine.ui.activity.SettingActivity.ProxyClick) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.pelnetor.reward.mine.vm.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The rebind requested here changes no view, because clicks read mProxyClick at click time and
     * take the new proxy from then on.
     */
    @Override
    public void setProxyClick(@Nullable com.pelnetor.reward.mine.ui.activity.SettingActivity.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelnetor.reward.mine.vm.SettingViewModel ViewModel) {
        // the layout binds nothing from the view model, so it is only stored
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // proxyClick
        com.pelnetor.reward.mine.ui.activity.SettingActivity.ProxyClick proxyClick = mProxyClick;
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;



        // A null proxy turns every click into a no-op; an id outside 1 to 5 is ignored.
        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        switch(sourceId) {
            case 1: {
                // is proxyClick != null
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.onUserPolicyClick();
                }
                break;
            }
            case 2: {
                // is proxyClick != null
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.onPrivatePolicyClick();
                }
                break;
            }
            case 3: {
                // is proxyClick != null
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.onBusinessLicense();
                }
                break;
            }
            case 4: {
                // is proxyClick != null
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.onDeregisterAccountClick();
                }
                break;
            }
            case 5: {
                // is proxyClick != null
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.onExitClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): proxyClick
        flag 2 (0x4L): null
    flag mapping end*/
}
