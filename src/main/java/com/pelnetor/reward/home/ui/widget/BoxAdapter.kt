/*
 * Shows range entries as start-end labels in a list with at most one selected entry; the flag
 * drives the text color and the item's selected state, and the dialog reads or moves the selection
 * by index.
 */
package com.pelnetor.reward.home.ui.widget

import androidx.annotation.LayoutRes

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.bean.RangeInfo

class BoxAdapter(@LayoutRes layoutResId: Int) :
    BaseQuickAdapter<RangeInfo, BaseViewHolder>(layoutResId) {

    /**
     * Index of the first selected entry, or -1 when none is selected or the list is empty.
     */
    fun findSelectItem(): Int {
        for ((index, data) in this.data.withIndex()) {
            if (data.isSelected) {
                return index
            }
        }
        return -1
    }

    /**
     * Marks only the entry at position as selected; an out-of-range position clears every flag,
     * then all rows rebind.
     */
    fun selectItem(position: Int) {
        for ((index, data) in this.data.withIndex()) {
            data.isSelected = position == index
        }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: RangeInfo) {
        holder.setText(R.id.tv_desc_info, StringBuilder().append(item.startNum).append("-")
            .append(item.endNum).append("箱").toString())
            .setTextColorRes(
                R.id.tv_desc_info,
                if (item.isSelected) R.color.white else R.color.color_1f1f1f
            )
        holder.itemView.isSelected = item.isSelected
    }
}
