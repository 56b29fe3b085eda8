/*
 * Binds the picked-up tab fragment layout, which holds a tip area and a refreshable list but no
 * data expressions. Views are found once through the id map, the root tag is cleared and one pass
 * is requested. Each pass only resets the dirty flags, and variable 1 is accepted by setVariable
 * without affecting any view.
 */
package com.pelnetor.reward.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnetor.reward.framework.widget.RecyclerViewAtViewPager2;
import com.pelnetor.reward.inventory.R;
import com.pelnetor.reward.inventory.ui.fragment.TabPickedUpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentTabPickedUpBindingImpl extends FragmentTabPickedUpBinding  {

    /**
     * Slots 1 to 4 come from these ids; slot 0 is the tagged root LinearLayout that becomes
     * rootLayout.
     */
    @Nullable
    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(R.id.ll_tips, 1);
        viewIdsMap.put(R.id.tv_tips, 2);
        viewIdsMap.put(R.id.refresh_layout, 3);
        viewIdsMap.put(R.id.recyclerView, 4);
    }


    public FragmentTabPickedUpBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root and the four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdsMap));
    }

    // The views are looked up once and handed over as one array.
    private FragmentTabPickedUpBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {

        // Argument order follows the base constructor; for example the tip text in slot 2 is
        // passed last and the list in slot 4 third.
        super(
                bindingComponent,
                root,
                0,
                (LinearLayout) bindings[0],
                (LinearLayout) bindings[1],
                (RecyclerViewAtViewPager2) bindings[4],
                (SmartRefreshLayout) bindings[3],
                (TextView) bindings[2]
        );
        // The tag only helped mapBindings find the root; clearing it frees it for other use.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x2.
     */
    public long mDirtyFlags = -1;

    @Override
    public void setProxyClick(@Nullable TabPickedUpFragment.ProxyClick Bean) {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean bindingValue = true;
        if (1 == variableId) {
            // The layout binds no expression to this variable; only its type is checked.
            TabPickedUpFragment.ProxyClick proxyClick = (TabPickedUpFragment.ProxyClick) variable;
        } else {
            bindingValue = false;
        }

        return bindingValue;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass; no view depends on data.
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
            // Bit 0x2 keeps hasPendingBindings true until the next executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // The field count is 0, so no observable is ever registered and no change arrives here.
        return false ;
    }

}
