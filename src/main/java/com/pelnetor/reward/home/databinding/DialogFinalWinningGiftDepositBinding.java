/*
 * Holds direct references to the views of the final-payment gift dialog as public final fields, so
 * callers reach them without findViewById. The concrete subclass finds each view and passes it in;
 * this class only stores them once the ViewDataBinding base is set up.
 */
package com.pelnetor.reward.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelnetor.reward.framework.widget.MaxHeightRecyclerView;

public abstract class DialogFinalWinningGiftDepositBinding extends ViewDataBinding {
    public final TextView btnAgainBuy;
    public final TextView btnExchange;
    public final ConstraintLayout clTop;
    public final LinearLayout flExchange;
    public final LinearLayout flPay;
    public final ImageView icFinalPaymentTitle;
    public final ImageView icGiftDepositCancel;
    public final MaxHeightRecyclerView rvGift;
    public final TextView tvReceiveBenefits;
    public final TextView tvTipsTitle;

    /**
     * Parameters after the local field count arrive in the same order as the fields, and the
     * subclass's casts depend on that order, so any reorder here must be mirrored there. A slot
     * that mapBindings left empty arrives as null and stays null in its final field.
     */
    public DialogFinalWinningGiftDepositBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , TextView btnAgainBuy
            , TextView btnExchange
            , ConstraintLayout clTop
            , LinearLayout flExchange
            , LinearLayout flPay
            , ImageView icFinalPaymentTitle
            , ImageView icGiftDepositCancel
            , MaxHeightRecyclerView rvGift
            , TextView tvReceiveBenefits
            , TextView tvTipsTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgainBuy = btnAgainBuy;
        this.btnExchange = btnExchange;
        this.clTop = clTop;
        this.flExchange = flExchange;
        this.flPay = flPay;
        this.icFinalPaymentTitle = icFinalPaymentTitle;
        this.icGiftDepositCancel = icGiftDepositCancel;
        this.rvGift = rvGift;
        this.tvReceiveBenefits = tvReceiveBenefits;
        this.tvTipsTitle = tvTipsTitle;
    }

}
