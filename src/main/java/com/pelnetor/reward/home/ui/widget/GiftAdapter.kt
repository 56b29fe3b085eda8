/*
 * Binds each case as a card showing its number, its remaining count and a nested four-column grid
 * of gift rows, each with surplus/total per gift type. A case whose count is 0 gets a sold-out
 * background and overlay, and gift rows with no surplus turn grey. A fresh inner adapter is built
 * on every bind and filled from the case's giftList.
 */
package com.pelnetor.reward.home.ui.widget

import android.annotation.SuppressLint
import android.view.View

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.bean.CaseGiftInfo
import com.pelnetor.reward.home.bean.GiftInfo
import com.pelnetor.reward.home.utils.GiftUtils

@SuppressLint("ClickableViewAccessibility")
class GiftAdapter(@LayoutRes layoutResId: Int) :
    BaseQuickAdapter<CaseGiftInfo, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: CaseGiftInfo) {
        // Both branches set every view they change, because recycled holders still carry the
        // previous case's state.
        if (item.count == 0) {
            holder.getView<View>(R.id.foreground).visibility = View.VISIBLE
            holder.setImageResource(R.id.iv_box_bg, R.mipmap.ic_item_dialog_change_box_bg_done)
            holder.getView<View>(R.id.tv_sell_done).visibility = View.VISIBLE
        } else {
            holder.setImageResource(R.id.iv_box_bg, R.mipmap.ic_item_dialog_change_box_bg)
            holder.getView<View>(R.id.foreground).visibility = View.GONE
            holder.getView<View>(R.id.tv_sell_done).visibility = View.GONE
        }
        holder.setText(R.id.tv_current_box, StringBuilder().append('第').append(item.num).append('箱').toString())
            .setText(R.id.tv_remaining_box, "剩余" + item.count + "发")

        // Created anew on each bind, so the nested list never keeps rows from the case this holder
        // showed before.
        val adapter = object : BaseQuickAdapter<GiftInfo, BaseViewHolder>(R.layout.item_dialog_gift_item_layout) {
            override fun convert(holder: BaseViewHolder, item: GiftInfo) {
                // Both the type name and the count turn grey when giftSurplusCount is 0, e.g. 0/5;
                // otherwise they use the dark color.
                holder.setText(R.id.tv_gift_type_name,  GiftUtils.getGiftTypeNB(item.giftType))
                    .setText(R.id.tv_gift_count, item.giftSurplusCount.toString() + "/" + item.giftTotal)
                    .setTextColorRes(
                        R.id.tv_gift_count,
                        if (item.giftSurplusCount == 0) R.color.color_999999 else R.color.color_1f1f1f
                    )
                holder.setTextColorRes(
                    R.id.tv_gift_type_name,
                    if (item.giftSurplusCount == 0) R.color.color_999999 else R.color.color_1f1f1f
                )
            }
        }
        val rvGiftDes = holder.getView<RecyclerView>(R.id.rv_box_des_list)
        rvGiftDes.adapter = adapter
        // Four columns: a case with 6 gifts lays out as one full row of 4 and a row of 2.
        rvGiftDes.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        // Hand touches on the nested list to the item view so the item still receives clicks
        rvGiftDes.setOnTouchListener { _, event -> holder.itemView.onTouchEvent(event) }

        adapter.setList(item.giftList)
    }
}
