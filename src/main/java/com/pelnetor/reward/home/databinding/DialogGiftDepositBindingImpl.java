/*
 * Connects the gift deposit dialog layout to its binding. mapBindings walks the view tree once
 * and, guided by childIndexById, fills a 19-slot array, which the private constructor casts into
 * the superclass's eighteen view fields. The root here is a FrameLayout in slot 0. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock; the rebind
 * pass only clears it, so no view content changes during binding.
 */
package com.pelnetor.reward.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnetor.reward.framework.widget.MaxHeightRecyclerView;
import com.pelnetor.reward.home.R;

public class DialogGiftDepositBindingImpl extends DialogGiftDepositBinding {

    /**
     * Eighteen ids map to slots 1 to 18, leaving slot 0 for the root. For example, R.id.rv_gift
     * maps to 1, so bindings[1] becomes rvGift.
     */
    @Nullable
    public static final SparseIntArray childIndexById;

    static {
        childIndexById = new SparseIntArray();
        childIndexById.put(R.id.fl_cancel, 13);
        childIndexById.put(R.id.fl_pay, 16);
        childIndexById.put(R.id.iv_final_payment_title, 18);
        childIndexById.put(R.id.ll_buy_count, 5);
        childIndexById.put(R.id.ll_content, 2);
        childIndexById.put(R.id.ll_coupon, 7);
        childIndexById.put(R.id.ll_deposit, 3);
        childIndexById.put(R.id.rv_gift, 1);
        childIndexById.put(R.id.rv_payway, 12);
        childIndexById.put(R.id.tv_all_pay_price, 11);
        childIndexById.put(R.id.tv_all_pay_price_tag, 10);
        childIndexById.put(R.id.tv_all_pay_price_title, 9);
        childIndexById.put(R.id.tv_buy_count, 6);
        childIndexById.put(R.id.tv_cancel, 14);
        childIndexById.put(R.id.tv_cancel_info, 15);
        childIndexById.put(R.id.tv_coupon_count, 8);
        childIndexById.put(R.id.tv_deposit_coins_number, 4);
        childIndexById.put(R.id.tv_final_payment_info, 17);
    }

    public long mDirtyFlags = -1;

    public DialogGiftDepositBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 19 is the array size and must be one more than the highest slot in childIndexById, which
        // is 18 for iv_final_payment_title.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, childIndexById));
    }

    private DialogGiftDepositBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass's field order, not slot order. fl_cancel is slot 13 yet
        // comes first, and iv_final_payment_title, slot 18, comes third as an ImageView.
        super(bindingComponent, view, 0
                , (LinearLayout) bindings[13], (LinearLayout) bindings[16]
                , (ImageView) bindings[18], (LinearLayout) bindings[5]
                , (LinearLayout) bindings[2], (LinearLayout) bindings[7]
                , (LinearLayout) bindings[3], (MaxHeightRecyclerView) bindings[1]
                , (RecyclerView) bindings[12], (TextView) bindings[11]
                , (TextView) bindings[10], (TextView) bindings[9]
                , (TextView) bindings[6], (TextView) bindings[14]
                , (TextView) bindings[15], (TextView) bindings[8]
                , (TextView) bindings[4], (TextView) bindings[17]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use to write
     * them, so a caller on another thread sees the latest value. Any nonzero bit means a rebind is
     * due.
     */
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
