/*
 * Binding for the user-info screen that binds no data and routes two clicks, from a FrameLayout
 * and a TextView, to the click proxy. The constructor collects five views through mapBindings and
 * sViewsWithIds, creates ClickListeners with ids 1 and 2, and invalidates so the next
 * executeBindings attaches them. Later clicks go through _internalCallbackOnClick, which reads the
 * current proxy.
 */
package com.pelnetor.reward.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickListener;

import com.pelnetor.reward.mine.R;

public class ActivityMineUserInfoBindingImpl extends ActivityMineUserInfoBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the avatar and nickname ids to slots 3 and 4; slots 0 to 2, the root and the two
        // clickable views, are found without this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_avatar, 3);
        sViewsWithIds.put(R.id.edt_user_nike, 4);
    }
    /**
     * Listener ids 2 and 1 go to mboundView2 and mboundView1, which reach onUpdateUserInfo and
     * onSelectPhoto on the proxy.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // pending rebind flags
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ActivityMineUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityMineUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since this layout registers no fields; slot 4 is the nickname
        // EditText and slot 3 the avatar.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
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
        // Bit 0x4 comes only from invalidateAll, so listeners are attached on a full invalidate.
        // Bit 0x1 from setProxyClick changes no view, because clicks read mProxyClick directly.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 sets the proxy and id 2 the view model; any other id returns false and leaves both
        // unchanged.
        if (1 == variableId) {
            setProxyClick((com.pelnetor.reward.mine.ui.activity.MineUserInfoActivity.ProxyClick) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.pelnetor.reward.mine.vm.MineUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.pelnetor.reward.mine.ui.activity.MineUserInfoActivity.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelnetor.reward.mine.vm.MineUserInfoViewModel ViewModel) {
        // Stores the view model without setting a dirty bit or requesting a rebind, as no view
        // here reads it.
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
        com.pelnetor.reward.mine.ui.activity.MineUserInfoActivity.ProxyClick proxyClick = mProxyClick;
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;



        // A null proxy turns every click into a no-op; id 1 comes from mboundView1 and id 2 from
        // mboundView2, and any other id is ignored.
        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        switch(sourceId) {
            case 1: {
                // is proxyClick != null
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.onSelectPhoto();
                }
                break;
            }
            case 2: {
                // is proxyClick != null
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.onUpdateUserInfo();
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
