/*
 * Abstract binding type for the picked-up tab fragment layout. It keeps the root LinearLayout as
 * rootLayout and declares a setter for the tab's ProxyClick.
 */
package com.pelnetor.reward.inventory.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnetor.reward.framework.widget.RecyclerViewAtViewPager2;
import com.pelnetor.reward.inventory.ui.fragment.TabPickedUpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTabPickedUpBinding extends ViewDataBinding {
    /**
     * Set from the constructor's llRoot argument.
     */
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentTabPickedUpBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llRoot, LinearLayout llTips, RecyclerViewAtViewPager2 recyclerView, SmartRefreshLayout refreshLayout, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        // The tips, list and refresh views are accepted but not stored.
        this.rootLayout = llRoot;
    }

    /**
     * The concrete binding decides what, if anything, is kept.
     */
    public abstract void setProxyClick(@Nullable TabPickedUpFragment.ProxyClick Bean ) ;

}
