/*
 * Creates the coin choice binding. mapBindings fills nine slots: the LinearLayout root at 0 and
 * the eight views listed in sViewsWithIds at 1 to 8. The private constructor casts each slot into
 * the superclass field of the matching type. There are no variables or observed fields, so a
 * rebind only clears the dirty flags.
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

public class ActivityHaniCoinChooseBindingImpl extends ActivityHaniCoinChooseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow the ids one by one, from 1 for btn_confirm up to 8 for use_coin_layout.
        // Adding a view needs a new slot here, a larger count in mapBindings and a new cast in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_confirm, 1);
        sViewsWithIds.put(R.id.not_use_coin_check, 2);
        sViewsWithIds.put(R.id.not_use_coin_layout, 3);
        sViewsWithIds.put(R.id.tv_all_coins, 4);
        sViewsWithIds.put(R.id.tv_deduction, 5);
        sViewsWithIds.put(R.id.tv_max_coin, 6);
        sViewsWithIds.put(R.id.use_coin_check, 7);
        sViewsWithIds.put(R.id.use_coin_layout, 8);
    }

    public long mDirtyFlags = -1;

    public ActivityHaniCoinChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: one for the root plus eight mapped ids. A slot whose view is not found stays
        // null, and the superclass field would then hold null despite its NonNull mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityHaniCoinChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[8]);
        ((LinearLayout) bindings[0]).setTag(null);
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
