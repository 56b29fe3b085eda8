/*
 * Turns each HomeCaseVo into a card row and sends taps to the matching screen. convert loads the
 * picture, sets a click listener that calls the companion onCardClick, and then fills in the text,
 * tag, old price and background. onCardClick logs an event before it navigates, so a tap is always
 * recorded whatever the destination. Holders are recycled, so each branch of convert resets every
 * view it touches.
 */
package com.pelnetor.reward.home.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnetor.reward.framework.kotlin.getDp
import com.pelnetor.reward.framework.kotlin.gone
import com.pelnetor.reward.framework.kotlin.visible
import com.pelnetor.reward.framework.utils.UtEventUtil
import com.pelnetor.reward.framework.utils.deepLink.DeepLinkUtil
import com.pelnetor.reward.framework.widget.PriceTextView
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.bean.HomeCaseVo

import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import com.bumptech.glide.request.RequestOptions

// type 是否显示带折扣的
class MainCardAdapter(private val type: Int = 0) : BaseQuickAdapter<HomeCaseVo, BaseViewHolder>(R.layout.item_layout_card, null) {

    companion object {
        /**
         * Items of type 2 open targetUrl through DeepLinkUtil with the adapter's context. Every
         * other type opens a detail route chosen by caseType, with vo.id passed as args_id.
         */
        fun onCardClick(vo: HomeCaseVo, adapter: MainCardAdapter, it: View) {
            UtEventUtil.onEvent(UtEventUtil.EVENT_MH_LL, mutableMapOf("order_id" to vo.id))
            when (vo.type) {
                2 -> {
                    // A null targetUrl is passed on as an empty string.
                    DeepLinkUtil.launchLink(vo.targetUrl ?: "", adapter.context)
                }
                else -> {
                    // caseType 1 or 4 goes to the V3 detail route. Any other caseType goes to V2.
                    if (vo.caseType == 1 || vo.caseType == 4) {
                        ARouter.getInstance().build("/home/activity/HomeDetailV3Activity").withString("args_id", vo.id).navigation()
                    } else {
                        ARouter.getInstance().build("/home/activity/HomeDetailV2Activity").withString("args_id", vo.id).navigation()
                    }
                }
            }
        }
    }

    // 空数据视图
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Inflating with a null parent means the root's layout_ attributes are not resolved
        // against the RecyclerView. A fresh empty view is inflated on each attach.
        val dataView = LayoutInflater.from(context).inflate(R.layout.empty_view3, null)
        setEmptyView(dataView)
    }

    override fun convert(holder: BaseViewHolder, item: HomeCaseVo) {
        // The webp picture wins, and casePic is used only when casePicWebp is null or empty.
        if (item.casePicWebp.isNullOrEmpty()) {
            Glide.with(context).load(item.casePic).into(holder.getView<ImageView>(R.id.iv_product_logo))
        } else {
            Glide.with(context).load(item.casePicWebp).into(holder.getView<ImageView>(R.id.iv_product_logo))
        }
        // The listener is reset on every bind, so a recycled row acts on the item it shows now.
        holder.itemView.setOnClickListener { onCardClick(item, this@MainCardAdapter, it) }
        // Type 2 cards bind only the picture and the click, and clear or hide the name, price,
        // tag and background views.
        when (item.type) {
            2 -> {
                holder.setText(R.id.tv_product_name, "")
                holder.setGone(R.id.tv_product_price, true)
                holder.setGone(R.id.box_type, true)
                holder.setGone(R.id.box_tag, true)
                holder.setGone(R.id.old_price, true)
                holder.setGone(R.id.zhekou_img, true)
                // Clearing the Glide request first stops an earlier bind's pending background load
                // from overwriting the static image.
                Glide.with(context).clear(holder.getView<ImageView>(R.id.fl_bg))
                holder.setImageResource(R.id.fl_bg, R.mipmap.item_home_main_card_bg)
            }
            else -> {
                holder.setText(R.id.tv_product_name, item.caseName)
                holder.getView<PriceTextView>(R.id.tv_product_price).initData(item.casePrice)
                // This is shown again explicitly because a recycled holder may have been hidden by
                // the type 2 branch.
                holder.setGone(R.id.tv_product_price, false)
                holder.setText(R.id.box_type, item.caseTypeName)
                holder.setGone(R.id.box_type, item.caseTypeName.isNullOrEmpty())
                // zhekou_img is visible only when the adapter was built with type 1, so the
                // default 0 hides it.
                holder.setGone(R.id.zhekou_img, type != 1)
                val box_tag = holder.getView<ImageView>(R.id.box_tag)
                box_tag.visible()
                // The tag is made visible and its Glide request is cleared before the tagType
                // switch. A recycled view therefore neither stays hidden nor gets a late tagPicUrl
                // image. tagType 2, 3 and 4 use local images, 6 loads tagPicUrl, and anything else
                // hides the tag.
                Glide.with(context).clear(box_tag)
                when (item.tagType) {
                    2 -> {
                        box_tag.setImageResource(R.mipmap.ic_shangxin_img)
                    }
                    3 -> {
                        box_tag.setImageResource(R.mipmap.ic_tiaozheng_img)
                    }
                    4 -> {
                        box_tag.setImageResource(R.mipmap.ic_gengxin_img)
                    }
                    6 -> {
                        Glide.with(context).load(item.tagPicUrl).into(box_tag)
                    }
                    else -> box_tag.gone()
                }

                val old_price = holder.getView<TextView>(R.id.old_price)
                // For example, oldPrice "59" with casePrice "49" shows a struck-through ¥59. Equal
                // or empty values hide it.
                if (item.oldPrice.isNotEmpty() && item.oldPrice != item.casePrice) {
                    old_price.visible()
                    old_price.text = "¥${item.oldPrice}"
                    old_price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    old_price.gone()
                }

                // Both paths crop the background with rounded corners of getDp(8). An empty
                // backgroundImg falls back to the bundled card image.
                if (item.backgroundImg.isEmpty()) {
                    Glide.with(context).load(R.mipmap.item_home_main_card_bg)
                        .apply(RequestOptions().transform(RoundedCorners(getDp(8))))

                        .into(holder.getView<ImageView>(R.id.fl_bg))
                } else {

                    Glide.with(context).load(item.backgroundImg)
                            .apply(RequestOptions().transform(RoundedCorners(getDp(8))))
                        .into(holder.getView<ImageView>(R.id.fl_bg))
                }
            }
        }
    }
}
