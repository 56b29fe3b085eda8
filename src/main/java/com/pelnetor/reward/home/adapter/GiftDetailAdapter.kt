/*
 * Lists gift categories, each row showing its type icon, name and colour, a probability line and a
 * nested horizontal list of that category's gifts. A fresh inner adapter is built on each bind. A
 * tap on an inner gift is passed on as a click on the outer row, with the gift id attached to the
 * row.
 */
package com.pelnetor.reward.home.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnetor.reward.framework.utils.subZeroAndDot
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.bean.CaseGiftData
import com.pelnetor.reward.home.bean.CaseGiftList
import com.pelnetor.reward.home.utils.GiftUtils
import java.math.BigDecimal

class GiftDetailAdapter : BaseQuickAdapter<CaseGiftData, BaseViewHolder>(R.layout.item_home_detail_gift) {

    override fun convert(helper: BaseViewHolder, item: CaseGiftData) {
        helper.setImageResource(R.id.iv_gift_type, GiftUtils.getGiftTypeIconRes(item.giftType))
        val textDesc = GiftUtils.getGiftTypeName(item.giftType)
        helper.setText(R.id.tv_gift_type_name, textDesc)
        val area = helper.getView<View>(R.id.ll_gift_type)
        // Only the row at layout position 1 hides its type header; every other row shows it.
        area.visibility = if (helper.layoutPosition == 1) View.GONE else View.VISIBLE
        // Applies the type's colour only when giftTypeColor is non-empty.
        if (item.giftTypeColor.isNotEmpty()) {
            helper.setTextColor(R.id.tv_gift_type_name, Color.parseColor(item.giftTypeColor))
        }
        if (item.giftProbability == null) {
            helper.getView<TextView>(R.id.tv_gift_probability)
                .text = "(各类别中赏概率不代表具体产品的中赏概率)"
        } else {
            // The probability fraction is scaled to a percentage before formatting: 0.125 times
            // 100 gives the BigDecimal 12.500, which then goes through subZeroAndDot and gets a
            // percent sign and the fixed note appended.
            helper.getView<TextView>(R.id.tv_gift_probability).text =
                StringBuilder()
                    .append(item.giftProbability.multiply(BigDecimal("100")).toString().subZeroAndDot())
                    .append("%")
                    .append(" (各类别中赏概率不代表具体产品的中赏概率)")
                    .toString()
        }

        val rv = helper.getView<RecyclerView>(R.id.rv_gift_detail)

        val giftAdapter = object : BaseQuickAdapter<CaseGiftList, BaseViewHolder>(R.layout.item_home_detail_gift_sub_info) {
            override fun convert(holder: BaseViewHolder, gift: CaseGiftList) {
                holder.setText(R.id.item_tv_gift_name, gift.giftName)
                // A null price is rendered here as the text null, but the row below hides the
                // price area in that case.
                holder.setText(R.id.tv_gift_price, "${gift.giftPrice}")
                val price = gift.giftPrice
                // Exactly one of the price area and the spacer is visible: the spacer takes the
                // place of the price when giftPrice is null or its string form is empty.
                holder.setGone(R.id.ll_price, price == null || price.toString().isEmpty())
                holder.setGone(R.id.space, price != null && price.toString().isNotEmpty())
                Glide.with(holder.itemView.context)
                    .load(gift.giftPic)
                    .centerCrop()
                    .into(holder.getView<ImageView>(R.id.item_civ_gift_pic))
                holder.getView<View>(R.id.item_ys_logo).visibility =
                    if (gift.isPreSale == 1) View.VISIBLE else View.GONE
            }
        }
        giftAdapter.setList(item.giftList)
        giftAdapter.setOnItemClickListener { adapter, view, position ->
            helper.itemView.tag = item.giftList[position].id
            setOnItemClick(helper.itemView, getItemPosition(item))
        }
        rv.adapter = giftAdapter
    }

}
