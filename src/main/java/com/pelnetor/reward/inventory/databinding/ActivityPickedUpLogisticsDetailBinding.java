/*
 * Gives the shipment details screen typed access to six of its views and to its click handler and
 * view model. The constructor takes ten views in layout order and keeps only the two copy icons
 * and the four texts. Unlike the shipping order binding, both bindable variables here are public
 * fields with no getters, so callers read proxyClick and viewModel directly. Writes go through the
 * abstract setters that a concrete binding supplies.
 */
package com.pelnetor.reward.inventory.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the shipment details page: the order number and status, the two copy buttons and the
 * logistics company and number.
 */
public abstract class ActivityPickedUpLogisticsDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView idCopyButton;
    @NonNull
    public final ImageView logisticsIdCopyButton;
    @NonNull
    public final TextView logisticsIdEdit;
    @NonNull
    public final TextView logisticsNameEdit;
    @NonNull
    public final TextView numberTitleText;
    @NonNull
    public final TextView statusNameText;

    /**
     * Assigning this field directly does not go through setProxyClick.
     */
    @Bindable
    public com.pelnetor.reward.inventory.ui.activity.PickedUpLogisticsDetailActivity.ProxyClick proxyClick;

    @Bindable
    public com.pelnetor.reward.inventory.vm.PickedUpLogisticsViewModel viewModel;

    /**
     * includeToolbar, ivDeliveryIcon and both RecyclerViews are received but not stored as fields.
     */
    public ActivityPickedUpLogisticsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View includeToolbar,
            ImageView idCopyButton,
            ImageView logisticsIdCopyButton,
            ImageView ivDeliveryIcon,
            RecyclerView rvGift,
            RecyclerView rvLogistics,
            TextView logisticsIdEdit,
            TextView logisticsNameEdit,
            TextView numberTitleText,
            TextView statusNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idCopyButton = idCopyButton;
        this.logisticsIdCopyButton = logisticsIdCopyButton;
        this.logisticsIdEdit = logisticsIdEdit;
        this.logisticsNameEdit = logisticsNameEdit;
        this.numberTitleText = numberTitleText;
        this.statusNameText = statusNameText;
    }

    public abstract void setProxyClick(@Nullable com.pelnetor.reward.inventory.ui.activity.PickedUpLogisticsDetailActivity.ProxyClick proxyClick);

    public abstract void setViewModel(@Nullable com.pelnetor.reward.inventory.vm.PickedUpLogisticsViewModel viewModel);
}
