/*
 * Renders a logistics timeline in which each row's item type picks one of four layouts. Types 1 to
 * 3 show statusName or status along with a time, reformatted as month-day above hour:minute. Type
 * 4 shows only status, as the address text. Center rows draw their connecting lines and dot
 * according to their position in data.
 */
package com.pelnetor.reward.inventory.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnetor.reward.framework.utils.DateUtils
import com.pelnetor.reward.inventory.R
import com.pelnetor.reward.inventory.bean.LogisticsStatus

public class LogisticsProviderMultiAdapter(list: MutableList<LogisticsStatus>?) :
    BaseMultiItemQuickAdapter<LogisticsStatus, BaseViewHolder>(list) {
    /**
     * Each item's type is expected to be one of these four registered ids, from which the layout
     * is chosen.
     */
    init {
        addItemType(3, R.layout.item_logistics_center)
        addItemType(2, R.layout.item_logistics_head)
        addItemType(4, R.layout.item_logistics_receipt_address)
        addItemType(1, R.layout.item_logistics_top)
    }

    override fun convert(holder: BaseViewHolder, item: LogisticsStatus) {
        when (holder.itemViewType) {
            3 -> {
                holder.getView<TextView>(R.id.item_tv_logistics_info).text = item.status

                // DateUtils.convertToLong parses time with an empty pattern, and the result is
                // reprinted with MM-dd on one line and HH:mm on the next.
                holder.getView<TextView>(R.id.item_tv_logistics_time).text =
                    DateUtils.convertToString(DateUtils.convertToLong(item.time, ""), "MM-dd\nHH:mm")

                // Position 1 is treated as the first step, with no top line and the pink dot;
                // every other center row gets a grey dot.
                if (getItemPosition(item) == 1) {
                    holder.getView<View>(R.id.item_top_line).visibility = View.INVISIBLE
                    holder.getView<View>(R.id.item_bottom_line).visibility = View.VISIBLE
                    holder.getView<ImageView>(R.id.item_center_icon)
                        .background =
                        ContextCompat.getDrawable(context, R.drawable.bg_oval_ff608e)
                } else if (getItemPosition(item) == data.size - 1) {
                    holder.getView<View>(R.id.item_bottom_line).visibility = View.INVISIBLE
                    holder.getView<View>(R.id.item_top_line).visibility = View.VISIBLE
                    holder.getView<ImageView>(R.id.item_center_icon)
                        .background =
                        ContextCompat.getDrawable(context, R.drawable.bg_oval_cccccc)
                } else {
                    // Middle rows set both lines visible explicitly, because a recycled view may
                    // still carry INVISIBLE from an end row.
                    holder.getView<View>(R.id.item_bottom_line).visibility = View.VISIBLE
                    holder.getView<View>(R.id.item_top_line).visibility = View.VISIBLE
                    holder.getView<ImageView>(R.id.item_center_icon)
                        .background =
                        ContextCompat.getDrawable(context, R.drawable.bg_oval_cccccc)
                }

            }
            // Types 2 and 1 bind the same three fields and differ only in their layout.
            2 -> {

                holder.getView<TextView>(R.id.item_tv_logistics_status).text = item.statusName


                holder.getView<TextView>(R.id.item_tv_logistics_info).text = item.status

                holder.getView<TextView>(R.id.item_tv_logistics_time).text =
                    DateUtils.convertToString(DateUtils.convertToLong(item.time, ""), "MM-dd\nHH:mm")

            }

            1 -> {
                holder.getView<TextView>(R.id.item_tv_logistics_status).text = item.statusName


                holder.getView<TextView>(R.id.item_tv_logistics_info).text = item.status


                holder.getView<TextView>(R.id.item_tv_logistics_time).text =
                    DateUtils.convertToString(DateUtils.convertToLong(item.time, ""), "MM-dd\nHH:mm")

            }



            4 -> {

                holder.getView<TextView>(R.id.item_tv_logistics_receipt_address).text = item.status

            }

        }
    }

}
