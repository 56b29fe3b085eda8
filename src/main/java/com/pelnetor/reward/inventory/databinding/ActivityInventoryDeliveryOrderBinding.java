/*
 * Gives the shipping order screen typed access to its layout's views and to two bindable
 * variables, the click handler and the view model. The constructor receives every view the layout
 * hands over, in a fixed order, and keeps only ten of them in public final fields. The setters are
 * abstract, so a concrete binding class supplies them. The getters read the protected fields
 * mProxyClick and mViewModel and return null until something assigns them.
 */
package com.pelnetor.reward.inventory.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the shipping order page: the address card, the coin row, the two-way bound texts and the
 * pay button.
 */
public abstract class ActivityInventoryDeliveryOrderBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout addressLayout;
    @NonNull
    public final LinearLayout gemLayout;
    @NonNull
    public final TextView addressDetailEdit;
    @NonNull
    public final TextView giftCountText;
    @NonNull
    public final TextView finalTotalAmountText;
    @NonNull
    public final TextView payButton;
    @NonNull
    public final TextView haniCoinText;
    @NonNull
    public final TextView totalAmountText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;

    /**
     * Bindable marks the variable for data binding change notification; it is protected, so
     * outside code reads it through getProxyClick.
     */
    @Bindable
    protected com.pelnetor.reward.inventory.ui.activity.InventoryDeliveryOrderActivity.ProxyClick mProxyClick;

    @Bindable
    protected com.pelnetor.reward.inventory.vm.InventoryShipOrderViewModel mViewModel;

    /**
     * Arguments are positional, so their order must match what the concrete binding passes; views
     * such as clPayInfo, rvGift and rvPayway come in but get no field here.
     */
    public ActivityInventoryDeliveryOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout addressLayout,
            ConstraintLayout clPayInfo,
            View includeToolbar,
            ImageView ivLocation,
            ImageView ivRightBack,
            LinearLayout llCard,
            LinearLayout gemLayout,
            LinearLayout llCoupon,
            LinearLayout llDelivery,
            RecyclerView rvGift,
            RecyclerView rvPayway,
            TextView addressDetailEdit,
            TextView giftCountText,
            TextView tvAllPayPrice,
            TextView finalTotalAmountText,
            TextView payButton,
            TextView haniCoinText,
            TextView tvCoinsTitle,
            TextView tvCouponNumber,
            TextView totalAmountText,
            TextView nameText,
            TextView phoneText) {
        // The base class keeps the root view and, through _localFieldCount, the number of
        // observable fields it tracks for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLayout = addressLayout;
        this.gemLayout = gemLayout;
        this.addressDetailEdit = addressDetailEdit;
        this.giftCountText = giftCountText;
        this.finalTotalAmountText = finalTotalAmountText;
        this.payButton = payButton;
        this.haniCoinText = haniCoinText;
        this.totalAmountText = totalAmountText;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }

    public abstract void setProxyClick(@Nullable com.pelnetor.reward.inventory.ui.activity.InventoryDeliveryOrderActivity.ProxyClick proxyClick);

    @Nullable
    public com.pelnetor.reward.inventory.ui.activity.InventoryDeliveryOrderActivity.ProxyClick getProxyClick() {
        // Null until a handler has been assigned to mProxyClick.
        return mProxyClick;
    }

    public abstract void setViewModel(@Nullable com.pelnetor.reward.inventory.vm.InventoryShipOrderViewModel viewModel);

    @Nullable
    public com.pelnetor.reward.inventory.vm.InventoryShipOrderViewModel getViewModel() {
        return mViewModel;
    }
}
