/*
 * Finds the eight download dialog views by id, passes them to the abstract base and marks the
 * binding pending until its first rebind. mapBindings fills a nine-slot array from sViewsWithIds,
 * with the root LinearLayout in slot 0 and the mapped views in slots 1 to 8. The constructor
 * reorders those slots into the base constructor's parameter order. No expressions are bound, so
 * executeBindings only clears mDirtyFlags.
 */
package com.pelnetor.reward.framework.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnetor.reward.framework.R;
import com.pelnetor.reward.framework.widget.progress.InnerProgressBar;

public class DialogDownloadBindingImpl extends DialogDownloadBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The numbers are slot indexes in the array from mapBindings; for example, tv_title lands
        // in bindings[1] and bt_left in bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_version_code, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.tv_download_info, 5);
        sViewsWithIds.put(R.id.ll_before_download, 6);
        sViewsWithIds.put(R.id.bt_left, 7);
        sViewsWithIds.put(R.id.bt_right, 8);
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public DialogDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DialogDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order: btLeft is
        // bindings[7], btRight is bindings[8] and tvTitle is bindings[1]; a wrong slot here throws
        // ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0, (Button) bindings[7]
                , (Button) bindings[8]
                , (LinearLayout) bindings[6]
                , (InnerProgressBar) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one dirty bit; requestRebind then schedules executeBindings.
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
        // Returns true for any id without checking or storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag under the lock shared with invalidateAll and hasPendingBindings.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

}
