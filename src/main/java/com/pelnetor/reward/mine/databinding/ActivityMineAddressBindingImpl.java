/*
 * Binds the address list screen, whose only live binding is the click on addButton. The
 * constructor collects three views and calls invalidateAll, and the first executeBindings sees bit
 * 0x4 and sets mCallback10 on addButton. A click then reaches _internalCallbackOnClick, which
 * calls onAddressAddClick on whatever proxyClick is set at that moment, or does nothing when it is
 * null. No observables are registered, so onFieldChange always returns false.
 */
package com.pelnetor.reward.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;

import com.pelnetor.reward.mine.R;

public class ActivityMineAddressBindingImpl extends ActivityMineAddressBinding implements ClickListener.ClickHandler {

    /**
     * Only recyclerView lacks a binding tag; it takes slot 2 of the 3-entry array, while the root
     * and addButton take slots 0 and 1.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // 0x1: proxyClick, 0x4: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.TextView addButton;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback10;

    public ActivityMineAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityMineAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, matching onFieldChange, which ignores every event.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.addButton = (android.widget.TextView) bindings[1];
        this.addButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed; 0x4 is the only bit executeBindings tests, so it
                // alone attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setProxyClick((com.pelnetor.reward.mine.ui.activity.MineAddressActivity.ProxyClick) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.pelnetor.reward.mine.vm.MineAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.pelnetor.reward.mine.ui.activity.MineAddressActivity.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // executeBindings tests only 0x4, so this bit just forces a pass; the click handler
            // reads mProxyClick when clicked, so the new handler applies anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    // The layout does not read the view model, so it is only stored.
    @Override
    public void setViewModel(@Nullable com.pelnetor.reward.mine.vm.MineAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.addButton.setOnClickListener(mCallback10);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // proxy.onAddressAddClick();
        // proxyproxyOnAddressAddClick3JavaLangObjectNull
        boolean proxyProxyOnAddressAddClick3JavaLangObjectNull = false;
        // proxy
        com.pelnetor.reward.mine.ui.activity.MineAddressActivity.ProxyClick proxy1 = mProxyClick;



        proxyProxyOnAddressAddClick3JavaLangObjectNull = (proxy1) != (null);
        if (proxyProxyOnAddressAddClick3JavaLangObjectNull) {


            proxy1.onAddressAddClick();
        }
    }
}
