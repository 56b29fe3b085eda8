/*
 * Creates the chosen box detail binding. mapBindings fills three slots: the LinearLayout root at
 * 0, the back icon at 1 and the title at 2. The private constructor casts them into the
 * superclass's ImageView and TextView fields. With no variables or observed fields, each rebind
 * only clears the dirty flags.
 */
package com.pelnetor.reward.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelnetor.reward.home.R;

public class ActivityHomeDetailChosenBindingImpl extends ActivityHomeDetailChosenBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_back_icon, 1);
        sViewsWithIds.put(R.id.toolbar_title_view, 2);
    }

    public long mDirtyFlags = -1;

    public ActivityHomeDetailChosenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root and the two mapped ids. Views whose ids are not in
        // sViewsWithIds are skipped, so other views of the page cannot be reached through this
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityHomeDetailChosenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the lone flag and schedules executeBindings. Calling it again before the rebind runs
     * sets the same bit, so one rebind covers both calls.
     */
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
