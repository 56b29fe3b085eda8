/*
 * Shows selectable reward rows, each with an image, a name, a coin amount and a selection mark. A
 * tap flips the bean's isSelect flag, updates the mark at once and passes the click on to
 * item-click handling. The selection is kept in the beans, so rebinds show the same state.
 */
package com.pelnetor.reward.roll.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnetor.reward.roll.R
import com.pelnetor.reward.roll.bean.RollRewardBean

class RollRewardSelectAdapter : BaseQuickAdapter<RollRewardBean, BaseViewHolder>(
    R.layout.item_roll_reward_select
), LoadMoreModule {

    fun refreshSelectStatus() {
    }

    override fun convert(holder: BaseViewHolder, item: RollRewardBean) {
        Glide.with(context).load(item.giftPic)
            .placeholder(R.mipmap.base_ic_placeholder_square).into(holder.getView<ImageView>(R.id.iv_product_logo))
        holder.setText(R.id.tv_reward_name, item.giftName)
        // When isExchange is 0 the row shows "0" whatever the amount. Otherwise it shows
        // exchangeAmount divided by 100.
        holder.setText(R.id.tv_reward_coin, if (item.isExchange == 0) "0" else (item.exchangeAmount / 100).toString())

        // The mark is reset from the bean on every bind, so a recycled view does not keep another
        // row's selection.
        holder.getView<ImageView>(R.id.item_iv_select).isSelected = item.isSelect
        holder.itemView.setOnClickListener {
            handleRewardClick(item, holder, this, it)
        }
    }

    companion object {
        private fun toggleRewardSelect(
            item: RollRewardBean,
            holder: BaseViewHolder,
            adapter: RollRewardSelectAdapter,
            view: View
        ) {
            // The bean is changed first, so a later rebind matches. The mark is then set directly,
            // without notifying the adapter.
            item.isSelect = !item.isSelect
            holder.getView<ImageView>(R.id.item_iv_select).isSelected = item.isSelect
            adapter.setOnItemClick(view, holder.layoutPosition)
        }

        fun handleRewardClick(
            item: RollRewardBean,
            holder: BaseViewHolder,
            adapter: RollRewardSelectAdapter,
            view: View
        ) {
            toggleRewardSelect(item, holder, adapter, view)
        }
    }
}
