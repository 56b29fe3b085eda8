/*
 * Shows gift types as single-selection labels whose selected flag sets the item state and white
 * text.
 */
package com.pelnetor.reward.home.ui.widget

import androidx.annotation.LayoutRes

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.bean.CaseGiftType

class GiftTypeAdapter(@LayoutRes itemRes: Int) :
    BaseQuickAdapter<CaseGiftType, BaseViewHolder>(itemRes) {

    /**
     * Unlike the box adapter, returns the selected entry's giftType rather than its index, and -1
     * if none is selected.
     */
    fun findSelectItem(): Int {
        return this.data.firstOrNull { it.selected }?.giftType ?: -1
    }

    /**
     * Marks only the entry at position as selected; an out-of-range value clears every flag.
     */
    fun selectItem(position: Int) {
        for ((index, data) in this.data.withIndex()) {
            data.selected = position == index
        }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: CaseGiftType) {
        holder.setText(R.id.tv_desc_info, item.giftTypeName)
        holder.itemView.isSelected = item.selected
        holder.setTextColorRes(R.id.tv_desc_info, if (item.selected) R.color.white else R.color.color_1f1f1f)
    }
}
