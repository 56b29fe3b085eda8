/*
 * Binding for the coupon layout. It finds the toolbar include, indicator and ViewPager2 by id and
 * hands them to the base constructor, but it binds no expressions, so a rebind only clears the
 * dirty flags. No observable fields are registered, and the view model is stored for getViewModel
 * without starting any refresh.
 */
package com.pelnetor.reward.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnetor.reward.mine.R;
import com.pelnetor.reward.mine.vm.MineCouponViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityMineCouponActivityBindingImpl extends ActivityMineCouponActivityBinding {

    /**
     * The three ids fill slots 1 to 3 of the four-slot views array; slot 0 is the layout's
     * ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.include_toolbar, 1);
        viewIndexMap.put(R.id.indicator, 2);
        viewIndexMap.put(R.id.viewPager, 3);
    }

    public long dirtyFlags;

    public ActivityMineCouponActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                 @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    private ActivityMineCouponActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Zero local fields: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (View) views[1], (MagicIndicator) views[2], (ViewPager2) views[3]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * With no binding expressions, a pass only clears the flags, so hasPendingBindings is false
     * afterwards.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-refresh bit, set only to schedule the single no-op pass.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable
            Object variable) {
        boolean handled = true;
        // 2 is the view-model variable id; any other id is reported as not handled.
        if (2 == variableId) {
            this.setViewModel((MineCouponViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Stores the view model without setting a dirty bit or requesting a rebind, because no view
     * reads it.
     */
    @Override
    public void setViewModel(
            @Nullable MineCouponViewModel viewModel) {
        this.mViewModel = viewModel;
    }
}
