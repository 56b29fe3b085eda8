/*
 * Concrete binding for the sold tab layout. A static id table tells mapBindings where to place
 * each view, and the constructor hands those views to the base class. The dirty-flag methods then
 * run the usual invalidate, check and execute cycle, even though the layout binds no expressions.
 */
package com.pelnetor.reward.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelnetor.reward.framework.widget.RecyclerViewAtViewPager2;
import com.pelnetor.reward.inventory.R;
import com.pelnetor.reward.inventory.ui.fragment.TabPickedUpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentTabSoldBindingImpl extends FragmentTabSoldBinding {
    /**
     * Maps view ids to slots in the array that mapBindings fills: ll_tips to 1, tv_tips to 2,
     * refresh_layout to 3, recyclerView to 4; slot 0, cast to the root LinearLayout below, has no
     * entry here.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Bit set of pending work where nonzero means a rebind is due; the methods below read and
     * write it only inside synchronized (this).
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.ll_tips, 1);
        sparseIntArray.put(R.id.tv_tips, 2);
        sparseIntArray.put(R.id.refresh_layout, 3);
        sparseIntArray.put(R.id.recyclerView, 4);
    }

    public FragmentTabSoldBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 5 is the array size: one slot for the root plus one for each of the four ids above.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, viewIdMap));
    }

    private FragmentTabSoldBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[0], (LinearLayout) objArr[1], (RecyclerViewAtViewPager2) objArr[4], (SmartRefreshLayout) objArr[3], (TextView) objArr[2]);
        // -1 sets every bit, so the binding counts as pending until invalidateAll narrows the
        // flags to 2.
        this.dirtyFlags = -1L;
        ((LinearLayout) objArr[0]).setTag(null);
        setRootTag(view);
        // Marks the binding dirty and requests a rebind, so executeBindings runs after creation.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only clears the flags; after
            // this, hasPendingBindings returns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long j10 = this.dirtyFlags;
            boolean z10 = false;
            if (j10 != 0) {
                z10 = true;
            }
            return z10;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i10, Object obj, int i11) {
        // No observed fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i10, @Nullable Object obj) {
        // Only variable id 1 is accepted; any other id returns false, telling the caller this
        // binding does not hold that variable.
        if (1 != i10) {
            return false;
        }
        // The click variable is accepted but not bound in this layout.
        TabPickedUpFragment.ProxyClick click = (TabPickedUpFragment.ProxyClick) obj;
        return true;
    }
}
