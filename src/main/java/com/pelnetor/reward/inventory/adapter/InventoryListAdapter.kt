/*
 * Binds inventory gifts into a selectable list with load-more support and keeps selectData in step
 * with each bean's selected flag. A bean joins selectData when it is added, bound or tapped while
 * selected, and leaves when it is unselected. setList empties the set before replacing the rows.
 * setSelectAll sets every loaded bean at once. A tap flips the flag, restyles the row and reports
 * it through setOnItemChildClick.
 */
package com.pelnetor.reward.inventory.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnetor.reward.framework.app.BaseApplication
import com.pelnetor.reward.framework.kotlin.getDp
import com.pelnetor.reward.framework.utils.RoundedCornersTransform
import com.pelnetor.reward.framework.utils.subZeroAndDot
import com.pelnetor.reward.inventory.R
import com.pelnetor.reward.inventory.bean.InventoryBean
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import java.text.SimpleDateFormat
import java.util.Date

class InventoryListAdapter :
    BaseQuickAdapter<InventoryBean, BaseViewHolder>(R.layout.item_inventory_list_v1),
    LoadMoreModule {

    /**
     * Membership depends on InventoryBean equality, so two equal beans count once.
     */
    var selectData: MutableSet<InventoryBean> = mutableSetOf()

    /**
     * Treats a null flag as unselected. Removing a bean that isn't in the set changes nothing.
     */
    private fun addOrRemoveBean(bean: InventoryBean) {
        if (bean.selected == true) {
            selectData.add(bean)
        } else {
            if (selectData.contains(bean)) {
                selectData.remove(bean)
            }
        }
    }

    /**
     * Records the preselected beans of a new page before the base adapter appends them.
     */
    override fun addData(newData: Collection<InventoryBean>) {
        for (bean in newData) {
            addOrRemoveBean(bean)
        }
        super.addData(newData)
    }

    override fun setList(list: Collection<InventoryBean>?) {
        // Clearing first drops selections from the old list. The new beans enter the set only when
        // convert binds them.
        selectData.clear()
        super.setList(list)
    }




    override fun convert(helper: BaseViewHolder, item: InventoryBean) {
        Glide.with(helper.itemView.context)
            .load(item.giftPic)
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCornersTransform(
                        helper.itemView.context,
                        getDp(6f), false, false, false, false
                    )
                )
            )
            .into(helper.getView<ImageView>(R.id.item_iv_logo))

        helper.getView<TextView>(R.id.item_tv_name)
            .text = item.giftName


        val ivCheckbox = helper.getView<ImageView>(R.id.item_iv_checkbox)

        // The listener is reattached on every bind, so it always acts on the item this recycled
        // view currently shows.
        helper.itemView.setOnClickListener {
            item.selected = !(item.selected == true)

            if (item.selected == true) {
                ivCheckbox.visibility = View.VISIBLE
                it.setBackgroundResource(R.drawable.bg_stroke_6_a783f0)
            } else {
                ivCheckbox.visibility = View.GONE
                it.setBackgroundResource(R.drawable.bg_radius_6_white)
            }

            addOrRemoveBean(item)
            // Reports the tap as an item-child click on the row view, at the bean's current
            // position.
            setOnItemChildClick(it, getItemPosition(item))
        }

        // The same styling is applied at bind time so a recycled view doesn't keep the look of the
        // previous item.
        if (item.selected == true) {
            ivCheckbox.visibility = View.VISIBLE
            helper.itemView.setBackgroundResource(R.drawable.bg_stroke_6_a783f0)
        } else {
            ivCheckbox.visibility = View.GONE
            helper.itemView.setBackgroundResource(R.drawable.bg_radius_6_white)
        }


        //预售标识
        helper.getView<View>(R.id.pre_layout).visibility =
            if (item.isPreSale == 1) View.VISIBLE else View.GONE

        val preSaleTime = item.preSaleTime
        if (item.isPreSale == 1) {
            val dateFormat = SimpleDateFormat("yyyy年MM月")
            // preSaleTime holds seconds and is scaled to milliseconds here. The label shows only
            // the year and month, in the default time zone.
            val preTime = dateFormat.format(Date(preSaleTime * 1000))
            helper.setText(R.id.pre_time, preTime)
        }


        BaseApplication.globalConfig
        helper.setGone(R.id.coin_layout, false)

        //可分解标识
        helper.setText(
            R.id.tv_coins_number,
            subZeroAndDot(item.exchangeAmount.toString())
        )

        // isExchange chooses the label and its color: pink 可分解 when true, grey 不可分解 otherwise.
        if (item.isExchange) {
            helper.setText(R.id.coin_status, "可分解").setTextColor(
                R.id.coin_status,
                Color.parseColor("#FF608E")
            )
        } else {
            helper.setText(R.id.coin_status, "不可分解").setTextColor(
                R.id.coin_status,
                Color.parseColor("#999999")
            )
        }
        // Binding also syncs selectData, so a bean whose flag changed elsewhere is reconciled once
        // it is redrawn.
        addOrRemoveBean(item)

    }


    /**
     * Applies flag to every loaded bean. Selecting adds them all to selectData and deselecting
     * empties it; a full redraw then restyles each row.
     */
    public fun setSelectAll(flag: Boolean) {
        for (item in data) {
            item.selected = flag
        }
        if (flag) {
            selectData.addAll(data)
        } else {
            selectData.clear()
        }
        notifyDataSetChanged()
    }


}
