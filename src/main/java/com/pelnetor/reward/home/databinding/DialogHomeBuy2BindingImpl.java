/*
 * Builds the home buy dialog binding from an inflated view. mapBindings scans the tree once and,
 * via childIndexById, places the root and thirty-four id-bearing views into a 35-slot array. The
 * private constructor casts each slot to the type the superclass constructor expects and passes
 * them positionally. It then clears the root's tag, sets the root tag and requests a first rebind.
 * The lifecycle methods share mDirtyFlags under the instance lock, and since no variables or
 * observable fields exist, the rebind pass only resets it.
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

public class DialogHomeBuy2BindingImpl extends DialogHomeBuy2Binding {

    /**
     * Keys are view ids from R.id and values are array slots. Each value must be unique and
     * between 1 and 34, because slot 0 holds the root and mapBindings is told the array has 35
     * entries.
     */
    @Nullable
    public static final SparseIntArray childIndexById;

    static {
        childIndexById = new SparseIntArray();
        childIndexById.put(R.id.btn_buy, 34);
        childIndexById.put(R.id.cl_buy_policy, 27);
        childIndexById.put(R.id.cl_buy_young_rule, 31);
        childIndexById.put(R.id.cl_buy_young_rule_check, 33);
        childIndexById.put(R.id.cl_tips_info, 20);
        childIndexById.put(R.id.hint_text, 24);
        childIndexById.put(R.id.hint_text2, 25);
        childIndexById.put(R.id.iv_buy_policy_check, 30);
        childIndexById.put(R.id.iv_close, 2);
        childIndexById.put(R.id.iv_number_add, 8);
        childIndexById.put(R.id.iv_number_reduce, 6);
        childIndexById.put(R.id.iv_product_logo, 3);
        childIndexById.put(R.id.line, 9);
        childIndexById.put(R.id.ll_coins, 10);
        childIndexById.put(R.id.ll_coupon, 13);
        childIndexById.put(R.id.ll_gift_rate, 15);
        childIndexById.put(R.id.recyclerView, 23);
        childIndexById.put(R.id.rv_payway, 16);
        childIndexById.put(R.id.tv_all_pay_price, 19);
        childIndexById.put(R.id.tv_all_pay_price_tag, 18);
        childIndexById.put(R.id.tv_all_pay_price_title, 17);
        childIndexById.put(R.id.tv_buy_policy_part_01, 28);
        childIndexById.put(R.id.tv_buy_policy_part_02, 29);
        childIndexById.put(R.id.tv_buy_young_rule_part_01, 32);
        childIndexById.put(R.id.tv_coins_number, 12);
        childIndexById.put(R.id.tv_coins_title, 11);
        childIndexById.put(R.id.tv_coupon_number, 14);
        childIndexById.put(R.id.tv_number, 7);
        childIndexById.put(R.id.tv_probability, 22);
        childIndexById.put(R.id.tv_product_name, 4);
        childIndexById.put(R.id.tv_product_price, 5);
        childIndexById.put(R.id.tv_tips_message, 26);
        childIndexById.put(R.id.tv_tips_title, 21);
        childIndexById.put(R.id.tv_title, 1);
    }

    public long mDirtyFlags = -1;

    public DialogHomeBuy2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The slot count 35 is the highest value in childIndexById (34, for btn_buy) plus one for
        // the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 35, null, childIndexById));
    }

    private DialogHomeBuy2BindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts follow the superclass parameter order. btn_buy from slot 34 comes first as a
        // TextView, line from slot 9 is cast only to View, and the two RecyclerViews come from
        // slots 23 and 16. A slot whose view type differs from its cast throws ClassCastException
        // when the binding is created.
        super(bindingComponent, view, 0
                , (TextView) bindings[34], (ConstraintLayout) bindings[27]
                , (LinearLayout) bindings[31], (ImageView) bindings[33]
                , (ConstraintLayout) bindings[20], (TextView) bindings[24]
                , (TextView) bindings[25], (ImageView) bindings[30]
                , (ImageView) bindings[2], (ImageView) bindings[8]
                , (ImageView) bindings[6], (ImageView) bindings[3]
                , (View) bindings[9], (LinearLayout) bindings[10]
                , (LinearLayout) bindings[13], (LinearLayout) bindings[15]
                , (RecyclerView) bindings[23], (RecyclerView) bindings[16]
                , (TextView) bindings[19], (TextView) bindings[18]
                , (TextView) bindings[17], (TextView) bindings[28]
                , (TextView) bindings[29], (TextView) bindings[32]
                , (TextView) bindings[12], (TextView) bindings[11]
                , (TextView) bindings[14], (TextView) bindings[7]
                , (TextView) bindings[22], (TextView) bindings[4]
                , (TextView) bindings[5], (TextView) bindings[26]
                , (TextView) bindings[21], (TextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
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

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId and stores nothing; executeBindings reads no variable, so
     * the value passed has no effect on the views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always returns false, so a change in any observed field never marks this binding dirty. This
     * matches the local field count of 0 passed to the superclass.
     */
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
