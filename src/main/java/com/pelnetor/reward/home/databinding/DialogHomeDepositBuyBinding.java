/*
 * Base binding for the deposit buy dialog. Its constructor takes thirty-five views in a fixed
 * order and hands only the binding component, root view and local field count to ViewDataBinding.
 */
package com.pelnetor.reward.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogHomeDepositBuyBinding extends ViewDataBinding {

    /**
     * Unlike the chosen-item buy dialog, clBuyYoungRule is a ConstraintLayout here, and there is
     * no pay-way RecyclerView or product logo. Any caller of this constructor must follow this
     * parameter order and these types.
     */
    public DialogHomeDepositBuyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnBuy,
                                          ConstraintLayout clBuyPolicy, ConstraintLayout clBuyYoungRule, ImageView clBuyYoungRuleCheck,
                                          ConstraintLayout clPayInfo, ConstraintLayout clProductInfo, ConstraintLayout clTipsInfo,
                                          ImageView ivBuyPolicyCheck, ImageView ivClose,
                                          ImageView ivNumberAdd, ImageView ivNumberReduce, LinearLayout llBuyCount,
                                          LinearLayout llCoins, LinearLayout llCoupon, LinearLayout llDeposit, LinearLayout llGiftPrice,
                                          LinearLayout llGiftRate, LinearLayout llProductNumber, TextView rateText, RecyclerView recyclerView,
                                          TextView tvAllPayPriceLabel, TextView tvAllPayPriceTitle, TextView tvBuyCount, TextView tvBuyPolicyPart01,
                                          TextView tvBuyPolicyPart02, TextView tvBuyYoungRulePart01, TextView tvCoinsNumber,
                                          TextView tvCoinsTitle, TextView tvCouponNumber, TextView tvGiftPrice, TextView tvNumber,
                                          TextView tvProductName, TextView tvProductPrice, TextView tvTipsTitle, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
