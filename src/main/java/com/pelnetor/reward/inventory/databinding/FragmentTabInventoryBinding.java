/*
 * Abstract binding type for the inventory tab fragment layout. It keeps the four clickable views
 * as fields and holds the ProxyClick that the concrete binding calls on clicks. The constructor
 * receives the list, refresh, tip and bottom bar views too, but does not store them.
 */
package com.pelnetor.reward.inventory.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelnetor.reward.framework.widget.RecyclerViewAtViewPager2;
import com.pelnetor.reward.inventory.ui.fragment.TabInventoryFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTabInventoryBinding extends ViewDataBinding {
    /**
     * These four views are stored because the concrete binding attaches click listeners to them;
     * the other constructor views are not kept.
     */
    @NonNull
    public final LinearLayout allSelectLayout;
    @NonNull
    public final ImageView waitingPayIcon;
    @NonNull
    public final LinearLayout exchangeLayout;
    @NonNull
    public final LinearLayout deliveryLayout;


    /**
     * Read when a click arrives, so a new value takes effect on the next click.
     */
    @Bindable
    public TabInventoryFragment.ProxyClick proxyClick;

    /**
     * Only the four clickable views are assigned; the rest of the arguments are accepted for call
     * compatibility and not kept.
     */
    public FragmentTabInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout allSelectLayout, ImageView allSelect, ImageView waitingPayIcon, LinearLayout llBottom, LinearLayout llTips, LinearLayout exchangeLayout, LinearLayout deliveryLayout, RecyclerViewAtViewPager2 recyclerView, SmartRefreshLayout refreshLayout, TextView tvAllSelectCount, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allSelectLayout = allSelectLayout;
        this.waitingPayIcon = waitingPayIcon;
        this.exchangeLayout = exchangeLayout;
        this.deliveryLayout = deliveryLayout;
    }

    /**
     * Implementations store the handler and mark the binding dirty.
     */
    public abstract void setProxyClick(@Nullable TabInventoryFragment.ProxyClick Bean ) ;

}
