/*
 * Builds the home tab binding. The public constructor maps the inflated tree into twelve slots:
 * the LinearLayout root in slot 0 and eleven views with ids in 1 to 11. The private constructor
 * casts those slots into the base fields. It tags the root, sets one dirty bit and requests a
 * rebind; since no variable or observed field exists, each rebind pass only clears that bit.
 */
package com.pelnetor.reward.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.pelnetor.reward.home.R;
import com.pelnetor.reward.home.ui.widget.BoxTypeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class FragmentHomeMainBindingImpl extends FragmentHomeMainBinding {

    /**
     * A shared id-to-slot table, filled once at class load and read by mapBindings in every
     * constructor call.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the listing order 1 to 11, and the casts and argument order in the
        // private constructor depend on them.
        sViewsWithIds.put(R.id.search, 1);
        sViewsWithIds.put(R.id.none_layout, 2);
        sViewsWithIds.put(R.id.smart_refresh, 3);
        sViewsWithIds.put(R.id.appbar_layout, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.fuli_recycle, 6);
        sViewsWithIds.put(R.id.ip_layout, 7);
        sViewsWithIds.put(R.id.all_layout, 8);
        sViewsWithIds.put(R.id.recycle_ip, 9);
        sViewsWithIds.put(R.id.box_type_view, 10);
        sViewsWithIds.put(R.id.view_pager2, 11);
    }

    public long mDirtyFlags = -1;

    public FragmentHomeMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the slot count: the root plus eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentHomeMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Library and project view types are cast the same way as platform ones; a mismatch under
        // any id throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (LinearLayout) bindings[2]
                , (SmartRefreshLayout) bindings[3]
                , (AppBarLayout) bindings[4]
                , (Banner) bindings[5]
                , (RecyclerView) bindings[6]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[8]
                , (RecyclerView) bindings[9]
                , (BoxTypeView) bindings[10]
                , (ViewPager) bindings[11]);
        ((LinearLayout) bindings[0]).setTag(null);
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
        boolean variableSet = true;
        // Accepts any id and stores nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change; zero local fields were given to super.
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
