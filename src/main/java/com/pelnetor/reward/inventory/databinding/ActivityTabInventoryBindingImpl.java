/*
 * Binds the tab inventory activity layout, which has no variables or expressions. The constructor
 * maps the toolbar and container views, clears the root tag and requests one pass. Each pass only
 * resets the dirty flags.
 */
package com.pelnetor.reward.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnetor.reward.base.widget.layout.WindowInsetsFrameLayout;
import com.pelnetor.reward.inventory.R;

public class ActivityTabInventoryBindingImpl extends ActivityTabInventoryBinding {

    /**
     * Gives the toolbar slot 1 and the container slot 2; slot 0 is the root LinearLayout.
     */
    @Nullable
    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(R.id.include_toolbar, 1);
        viewIdsMap.put(R.id.flContainer, 2);
    }



    public ActivityTabInventoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root and the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdsMap));
    }

    // The views are looked up once and handed over as one array.
    private ActivityTabInventoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A field count of 0 means no observables are ever registered, which is why onFieldChange
        // has nothing to handle.
        super(
                bindingComponent,
                root,
                0,
                (WindowInsetsFrameLayout) bindings[2],
                (View) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }


    /**
     * All bits are set until the constructor's invalidateAll replaces them with 1.
     */
    public long mDirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted while storing nothing.
        boolean bindingValue = true;
        return bindingValue;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, since no view depends on data.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the next executeBindings clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change is ever handled here.
        return false;
    }

}
