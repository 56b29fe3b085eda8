/*
 * Binds the coupon details screen, which carries no variables. The constructor collects the
 * toolbar include, two layouts and seven text views into an eleven-slot array. It passes them to
 * the base constructor in that constructor's own parameter order. Binding passes only set and
 * clear a single dirty bit.
 */
package com.pelnetor.reward.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnetor.reward.mine.R;

@SuppressWarnings({"generated", "RestrictedApi"})
public class ActivityCouponDetailsBindingImpl extends ActivityCouponDetailsBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slots 1 to 10 follow this order; slot 0 is the ConstraintLayout root.
        viewIdMap.put(R.id.include_toolbar, 1);
        viewIdMap.put(R.id.top_layout, 2);
        viewIdMap.put(R.id.tv_coupon_tag, 3);
        viewIdMap.put(R.id.tv_coupon_price, 4);
        viewIdMap.put(R.id.coupon_msg_layout, 5);
        viewIdMap.put(R.id.tv_coupon_time, 6);
        viewIdMap.put(R.id.tv_coupon_type, 7);
        viewIdMap.put(R.id.tv_coupon_msg, 8);
        viewIdMap.put(R.id.tv_coupon_number, 9);
        viewIdMap.put(R.id.tv_coupon_hint, 10);
    }

    public long dirtyFlags = -1L;

    public ActivityCouponDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven covers the root plus the ten ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private ActivityCouponDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not in slot order. For example, coupon_msg_layout (slot 5)
        // comes first and tv_coupon_hint (slot 10) fourth, so any change to the slot numbers in
        // viewIdMap needs matching changes here.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (View) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single pending bit, so hasPendingBindings returns true until
            // executeBindings clears it.
            dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because nothing is registered for observation; the local
        // field count passed upward is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
