/*
 * Binds the exchange-gift dialog layout. The public constructor walks the inflated view tree once
 * with ViewDataBinding.mapBindings, using childIndexById to place each id-bearing view into a
 * 12-slot array. The private constructor then hands those slots to the superclass in its parameter
 * order. mDirtyFlags is the only state the methods share: invalidateAll sets it and schedules a
 * rebind, hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.pelnetor.reward.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnetor.reward.framework.widget.MaxHeightRecyclerView;
import com.pelnetor.reward.home.R;

public class DialogExchangeGiftBindingImpl extends DialogExchangeGiftBinding {

    /**
     * Maps a view id to its slot in the array built by mapBindings. Slot 0 holds the root, so the
     * eleven ids use slots 1 to 11, and the size passed to mapBindings must be 12.
     */
    @Nullable
    public static final SparseIntArray childIndexById;

    static {
        childIndexById = new SparseIntArray();
        childIndexById.put(R.id.cl_tips_info, 5);
        childIndexById.put(R.id.btn_bottom_exchange, 11);
        childIndexById.put(R.id.iv_close, 2);
        childIndexById.put(R.id.rl_gift_background, 3);
        childIndexById.put(R.id.rv_gift, 4);
        childIndexById.put(R.id.tv_bottom_title_all, 9);
        childIndexById.put(R.id.tv_bottom_title_number, 8);
        childIndexById.put(R.id.tv_bottom_total_price, 10);
        childIndexById.put(R.id.tv_tips_message, 7);
        childIndexById.put(R.id.tv_tips_title, 6);
        childIndexById.put(R.id.tv_title, 1);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to bit 0.
     */
    public long mDirtyFlags = -1;

    public DialogExchangeGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, childIndexById));
    }

    private DialogExchangeGiftBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match both the view's type and its position in the superclass
        // constructor. For example, R.id.iv_close maps to 2, so bindings[2] is cast to ImageView
        // as the third view argument; a type mismatch throws ClassCastException here.
        super(bindingComponent, view, 0
                , (TextView) bindings[11], (ConstraintLayout) bindings[5]
                , (ImageView) bindings[2], (RelativeLayout) bindings[3]
                , (MaxHeightRecyclerView) bindings[4], (TextView) bindings[9]
                , (TextView) bindings[8], (TextView) bindings[10]
                , (TextView) bindings[7], (TextView) bindings[6]
                , (TextView) bindings[1]);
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
