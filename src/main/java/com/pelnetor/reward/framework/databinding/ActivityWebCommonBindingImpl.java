/*
 * Binds a layout by locating its progress bar and content container by id, attaching the binding
 * to the root view and tracking pending rebinds in mDirtyFlags. The constructor maps the views and
 * then calls invalidateAll, which sets a dirty bit and requests a rebind. executeBindings only
 * clears the flags. setVariable accepts id 2 only, as a CommonWebViewModel.
 */
package com.pelnetor.reward.framework.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnetor.reward.framework.R;
import com.pelnetor.reward.framework.base.vm.CommonWebViewModel;

public class ActivityWebCommonBindingImpl extends ActivityWebCommonBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each value is the slot mapBindings fills for that id; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadProgress, 1);
        sViewsWithIds.put(R.id.webContent, 2);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityWebCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 is one root slot plus the two mapped ids; it must grow if an id is added to
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityWebCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar) bindings[1]
                , (LinearLayout) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, right after the root's plain tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every call marks the binding dirty again, so hasPendingBindings reports true until
            // executeBindings runs.
            mDirtyFlags = 0x2L;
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
        // Under id 2, an object of another class throws ClassCastException; any other id returns
        // false.
        if (2 == variableId) {
            // the view model is only type-checked, nothing is bound to it
            CommonWebViewModel vm = (CommonWebViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Uses the same lock as invalidateAll and hasPendingBindings; since nothing is bound,
            // clearing the flags is the whole rebind.
            this.mDirtyFlags = 0;
        }
    }

}
