/*
 * Shows gift-type entries as a single-choice row list. selectItem rewrites every entry's selected
 * flag so that at most one is true, then redraws all rows. convert uses that flag for the row's
 * selected state and chooses white or dark text, next to the type name from GiftUtils.
 */
package com.pelnetor.reward.home.ui.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.bean.CybeerCaseProductTypeProbability
import com.pelnetor.reward.home.utils.GiftUtils

class ProbabilityTypeAdapter : BaseQuickAdapter<CybeerCaseProductTypeProbability, BaseViewHolder> {
    constructor(layoutResId: Int) : super(layoutResId)
    /**
     * A position outside the list leaves every entry unselected. For example, selectItem(2) on
     * four entries flags only index 2.
     */
    fun selectItem(position: Int) {
        //重置数据
        this.data.forEachIndexed { index, cybeerCaseProductTypeProbability ->
            cybeerCaseProductTypeProbability.selected = position == index
        }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: CybeerCaseProductTypeProbability) {
        holder.setText(
            R.id.tv_desc_info,
            GiftUtils.getGiftTypeName(item.giftType)
        )
        holder.itemView.setSelected(item.selected)
        holder.setTextColorRes(
            R.id.tv_desc_info,
            if (item.selected) R.color.white else R.color.color_1f1f1f
        )
    }
}
