/*
 * Binds the inventory main fragment layout, which holds a title image, a tab indicator, a spacer
 * and a ViewPager2 but no data expressions. Views are found once through the id map, the root tag
 * is cleared and a single pass is requested. Each pass only resets the dirty flags, because
 * nothing in the layout depends on variables or observables.
 */
package com.pelnetor.reward.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnetor.reward.inventory.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentInventoryMainBindingImpl extends FragmentInventoryMainBinding {

    /**
     * Slots 1 to 6 come from these ids in layout order; slot 0 is always the root
     * ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(R.id.top_space, 1);
        viewIdsMap.put(R.id.iv_title, 2);
        viewIdsMap.put(R.id.indicator_layout, 3);
        viewIdsMap.put(R.id.indicator, 4);
        viewIdsMap.put(R.id.ship_hit, 5);
        viewIdsMap.put(R.id.viewPager, 6);
    }

    public FragmentInventoryMainBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root plus the six mapped views; adding a mapped id needs this count
        // raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdsMap));
    }

    // The views are looked up once and handed over as one array.
    private FragmentInventoryMainBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The order of arguments follows the base constructor and not slot order; for example the
        // indicator in slot 4 comes first and the spacer in slot 1 comes fifth.
        super(
                bindingComponent,
                root,
                0,
                (MagicIndicator) bindings[4],
                (LinearLayout) bindings[3],
                (ImageView) bindings[2],
                (ImageView) bindings[5],
                (Space) bindings[1],
                (ViewPager2) bindings[6]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }


    /**
     * All bits are set until the constructor's invalidateAll narrows them to 1.
     */
    public long mDirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, since the layout declares no variables.
        boolean bindingValue = true;
        return bindingValue;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass; no view receives data.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a pass as pending until executeBindings clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered with a field count of 0, so there is never a change to
        // report.
        return false;
    }

}
