/*
 * Concrete binding for the coupon fragment layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView. With no variables it only tracks one dirty bit, which is set on construction and
 * by invalidateAll and cleared by executeBindings.
 */
package com.pelnetor.reward.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnetor.reward.mine.R;

public class FragmentMineCouponBindingImpl extends FragmentMineCouponBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdIndexMap;
    static {
        // Only the RecyclerView is found by id, and it goes into slot 1; slot 0 is the root, so
        // mapBindings gets 2 slots.
        viewIdIndexMap = new android.util.SparseIntArray();
        viewIdIndexMap.put(R.id.recyclerView, 1);
    }
    public long mDirtyFlags = -1L;

    public FragmentMineCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdIndexMap));
    }
    private FragmentMineCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // refreshLayout is the root view from slot 0, so its tag is cleared before setRootTag ties
        // this binding to it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Leaves the full-rebind bit set so a bind is pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
