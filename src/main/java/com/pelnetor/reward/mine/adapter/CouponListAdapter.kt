/*
 * Fills each item_mine_coupon row from a CouponResponse: the value as a discount or a plain
 * amount, the name, the scope, an optional box name, a usage-mode label and the validity range.
 * The row is then styled by useStatus. Rows are recycled, so the unused branch has to undo the
 * backgrounds, alpha values, colors and status image that the used and expired branches set.
 */
package com.pelnetor.reward.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnetor.reward.framework.utils.DateUtils
import com.pelnetor.reward.framework.utils.subZeroAndDot
import com.pelnetor.reward.mine.R
import com.pelnetor.reward.mine.bean.CouponResponse
import java.math.BigDecimal

/**
 * 我的优惠券列表
 */
class CouponListAdapter :
    BaseQuickAdapter<CouponResponse, BaseViewHolder>(R.layout.item_mine_coupon), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: CouponResponse) {
        /*金额或折扣*/
        helper.setGone(R.id.item_tv_coupon_amount_tag, item.discount == true)
        // discountLimit is scaled by 0.1 with BigDecimal so the decimal stays exact. For example,
        // 85 becomes 8.5, which is run through subZeroAndDot and followed by 折. A null limit is
        // treated as 0.
        if (item.discount == true) {
            helper.setText(R.id.item_tv_coupon_amount, "${BigDecimal(
                (item.discountLimit ?: 0).toString()
            )
                .multiply(BigDecimal("0.1"))
                .toString().subZeroAndDot()}折")
        } else {
            helper.setText(
                R.id.item_tv_coupon_amount,
                item.amount.toString().subZeroAndDot()
            )
        }
        helper.setText(R.id.item_tv_coupon_type, item.name)
        helper.setText(R.id.item_tv_coupon_scope, item.useScope)
        /*盒子名称*/
        helper.setGone(R.id.item_tv_coupon_box_name, item.caseName.isNullOrEmpty())
        // toString turns a null caseName into text, but the view was hidden just before in that
        // case.
        helper.setText(R.id.item_tv_coupon_box_name, item.caseName.toString())
        /*适用模式*/
        val remoteText = if (item.routeType == 2) {
            if (item.isDeposit == 1) "定金模式" else "全款模式"
        } else {
            "适用场景"
        }
        // A coupon tied to a caseId always shows the generic label, whatever its routeType.
        val text = if (item.caseId.isNullOrEmpty()) remoteText else "适用场景"
        helper.setText(R.id.item_tv_coupon_mode, text)
        /*有效期*/
        helper.setText(
            R.id.item_tv_coupon_time,
            "${DateUtils.convertToString(item.startTime * 1000, "yyyy.MM.dd HH:mm")} - ${
                DateUtils.convertToString(
                    item.endTime * 1000,
                    "yyyy.MM.dd HH:mm"
                )
            }"
        )

        // 1 is used, 2 is expired, and any other value, null included, is styled as unused.
        when (item.useStatus) {
            /*已使用*/
            1 -> {
                helper.itemView.setBackgroundResource(R.mipmap.icon_coupon_list_unavailable)
                helper.getView<TextView>(R.id.item_tv_coupon_mode)
                    .setBackgroundResource(R.drawable.bg_radius_24_8c8c8c)
                helper.getView<TextView>(R.id.item_tv_coupon_box_name).alpha = 0.5f
                helper.getView<ImageView>(R.id.item_iv_coupon_status)
                    .setBackgroundResource(R.mipmap.icon_coupon_used)
                helper.getView<TextView>(R.id.item_tv_coupon_scope)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_50333333))
                helper.getView<TextView>(R.id.item_tv_coupon_time)
                    .setTextColor(ContextCompat.getColor(context, R.color.black50))
                helper.getView<TextView>(R.id.item_tv_coupon_id)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_50999999))
                // The used branch sets the stamp image and then shows it. The expired branch does
                // the same in the opposite order.
                helper.getView<ImageView>(R.id.item_iv_coupon_status)
                    .visibility = View.VISIBLE
            }
            /*已过期*/
            2 -> {
                helper.itemView.setBackgroundResource(R.mipmap.icon_coupon_list_unavailable)
                helper.getView<TextView>(R.id.item_tv_coupon_mode)
                    .setBackgroundResource(R.drawable.bg_radius_24_8c8c8c)
                helper.getView<TextView>(R.id.item_tv_coupon_box_name).alpha = 0.5f
                helper.getView<ImageView>(R.id.item_iv_coupon_status).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.item_tv_coupon_scope)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_50333333))
                helper.getView<TextView>(R.id.item_tv_coupon_time)
                    .setTextColor(ContextCompat.getColor(context, R.color.black50))
                helper.getView<TextView>(R.id.item_tv_coupon_id)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_50999999))
                helper.getView<ImageView>(R.id.item_iv_coupon_status)
                    .setBackgroundResource(R.mipmap.icon_coupon_expired)
            }
            /*未使用*/
            else -> {
                helper.getView<TextView>(R.id.item_tv_coupon_mode).apply {
                    alpha = 1f
                    // This clears the grey pill background that the used and expired branches put
                    // on the mode label.
                    background = null
                }
                helper.getView<TextView>(R.id.item_tv_coupon_box_name).alpha = 1f
                helper.itemView.setBackgroundResource(R.mipmap.base_bg_coupon_list)
                helper.getView<TextView>(R.id.item_tv_coupon_scope)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                helper.getView<TextView>(R.id.item_tv_coupon_time)
                    .setTextColor(ContextCompat.getColor(context, R.color.black))
                helper.getView<TextView>(R.id.item_tv_coupon_id)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                helper.getView<ImageView>(R.id.item_iv_coupon_status).visibility = View.GONE
                // The stamp is hidden and its background cleared, so a recycled row does not keep
                // an old used or expired image.
                helper.getView<ImageView>(R.id.item_iv_coupon_status).background = null
            }
        }
    }

}
