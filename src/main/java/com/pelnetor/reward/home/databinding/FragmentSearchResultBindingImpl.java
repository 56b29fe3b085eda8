/*
 * Builds FragmentSearchResultBinding from the inflated search result layout. mapBindings scans the
 * views once, placing the root LinearLayout in slot 0 and each id listed in sViewsWithIds in its
 * slot. The constructor then casts slots 1 to 7 to the view types the base class expects. The
 * layout has no variables or observed fields, so the remaining methods manage one dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.pelnetor.reward.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.pelnetor.reward.home.ui.widget.BoxTypeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelnetor.reward.home.R;

public class FragmentSearchResultBindingImpl extends FragmentSearchResultBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers match the base constructor's order, from rv_ip 1 to recycle_view 7. If a
        // slot holds a view of the wrong type, its cast in the constructor throws
        // ClassCastException.
        sViewsWithIds.put(R.id.rv_ip, 1);
        sViewsWithIds.put(R.id.box_type_view, 2);
        sViewsWithIds.put(R.id.tv_sort_all, 3);
        sViewsWithIds.put(R.id.tv_sort_price, 4);
        sViewsWithIds.put(R.id.tv_sort_hot, 5);
        sViewsWithIds.put(R.id.smart_refresh, 6);
        sViewsWithIds.put(R.id.recycle_view, 7);
    }

    public long mDirtyFlags = -1;

    public FragmentSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 counts the seven mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (BoxTypeView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (SmartRefreshLayout) bindings[6]
                , (RecyclerView) bindings[7]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks a rebind as pending through requestRebind; hasPendingBindings returns true from
        // here until executeBindings resets the flag to 0.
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
