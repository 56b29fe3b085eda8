/*
 * Exposes the views of the gift deposit dialog as public final fields. These include rvGift as a
 * MaxHeightRecyclerView, rvPayway as a RecyclerView, price and count labels, and the cancel and
 * pay containers. The concrete subclass locates the views and passes them through the constructor,
 * which stores each one exactly once after the ViewDataBinding base is set up.
 */
package com.pelnetor.reward.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnetor.reward.framework.widget.MaxHeightRecyclerView;

public abstract class DialogGiftDepositBinding extends ViewDataBinding {

    public final LinearLayout flCancel;

    public final LinearLayout flPay;

    public final ImageView ivFinalPaymentTitle;

    public final LinearLayout llBuyCount;

    public final LinearLayout llContent;

    public final LinearLayout llCoupon;

    public final LinearLayout llDeposit;

    /**
     * Typed as MaxHeightRecyclerView rather than RecyclerView, so the subclass casts its slot to
     * that type; a plain RecyclerView in that slot would fail the cast.
     */
    public final MaxHeightRecyclerView rvGift;

    public final RecyclerView rvPayway;

    public final TextView tvAllPayPrice;

    public final TextView tvAllPayPriceTag;

    public final TextView tvAllPayPriceTitle;

    public final TextView tvBuyCount;

    public final TextView tvCancel;

    public final TextView tvCancelInfo;

    public final TextView tvCouponCount;

    public final TextView tvDepositCoinsNumber;

    public final TextView tvFinalPaymentInfo;

    /**
     * Takes the eighteen views in a fixed order that the subclass's casts follow. The fields are
     * final, so each reference is set only here and cannot be reassigned for the life of the
     * binding.
     */
    public DialogGiftDepositBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , LinearLayout flCancel
            , LinearLayout flPay
            , ImageView ivFinalPaymentTitle
            , LinearLayout llBuyCount
            , LinearLayout llContent
            , LinearLayout llCoupon
            , LinearLayout llDeposit
            , MaxHeightRecyclerView rvGift
            , RecyclerView rvPayway
            , TextView tvAllPayPrice
            , TextView tvAllPayPriceTag
            , TextView tvAllPayPriceTitle
            , TextView tvBuyCount
            , TextView tvCancel
            , TextView tvCancelInfo
            , TextView tvCouponCount
            , TextView tvDepositCoinsNumber
            , TextView tvFinalPaymentInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flCancel = flCancel;
        this.flPay = flPay;
        this.ivFinalPaymentTitle = ivFinalPaymentTitle;
        this.llBuyCount = llBuyCount;
        this.llContent = llContent;
        this.llCoupon = llCoupon;
        this.llDeposit = llDeposit;
        this.rvGift = rvGift;
        this.rvPayway = rvPayway;
        this.tvAllPayPrice = tvAllPayPrice;
        this.tvAllPayPriceTag = tvAllPayPriceTag;
        this.tvAllPayPriceTitle = tvAllPayPriceTitle;
        this.tvBuyCount = tvBuyCount;
        this.tvCancel = tvCancel;
        this.tvCancelInfo = tvCancelInfo;
        this.tvCouponCount = tvCouponCount;
        this.tvDepositCoinsNumber = tvDepositCoinsNumber;
        this.tvFinalPaymentInfo = tvFinalPaymentInfo;
    }

}
