/*
 * Binds a banner page of CaseGiftList items by loading each gift's picture into the page image
 * with a 500 ms cross-fade.
 */
package com.pelnetor.reward.home.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.bean.CaseGiftList
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class DetailBannerAdapter : BaseBannerAdapter<CaseGiftList>() {

    override fun getLayoutId(viewType: Int): Int = R.layout.layout_home_detail_top

    override fun bindData(
        holder: BaseViewHolder<CaseGiftList>?,
        data: CaseGiftList?,
        position: Int,
        pageSize: Int
    ) {
        val imgIv = holder?.findViewById(R.id.iv_gift_pic) as ImageView?
        if (data != null) {
            Glide.with(holder?.itemView!!.context).load(data.giftPic)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(imgIv!!)
        }
    }
}
