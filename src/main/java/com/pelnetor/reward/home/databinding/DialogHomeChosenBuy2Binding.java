/*
 * Base binding for the chosen-item buy dialog. Its constructor receives forty-one views in a fixed
 * order, among them product, pay and tips containers, two RecyclerViews and many price and count
 * labels. It passes only the binding component, root and local field count on to ViewDataBinding.
 */
package com.pelnetor.reward.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogHomeChosenBuy2Binding extends ViewDataBinding {

    /**
     * Compared with the home buy dialog's constructor, this one adds pay and product info
     * containers, buy count, gift price, product number and a second all-pay price view, and has
     * no line view. Positions must match the subclass's casts, where clBuyYoungRule is a
     * LinearLayout while clPayInfo and clProductInfo are ConstraintLayouts.
     */
    public DialogHomeChosenBuy2Binding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , TextView btnBuy
            , ConstraintLayout clBuyPolicy
            , LinearLayout clBuyYoungRule
            , ImageView clBuyYoungRuleCheck
            , ConstraintLayout clPayInfo
            , ConstraintLayout clProductInfo
            , ConstraintLayout clTipsInfo
            , TextView hintText
            , TextView hintText2
            , ImageView ivBuyPolicyCheck
            , ImageView ivClose
            , ImageView ivNumberAdd
            , ImageView ivNumberReduce
            , ImageView ivProductLogo
            , LinearLayout llBuyCount
            , LinearLayout llCoins
            , LinearLayout llCoupon
            , LinearLayout llGiftPrice
            , LinearLayout llGiftRate
            , LinearLayout llProductNumber
            , RecyclerView recyclerView
            , RecyclerView rvPayway
            , TextView tvAllPayPrice
            , TextView tvAllPayPricePx
            , TextView tvAllPayPriceTag
            , TextView tvAllPayPriceTitle
            , TextView tvBuyCount
            , TextView tvBuyPolicyPart01
            , TextView tvBuyPolicyPart02
            , TextView tvBuyYoungRulePart01
            , TextView tvCoinsNumber
            , TextView tvCoinsTitle
            , TextView tvCouponNumber
            , TextView tvGiftPriceSub
            , TextView tvNumber
            , TextView tvProbability
            , TextView tvProductName
            , TextView tvProductPrice
            , TextView tvTipsMessage
            , TextView tvTipsTitle
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
