/*
 * Fills FragmentHomeMainChildBinding from an inflated layout: mapBindings finds the root refresh
 * layout and the view with id recycle_view, and both are passed to the base fields. There are no
 * variables or observed fields, so the dirty-flag methods only track whether a rebind is pending:
 * the constructor marks one, and executeBindings clears it.
 */
package com.pelnetor.reward.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnetor.reward.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentHomeMainChildBindingImpl extends FragmentHomeMainChildBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the id recycle_view to slot 1 of the bindings array; slot 0 holds the root, so
        // mapBindings is given a size of 2.
        sViewsWithIds.put(R.id.recycle_view, 1);
    }

    public long mDirtyFlags = -1;

    public FragmentHomeMainChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentHomeMainChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SmartRefreshLayout) bindings[0]
                , (RecyclerView) bindings[1]);
        ((SmartRefreshLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll sets the flag to 1 and asks for a rebind; executeBindings later resets it
        // to 0, and from then on hasPendingBindings returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
