/*
 * Creates the chosen-item buy dialog binding from an inflated view whose root is a LinearLayout.
 * One mapBindings pass uses childIndexById to fill a 42-slot array, and the private constructor
 * casts slots 1 to 41 into the superclass's parameters in their declared order. After the root tag
 * is cleared and set, invalidateAll marks the binding dirty and requests a rebind. The lifecycle
 * methods share only mDirtyFlags, guarded by the instance lock; the rebind pass clears it and
 * writes nothing to any view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelnetor.reward.home.R;

public class DialogHomeChosenBuy2BindingImpl extends DialogHomeChosenBuy2Binding {

    /**
     * Forty-one ids with unique slots 1 to 41. Compared with the home buy dialog's map, most
     * shared ids sit at other slots: btn_buy is 41 here but 34 there, so the two maps cannot be
     * swapped.
     */
    @Nullable
    public static final SparseIntArray childIndexById;

    static {
        childIndexById = new SparseIntArray();
        childIndexById.put(R.id.btn_buy, 41);
        childIndexById.put(R.id.cl_buy_policy, 34);
        childIndexById.put(R.id.cl_buy_young_rule, 38);
        childIndexById.put(R.id.cl_buy_young_rule_check, 40);
        childIndexById.put(R.id.cl_pay_info, 33);
        childIndexById.put(R.id.cl_product_info, 3);
        childIndexById.put(R.id.cl_tips_info, 26);
        childIndexById.put(R.id.hint_text, 30);
        childIndexById.put(R.id.hint_text2, 31);
        childIndexById.put(R.id.iv_buy_policy_check, 37);
        childIndexById.put(R.id.iv_close, 2);
        childIndexById.put(R.id.iv_number_add, 10);
        childIndexById.put(R.id.iv_number_reduce, 8);
        childIndexById.put(R.id.iv_product_logo, 4);
        childIndexById.put(R.id.ll_buy_count, 13);
        childIndexById.put(R.id.ll_coins, 15);
        childIndexById.put(R.id.ll_coupon, 18);
        childIndexById.put(R.id.ll_gift_price, 11);
        childIndexById.put(R.id.ll_gift_rate, 20);
        childIndexById.put(R.id.ll_product_number, 7);
        childIndexById.put(R.id.recyclerView, 29);
        childIndexById.put(R.id.rv_payway, 21);
        childIndexById.put(R.id.tv_all_pay_price, 24);
        childIndexById.put(R.id.tv_all_pay_price_px, 25);
        childIndexById.put(R.id.tv_all_pay_price_tag, 23);
        childIndexById.put(R.id.tv_all_pay_price_title, 22);
        childIndexById.put(R.id.tv_buy_count, 14);
        childIndexById.put(R.id.tv_buy_policy_part_01, 35);
        childIndexById.put(R.id.tv_buy_policy_part_02, 36);
        childIndexById.put(R.id.tv_buy_young_rule_part_01, 39);
        childIndexById.put(R.id.tv_coins_number, 17);
        childIndexById.put(R.id.tv_coins_title, 16);
        childIndexById.put(R.id.tv_coupon_number, 19);
        childIndexById.put(R.id.tv_gift_price_sub, 12);
        childIndexById.put(R.id.tv_number, 9);
        childIndexById.put(R.id.tv_probability, 28);
        childIndexById.put(R.id.tv_product_name, 5);
        childIndexById.put(R.id.tv_product_price, 6);
        childIndexById.put(R.id.tv_tips_message, 32);
        childIndexById.put(R.id.tv_tips_title, 27);
        childIndexById.put(R.id.tv_title, 1);
    }

    /**
     * Bit 0 is the only bit invalidateAll sets. The initial -1 marks everything pending until the
     * constructor's invalidateAll runs, and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1;

    public DialogHomeChosenBuy2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 42 equals the top slot, 41, plus the root at slot 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 42, null, childIndexById));
    }

    private DialogHomeChosenBuy2BindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass order puts btn_buy (slot 41) first and tv_title (slot 1) last. clPayInfo
        // and clProductInfo come from slots 33 and 3 as ConstraintLayouts, and the two
        // RecyclerViews from slots 29 and 21. Changing any value in childIndexById requires
        // editing the matching index here too.
        super(bindingComponent, view, 0
                , (TextView) bindings[41], (ConstraintLayout) bindings[34]
                , (LinearLayout) bindings[38], (ImageView) bindings[40]
                , (ConstraintLayout) bindings[33], (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[26], (TextView) bindings[30]
                , (TextView) bindings[31], (ImageView) bindings[37]
                , (ImageView) bindings[2], (ImageView) bindings[10]
                , (ImageView) bindings[8], (ImageView) bindings[4]
                , (LinearLayout) bindings[13], (LinearLayout) bindings[15]
                , (LinearLayout) bindings[18], (LinearLayout) bindings[11]
                , (LinearLayout) bindings[20], (LinearLayout) bindings[7]
                , (RecyclerView) bindings[29], (RecyclerView) bindings[21]
                , (TextView) bindings[24], (TextView) bindings[25]
                , (TextView) bindings[23], (TextView) bindings[22]
                , (TextView) bindings[14], (TextView) bindings[35]
                , (TextView) bindings[36], (TextView) bindings[39]
                , (TextView) bindings[17], (TextView) bindings[16]
                , (TextView) bindings[19], (TextView) bindings[12]
                , (TextView) bindings[9], (TextView) bindings[28]
                , (TextView) bindings[5], (TextView) bindings[6]
                , (TextView) bindings[32], (TextView) bindings[27]
                , (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Resets the pending state to the single bit and, after releasing the lock, asks
     * ViewDataBinding to schedule executeBindings. Calling it repeatedly before the rebind runs
     * leaves the same flag value.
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

    /**
     * Clearing the flags is the whole pass: with no variables and no observed fields there is
     * nothing to read. Afterwards hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
