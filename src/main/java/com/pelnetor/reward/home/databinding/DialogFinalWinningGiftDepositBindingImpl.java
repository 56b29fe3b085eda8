/*
 * Builds the final-payment gift dialog binding. mapBindings fills an 11-slot array from the view
 * tree using childIndexById, and the private constructor casts each slot into the superclass's
 * view fields. The root, a ConstraintLayout in slot 0, has its tag cleared and the root tag set
 * before invalidateAll runs. Because there are no variables or observable fields, a rebind only
 * resets mDirtyFlags.
 */
package com.pelnetor.reward.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnetor.reward.framework.widget.MaxHeightRecyclerView;
import com.pelnetor.reward.home.R;

public class DialogFinalWinningGiftDepositBindingImpl extends DialogFinalWinningGiftDepositBinding {

    /**
     * Ten ids take slots 1 to 10. The 11 passed to mapBindings covers these plus the root at slot
     * 0, so adding an id needs a new slot and a larger count.
     */
    @Nullable
    public static final SparseIntArray childIndexById;

    static {
        childIndexById = new SparseIntArray();
        childIndexById.put(R.id.btn_again_buy, 9);
        childIndexById.put(R.id.btn_exchange, 7);
        childIndexById.put(R.id.cl_top, 2);
        childIndexById.put(R.id.fl_exchange, 6);
        childIndexById.put(R.id.fl_pay, 8);
        childIndexById.put(R.id.ic_final_payment_title, 3);
        childIndexById.put(R.id.ic_gift_deposit_cancel, 1);
        childIndexById.put(R.id.rv_gift, 4);
        childIndexById.put(R.id.tv_receive_benefits, 10);
        childIndexById.put(R.id.tv_tips_title, 5);
    }

    public long mDirtyFlags = -1;

    public DialogFinalWinningGiftDepositBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, childIndexById));
    }

    private DialogFinalWinningGiftDepositBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count of 0 matches onFieldChange, which never asks for a rebind.
        // Arguments follow the superclass parameters, not slot numbers: btn_again_buy is slot 9
        // but comes first.
        super(bindingComponent, view, 0
                , (TextView) bindings[9], (TextView) bindings[7]
                , (ConstraintLayout) bindings[2], (LinearLayout) bindings[6]
                , (LinearLayout) bindings[8], (ImageView) bindings[3]
                , (ImageView) bindings[1], (MaxHeightRecyclerView) bindings[4]
                , (TextView) bindings[10], (TextView) bindings[5]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through ViewDataBinding. It runs after the flag is set, so
        // hasPendingBindings reports true until that pass clears the flag.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
