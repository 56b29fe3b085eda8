/*
 * Abstract binding base for the coupon fragment. It exposes the SmartRefreshLayout passed in by
 * the generated subclass and forwards the binding component, root view and observable-field count
 * to ViewDataBinding.
 */
package com.pelnetor.reward.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMineCouponBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentMineCouponBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView,
        SmartRefreshLayout smartRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = smartRefreshLayout;
    }

}
