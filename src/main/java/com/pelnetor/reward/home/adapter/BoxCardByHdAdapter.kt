/*
 * Shows each CaseBean as a card in a RecyclerView, binding its image, name, price, type label,
 * corner tag and rounded background, and sets an empty-list view when the adapter is attached. A
 * tap on a card logs a tracking event and then opens one of two detail screens through ARouter,
 * chosen by the case type and passing caseId. Every view is set on every bind, so a recycled card
 * never keeps state from the item shown before.
 */
package com.pelnetor.reward.home.adapter

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnetor.reward.framework.kotlin.dp
import com.pelnetor.reward.framework.kotlin.gone
import com.pelnetor.reward.framework.kotlin.visible
import com.pelnetor.reward.framework.utils.UtEventUtil
import com.pelnetor.reward.framework.widget.PriceTextView
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.bean.CaseBean
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * @Description 盲盒卡片
 *
 */
class BoxCardByHdAdapter : BaseQuickAdapter<CaseBean, BaseViewHolder>(R.layout.item_layout_card) {


    /**
     * The empty view is inflated with no parent when the adapter is attached, which needs context
     * to be available at that point; the list library shows it while the data is empty.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val view = LayoutInflater.from(context).inflate(R.layout.empty_view3, null)

        setEmptyView(view)
    }

    override fun convert(holder: BaseViewHolder, item: CaseBean) {
        // The WebP image is used when present, and casePic only when casePicWebp is null or empty.
        if (item.casePicWebp.isNullOrEmpty()) {
            Glide.with(context).load(item.casePic).into(holder.getView<ImageView>(R.id.iv_product_logo))
        } else {
            Glide.with(context).load(item.casePicWebp).into(holder.getView<ImageView>(R.id.iv_product_logo))
        }
        holder.itemView.setOnClickListener {
            // The event is logged on every tap, before navigation, with caseId under the key
            // order_id.
            UtEventUtil.onEvent(UtEventUtil.EVENT_MH_LL, mutableMapOf("order_id" to item.caseId))

            // caseType 1 or 4 opens HomeDetailV3Activity, and any other value, such as 2, opens
            // HomeDetailV2Activity; both get caseId as args_id.
            if (item.caseType == 1 || item.caseType == 4) {
                ARouter.getInstance().build("/home/activity/HomeDetailV3Activity")
                    .withString("args_id", item.caseId).navigation()
            }
            else {
                ARouter.getInstance().build("/home/activity/HomeDetailV2Activity")
                    .withString("args_id", item.caseId).navigation()
            }
        }
        holder.setText(R.id.tv_product_name, item.caseName)
        holder.getView<PriceTextView>(R.id.tv_product_price).initData(item.casePrice)
        holder.setText(R.id.box_type, item.caseTypeName)
        // The type label is hidden when caseTypeName is null or empty, so an empty pill is never
        // shown.
        holder.setGone(R.id.box_type, item.caseTypeName.isNullOrEmpty())

        val tagIv = holder.getView<ImageView>(R.id.box_tag)
        // The tag is made visible again first because an earlier bind of this recycled view may
        // have hidden it in the else branch.
        tagIv.visible()
        // Clearing cancels a Glide load still pending from an earlier item, so a late remote tag
        // image cannot replace the resource image set below.
        Glide.with(context).clear(tagIv)
        // tagType 2, 3 and 4 use bundled images, 6 loads tagPicUrl, and any other value, including
        // 1 or 5, hides the tag.
        when (item.tagType) {
            2 -> {
                tagIv.setImageResource(R.mipmap.ic_shangxin_img)
            }
            3 -> {
                tagIv.setImageResource(R.mipmap.ic_tiaozheng_img)
            }
            4 -> {
                tagIv.setImageResource(R.mipmap.ic_gengxin_img)
            }
            6 -> {
                Glide.with(context).load(item.tagPicUrl).into(tagIv)
            }
            else -> {
                tagIv.gone()
            }
        }

        holder.getView<TextView>(R.id.old_price).gone()
        // Both branches round the corners to 8dp; the bundled card background is used when
        // backgroundImg is null or empty.
        if (item.backgroundImg.isNullOrEmpty()) {
            Glide.with(context)
                .load(R.mipmap.item_home_main_card_bg)
                .apply(
                    RequestOptions().transform(
                        RoundedCorners(8.dp.toInt()),
                    )
                )
                .into(holder.getView<ImageView>(R.id.fl_bg))
        } else {
            Glide.with(context)
                .load(item.backgroundImg)
                .apply(
                    RequestOptions().transform(
                        RoundedCorners(8.dp.toInt()),
                    )
                )
                .into(holder.getView<ImageView>(R.id.fl_bg))
        }

    }
}
