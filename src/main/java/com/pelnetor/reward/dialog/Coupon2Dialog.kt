package com.pelnetor.reward.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.pelnetor.reward.R
import com.pelnetor.reward.bean.MemberNewMemberGiftResult
import com.pelnetor.reward.framework.utils.subZeroAndDot
import com.pelnetor.reward.framework.widget.dialog.BaseDialog

/**
 * 新人优惠券礼包: lists the coupons the server has just put into the account; the button closes it.
 * The default makes the no-argument constructor that the system rebuilds a shown dialog with.
 */
class Coupon2Dialog(private val coupons: List<MemberNewMemberGiftResult> = emptyList()) : BaseDialog() {

    override val layoutId: Int
        get() = R.layout.dialog_coupon2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) return dismiss()
        val list = view.findViewById<LinearLayout>(R.id.ll_coupon)
        coupons.forEach { coupon ->
            val item = LayoutInflater.from(view.context).inflate(R.layout.item_dialog_coupon2, list, false)
            item.findViewById<TextView>(R.id.tv_coupon_price).text = "¥${coupon.amount.toString().subZeroAndDot()}"
            item.findViewById<TextView>(R.id.tv_coupon_type).text = coupon.name
            item.findViewById<TextView>(R.id.tv_coupon_msg).text = coupon.useScope
            list.addView(item)
        }
        view.findViewById<TextView>(R.id.tv_submit).setOnClickListener { dismiss() }
    }
}
