/*
 * Binds the box detail page and wires its click handler into four views. mapBindings fills 17
 * slots: the FrameLayout root at 0, four views that receive listeners at 1 to 4, and the views of
 * sViewsWithIds at 5 to 16. setClick, or setVariable with id 1, stores the handler, sets dirty bit
 * 0x1 and schedules a rebind. executeBindings then sets or clears the listeners on btnBottom1 and
 * the three private views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelnetor.reward.home.R;

public class ActivityHomeDetailV2BindingImpl extends ActivityHomeDetailV2Binding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 5 because 1 to 4 hold the views that get click listeners, and those are
        // collected without this id map.
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.iv_rules, 7);
        sViewsWithIds.put(R.id.iv_help, 8);
        sViewsWithIds.put(R.id.layout_title, 9);
        sViewsWithIds.put(R.id.rv_gift_list, 10);
        sViewsWithIds.put(R.id.tv_tickets_one, 11);
        sViewsWithIds.put(R.id.tv_tickets_five, 12);
        sViewsWithIds.put(R.id.tv_tickets_ten, 13);
        sViewsWithIds.put(R.id.btn_bottom_final_1, 14);
        sViewsWithIds.put(R.id.btn_bottom_final_5, 15);
        sViewsWithIds.put(R.id.btn_bottom_final_10, 16);
    }

    /**
     * Views 2 to 4 have no field in the base class, so this class keeps them itself to attach
     * their listeners.
     */
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;

    /**
     * Starts at -1 and is set to 0x2 by the constructor's invalidateAll. Each setClick adds bit
     * 0x1, and executeBindings zeroes it.
     */
    public long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/

    public ActivityHomeDetailV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ActivityHomeDetailV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (FrameLayout) bindings[9]
                , (RecyclerView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit and replaces any pending click bit. executeBindings
            // treats both bits the same, since it tests the mask 0x3.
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
        // The value is cast to the handler type, so a value of another type throws
        // ClassCastException. Any other id is reported as not set.
        if (1 == variableId) {
            setClick((com.pelnetor.reward.home.ui.activity.HomeDetailV2Activity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.pelnetor.reward.home.ui.activity.HomeDetailV2Activity.ProxyClick Click) {
        // Only the dirty bit is guarded by the lock. notifyPropertyChanged(1) tells registered
        // callbacks that variable 1 changed, and requestRebind schedules executeBindings.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
        // The handler is read once and captured by the lambdas, so a later setClick reaches the
        // views only after the next rebind reattaches them. Example: after setClick(h) the flags
        // are 0x1, 0x1 & 0x3 is nonzero, and all four listeners are set to call h. After
        // setClick(null), all four are cleared.
        com.pelnetor.reward.home.ui.activity.HomeDetailV2Activity.ProxyClick click = mClick;
        if ((dirtyFlags & 0x3L) != 0) {
            // the buy buttons draw 1, 5 and 10 times; the last one opens the collection
            this.btnBottom1.setOnClickListener(click == null ? null : v -> click.getBuyDialogInfo(1));
            this.mboundView2.setOnClickListener(click == null ? null : v -> click.getBuyDialogInfo(5));
            this.mboundView3.setOnClickListener(click == null ? null : v -> click.getBuyDialogInfo(10));
            this.mboundView4.setOnClickListener(click == null ? null : v -> click.startInventory());
        }
    }
}
