/*
 * Fills FragmentSearchHistoryAndHotBinding from the inflated layout. mapBindings walks the views
 * and puts the root LinearLayout in slot 0 and each view whose id is in sViewsWithIds in its
 * mapped slot; the constructor then hands slots 1 to 4 to the base fields. The layout has no
 * variables or observed fields, so the binding's state is one dirty flag.
 */
package com.pelnetor.reward.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelnetor.reward.home.R;

public class FragmentSearchHistoryAndHotBindingImpl extends FragmentSearchHistoryAndHotBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow the base constructor's parameter order: ll_history 1, iv_delete 2,
        // rv_history 3, rv_hot 4. A new view needs the next slot here, a larger size below and a
        // new constructor argument.
        sViewsWithIds.put(R.id.ll_history, 1);
        sViewsWithIds.put(R.id.iv_delete, 2);
        sViewsWithIds.put(R.id.rv_history, 3);
        sViewsWithIds.put(R.id.rv_hot, 4);
    }

    public long mDirtyFlags = -1;

    public FragmentSearchHistoryAndHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 counts the four mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentSearchHistoryAndHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's tag is cleared on the line above; setRootTag then stores this binding on the
        // root.
        setRootTag(root);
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
