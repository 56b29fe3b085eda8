/*
 * Abstract binding for the sold tab layout, extended by FragmentTabSoldBindingImpl, which passes
 * in the views that mapBindings located.
 */
package com.pelnetor.reward.inventory.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelnetor.reward.framework.widget.RecyclerViewAtViewPager2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTabSoldBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llTips;

    public FragmentTabSoldBinding(Object obj, View view, int i10, LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerViewAtViewPager2 recyclerViewAtViewPager2, SmartRefreshLayout smartRefreshLayout, TextView textView) {
        super(obj, view, i10);
        // Of the five views passed in, only the second LinearLayout is kept, as llTips; the Impl
        // passes the view mapped to R.id.ll_tips in that position.
        this.llTips = linearLayout2;
    }
}
