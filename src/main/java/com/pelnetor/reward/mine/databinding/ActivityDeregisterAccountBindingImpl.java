/*
 * Binds the deregistration layout without variables. The constructor maps seven views into an
 * eight-slot array, passes them to the base constructor, clears the root's tag and requests a
 * first pass. executeBindings just clears the dirty flag, and setVariable accepts any id.
 */
package com.pelnetor.reward.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnetor.reward.mine.R;

public class ActivityDeregisterAccountBindingImpl extends ActivityDeregisterAccountBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Every bit is set until the constructor's invalidateAll lowers the value to 1.
     */
    public long dirtyFlags = -1;

    static {
        // These are slots 1 to 7 in this order; slot 0 holds the LinearLayout root, which gives
        // the array length of 8 used below.
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.tv_message_01, 2);
        viewIdMap.put(R.id.tv_message_02, 3);
        viewIdMap.put(R.id.tv_message_03, 4);
        viewIdMap.put(R.id.tv_message_04, 5);
        viewIdMap.put(R.id.check_ver_deregister, 6);
        viewIdMap.put(R.id.btn_exit, 7);
    }

    public ActivityDeregisterAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private ActivityDeregisterAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, not numeric order: slot 7 (btn_exit)
        // first, slot 6 (check_ver_deregister) second, then slots 2 to 5, and finally slot 1
        // (tv_title).
        super(bindingComponent, root, 0, (TextView) bindings[7], (CheckBox) bindings[6], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        // No observable fields exist (the local field count is 0), so no field change ever marks
        // the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
