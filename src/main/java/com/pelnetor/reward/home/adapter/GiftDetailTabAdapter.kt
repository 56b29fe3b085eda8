/*
 * Shows a selectable list of CaseGiftList gifts, each with a cropped, 2dp-rounded picture and its
 * type name. The selected flag stored on each bean drives both the row's and the label's selected
 * state. A tap, or a call to select, rewrites the flag on every item and redraws the whole list,
 * so at most one position stays selected by index.
 */
package com.pelnetor.reward.home.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnetor.reward.framework.kotlin.dp
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.bean.CaseGiftList
import com.pelnetor.reward.home.utils.GiftUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class GiftDetailTabAdapter :
    BaseQuickAdapter<CaseGiftList, BaseViewHolder>(R.layout.item_home_gift_detail) {

    override fun convert(helper: BaseViewHolder, item: CaseGiftList) {
        Glide.with(helper.itemView.context)
            .load(item?.giftPic)
            .centerCrop()
            .apply(
                RequestOptions().transform(CenterCrop(), RoundedCorners(2.dp.toInt()))
            )
            .into(helper.getView<ImageView>(R.id.item_civ_gift_pic))
        helper.itemView.isSelected = item?.selected ?: false
        helper.setText(R.id.item_tv_gift_type, GiftUtils.getGiftTypeName(item?.giftType))
        helper.getView<TextView>(R.id.item_tv_gift_type).isSelected = item?.selected ?: false
        helper.itemView.setOnClickListener {
            // A null id becomes an empty string, so resetSelect then also marks any other item
            // whose id equals that empty string.
            resetSelect(item?.id ?: "")
            setOnItemClick(it, helper.layoutPosition)
        }
    }

    private fun resetSelect(s: String) {
        data.forEach {
            // Selection is matched by id, not by position, so two items sharing one id would both
            // become selected.
            it?.selected = it?.id == s
        }
        notifyDataSetChanged()
    }

    fun select(position: Int) {
        // A position past the last index returns without change: with 3 items, select(3) does
        // nothing, while select(1) marks only index 1. A negative position clears every selection.
        if (position > data.size - 1) return
        data.forEachIndexed { i, bean ->
            bean?.selected = i == position
        }
        notifyDataSetChanged()
    }

}
