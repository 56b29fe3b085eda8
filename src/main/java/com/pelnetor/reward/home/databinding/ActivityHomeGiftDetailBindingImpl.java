/*
 * Binds the gift detail page. mapBindings fills four slots: the LinearLayout root at 0 and the
 * three TextViews of sViewsWithIds at 1 to 3, which the private constructor passes to the
 * superclass. A view model can be set through setViewModel or variable id 2, which marks bit 0x1
 * dirty and schedules a rebind. executeBindings writes nothing to the views.
 */
package com.pelnetor.reward.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelnetor.reward.home.R;

public class ActivityHomeGiftDetailBindingImpl extends ActivityHomeGiftDetailBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pre, 1);
        sViewsWithIds.put(R.id.iv_next, 2);
        sViewsWithIds.put(R.id.fh_sm_view, 3);
    }

    /**
     * Starts at -1 and becomes 0x2 through the constructor's invalidateAll. It gains bit 0x1 on
     * each setViewModel, and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    public ActivityHomeGiftDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityHomeGiftDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only id 2 is accepted. The value is cast to the view model type, so a value of another
        // type throws ClassCastException, and any other id returns false.
        if (2 == variableId) {
            setViewModel((com.pelnetor.reward.home.vm.HomeGiftDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelnetor.reward.home.vm.HomeGiftDetailViewModel ViewModel) {
        // The model is stored before the dirty bit is set. notifyPropertyChanged(2) then reports
        // the change of variable 2 to registered callbacks before the rebind is scheduled.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
