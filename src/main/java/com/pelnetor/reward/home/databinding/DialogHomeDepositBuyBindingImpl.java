/*
 * Builds the deposit-purchase dialog binding. The public constructor lets mapBindings fill a
 * 36-slot array: slot 0 with the LinearLayout root and slots 1 to 35 with the views whose ids the
 * static table lists. The private constructor casts each slot and passes all 35 up in slot order.
 * After tagging the root, it marks itself dirty and requests a rebind. No variable or observed
 * field exists, so every rebind pass only clears the dirty flag.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelnetor.reward.home.R;

public class DialogHomeDepositBuyBindingImpl extends DialogHomeDepositBuyBinding {

    /**
     * Maps each view id to its slot in the binding array; it is shared by every instance and
     * filled once when the class loads.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slots run 1 to 35 in listing order, and the casts in the private constructor use the
        // same numbers. Adding or reordering an id therefore means changing both, plus the count
        // 36.
        sViewsWithIds.put(R.id.btn_buy, 1);
        sViewsWithIds.put(R.id.cl_buy_policy, 2);
        sViewsWithIds.put(R.id.cl_buy_young_rule, 3);
        sViewsWithIds.put(R.id.cl_buy_young_rule_check, 4);
        sViewsWithIds.put(R.id.cl_pay_info, 5);
        sViewsWithIds.put(R.id.cl_product_info, 6);
        sViewsWithIds.put(R.id.cl_tips_info, 7);
        sViewsWithIds.put(R.id.iv_buy_policy_check, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
        sViewsWithIds.put(R.id.iv_number_add, 10);
        sViewsWithIds.put(R.id.iv_number_reduce, 11);
        sViewsWithIds.put(R.id.ll_buy_count, 12);
        sViewsWithIds.put(R.id.ll_coins, 13);
        sViewsWithIds.put(R.id.ll_coupon, 14);
        sViewsWithIds.put(R.id.ll_deposit, 15);
        sViewsWithIds.put(R.id.ll_gift_price, 16);
        sViewsWithIds.put(R.id.ll_gift_rate, 17);
        sViewsWithIds.put(R.id.ll_product_number, 18);
        sViewsWithIds.put(R.id.rate_text, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
        sViewsWithIds.put(R.id.tv_all_pay_price_label, 21);
        sViewsWithIds.put(R.id.tv_all_pay_price_title, 22);
        sViewsWithIds.put(R.id.tv_buy_count, 23);
        sViewsWithIds.put(R.id.tv_buy_policy_part_01, 24);
        sViewsWithIds.put(R.id.tv_buy_policy_part_02, 25);
        sViewsWithIds.put(R.id.tv_buy_young_rule_part_01, 26);
        sViewsWithIds.put(R.id.tv_coins_number, 27);
        sViewsWithIds.put(R.id.tv_coins_title, 28);
        sViewsWithIds.put(R.id.tv_coupon_number, 29);
        sViewsWithIds.put(R.id.tv_gift_price, 30);
        sViewsWithIds.put(R.id.tv_number, 31);
        sViewsWithIds.put(R.id.tv_product_name, 32);
        sViewsWithIds.put(R.id.tv_product_price, 33);
        sViewsWithIds.put(R.id.tv_tips_title, 34);
        sViewsWithIds.put(R.id.title_text, 35);
    }

    /**
     * Starts at -1 with every bit set and is narrowed to 1 by invalidateAll in the constructor;
     * the methods here read and write it under the instance lock.
     */
    public long mDirtyFlags = -1;

    public DialogHomeDepositBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the slot count: the root plus the 35 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }

    private DialogHomeDepositBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type the layout uses under that id, or construction throws
        // ClassCastException; types are checked here at run time, not at compile time.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[18]
                , (TextView) bindings[19]
                , (RecyclerView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[22]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (TextView) bindings[25]
                , (TextView) bindings[26]
                , (TextView) bindings[27]
                , (TextView) bindings[28]
                , (TextView) bindings[29]
                , (TextView) bindings[30]
                , (TextView) bindings[31]
                , (TextView) bindings[32]
                , (TextView) bindings[33]
                , (TextView) bindings[34]
                , (TextView) bindings[35]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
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
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, matching the count of 0 given to super.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset in one locked step, so a change flagged during the pass
        // sets a new bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
