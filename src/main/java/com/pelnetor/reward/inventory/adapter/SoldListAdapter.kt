/*
 * Binds each sold-list row from a SoldBean: the gift picture loaded through Glide with 6dp rounded
 * corners, the gift name and the amount. LoadMoreModule lets the host append further pages, such
 * as the BasePage<SoldBean> results of InventoryService.requestExchangeList.
 */
package com.pelnetor.reward.inventory.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnetor.reward.framework.kotlin.FunctionUtils
import com.pelnetor.reward.framework.utils.subZeroAndDot
import com.pelnetor.reward.inventory.R
import com.pelnetor.reward.inventory.bean.SoldBean
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class SoldListAdapter: BaseQuickAdapter<SoldBean, BaseViewHolder>(R.layout.item_sold_list),
    LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: SoldBean) {
        // CenterCrop runs before the 6dp corner rounding, so the rounding applies to the
        // cropped image.
        Glide.with(holder.itemView.context)
            .load(item.giftPic)
            .centerCrop()
            .apply(RequestOptions().transform(
                CenterCrop(), RoundedCorners(FunctionUtils.getDp(6))
            ))
            .into(holder.getView<ImageView>(R.id.item_iv_logo))

        holder.getView<TextView>(R.id.item_tv_name).text = item.giftName
        // The amount is turned into a string and passed through subZeroAndDot before it fills the
        // refund price field.
        holder.getView<TextView>(R.id.item_tv_refund_price).text = item.amount.toString().subZeroAndDot()

    }

}
