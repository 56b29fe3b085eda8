/*
 * Binds each HomeListBean as a row with name, price text and a center-cropped picture.
 * Implementing LoadMoreModule turns on the list library's load-more support for this adapter.
 */
package com.pelnetor.reward.home.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.bean.HomeListBean

class HomeListAdapter : BaseQuickAdapter<HomeListBean, BaseViewHolder>(R.layout.item_home_list),
    LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: HomeListBean) {
        helper.getView<TextView>(R.id.item_tv_name).text = item.caseName
        helper.getView<TextView>(R.id.item_tv_price).text = item.casePrice
        Glide.with(helper.itemView.context)
            .load(item.casePic)
            .centerCrop()
            .into(helper.getView<ImageView>(R.id.item_iv_logo))
    }

}
