/*
 * Base binding for the home buy dialog. Its constructor takes the dialog's thirty-four views in a
 * fixed order and forwards only the binding component, root view and local field count to
 * ViewDataBinding.
 */
package com.pelnetor.reward.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogHomeBuy2Binding extends ViewDataBinding {

    /**
     * Only the first three arguments reach ViewDataBinding; the thirty-four views are accepted in
     * the order the subclass casts them and are not kept here. The line parameter is typed as
     * plain View, so its slot accepts any view class.
     */
    public DialogHomeBuy2Binding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , TextView btnBuy
            , ConstraintLayout clBuyPolicy
            , LinearLayout clBuyYoungRule
            , ImageView clBuyYoungRuleCheck
            , ConstraintLayout clTipsInfo
            , TextView hintText
            , TextView hintText2
            , ImageView ivBuyPolicyCheck
            , ImageView ivClose
            , ImageView ivNumberAdd
            , ImageView ivNumberReduce
            , ImageView ivProductLogo
            , View line
            , LinearLayout llCoins
            , LinearLayout llCoupon
            , LinearLayout llGiftRate
            , RecyclerView recyclerView
            , RecyclerView rvPayway
            , TextView tvAllPayPrice
            , TextView tvAllPayPriceTag
            , TextView tvAllPayPriceTitle
            , TextView tvBuyPolicyPart01
            , TextView tvBuyPolicyPart02
            , TextView tvBuyYoungRulePart01
            , TextView tvCoinsNumber
            , TextView tvCoinsTitle
            , TextView tvCouponNumber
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
