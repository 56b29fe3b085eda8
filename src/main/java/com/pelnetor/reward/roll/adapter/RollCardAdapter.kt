/*
 * Fills each roll-room card from a RollMainBean: the bottom margin, public or private styling, a
 * type badge and label, the name and counts, a status label, a logo, and a banner of prize images.
 * convert runs every time a row is bound. Each bind builds a fresh banner adapter, registers the
 * banner with the supplied lifecycle, and fills it from prizePics. A tap on a banner page goes
 * through the companion helpers and is reported as an item click at the card's position.
 */
package com.pelnetor.reward.roll.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnetor.reward.framework.utils.DensityUtils
import com.pelnetor.reward.roll.R
import com.pelnetor.reward.roll.bean.RollMainBean
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class RollCardAdapter(
    var lifecycle: Lifecycle
) : BaseQuickAdapter<RollMainBean, BaseViewHolder>(R.layout.item_card_roll), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RollMainBean) {
        // The last row gets a 120dp bottom margin and every other row 8dp. Both branches assign
        // the margin, so a recycled view that was once the last row loses the large gap.
        if (holder.layoutPosition == data.size - 1) {
            (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = DensityUtils.dpToPx(120.0F)
        } else {
            (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = DensityUtils.dpToPx(8.0F)
        }

        val ivPub = holder.getView<View>(R.id.iv_product_public)
        // Only rollSourceType 2 counts as public. Any other value, including an unknown one, gets
        // the private background and no public marker.
        val isPublic = item.rollSourceType == 2
        ivPub.visibility = if (isPublic) View.VISIBLE else View.GONE

        if (isPublic) {
            holder.setBackgroundResource(R.id.item_cl_bg, R.mipmap.item_bg_roll)
        } else {
            holder.setBackgroundResource(R.id.item_cl_bg, R.mipmap.item_bg_roll_private)
        }

        // Types 1 and 2 have fixed icons, and any value outside 0 to 2 falls to the last label.
        // Only type 0 also depends on the source type.
        when (item.rollType) {
            0 -> {
                var img = R.mipmap.item_icon_public
                var tag = R.mipmap.item_card_tag_top
                // For example, rollType 0 with rollSourceType 1 shows the private tag and the
                // alternate public icon, not the defaults set above.
                if (item.rollSourceType != 2) {
                    tag = R.mipmap.item_card_tag_top_private
                    img = R.mipmap.item_icon_public_u
                }

                holder.setImageResource(R.id.iv_roll_card_tag, tag)
                holder.setImageResource(R.id.iv_roll_card_type, img)
                holder.setText(R.id.tv_roll_card_type, "公开房")
            }

            1 -> {
                holder.setImageResource(R.id.iv_roll_card_tag, R.mipmap.item_card_tag_top)
                holder.setImageResource(R.id.iv_roll_card_type, R.mipmap.item_icon_pwd)
                holder.setText(R.id.tv_roll_card_type, "密码房")
            }

            2 -> {
                holder.setImageResource(R.id.iv_roll_card_tag, R.mipmap.item_card_tag_top)
                holder.setImageResource(R.id.iv_roll_card_type, R.mipmap.item_icon_share)
                holder.setText(R.id.tv_roll_card_type, "分享房")
            }

            else -> {
                holder.setImageResource(R.id.iv_roll_card_tag, R.mipmap.item_card_tag_top)
                holder.setImageResource(R.id.iv_roll_card_type, R.mipmap.item_icon_task)
                holder.setText(R.id.tv_roll_card_type, "任务房")
            }
        }

        holder.setText(R.id.tv_product_name, item.rollName)
        holder.setText(R.id.tv_product_num, item.rollAllNumber.toString())
        holder.setText(R.id.tv_product_hot, item.soulPower.toString())

        // Checks run in order, so room state wins over membership. With rollStatus 2 and status 0
        // the card shows the ended label, not the joined one.
        val txt = when {
            item.rollStatus == 6 -> "未通过"
            item.rollStatus == 2 -> "已结束"
            item.status == 0 -> "已加入"
            else -> "未加入"
        }

        holder.setText(R.id.tv_roll_card_status, txt)

        // Every bound item needs a non-null pic, because the !! assertion throws before Glide is
        // reached.
        Glide.with(context).load(item.pic!!)
            .placeholder(R.mipmap.base_ic_placeholder_square).into(holder.getView<ImageView>(R.id.iv_product_logo_small))

        // Pages with null data are left as they are. A non-null URL loads with a 500ms cross-fade.
        val bannerAdapter: BaseBannerAdapter<String> = object : BaseBannerAdapter<String>() {
            override fun bindData(
                holder: com.zhpan.bannerview.BaseViewHolder<String>?,
                data: String?,
                position: Int,
                pageSize: Int
            ) {
                val imageView = holder?.findViewById<ImageView>(R.id.banner_home_img)
                if (data != null) {
                    Glide.with(holder?.itemView!!.context).asDrawable()
                        .load(data).transition(DrawableTransitionOptions.withCrossFade(500))
                        .into(imageView!!)
                }
            }

            override fun getLayoutId(viewType: Int): Int {
                return R.layout.banner_item_roll
            }
        }

        val bannerViewPager = holder.getView<BannerViewPager<String>>(R.id.banner_view)
        bannerViewPager.setAdapter(bannerAdapter)
        // BannerViewPager is a lifecycle observer, so the banner follows the lifecycle passed to
        // this adapter.
        lifecycle.addObserver(bannerViewPager)
        // This comes after setAdapter, so the pages are built by the adapter created in this bind.
        bannerViewPager.create(item.prizePics)

        val myClick = BannerViewPager.OnPageClickListener { clickedView, position ->
            handleItemClick(this, holder, clickedView, position)
        }
        bannerViewPager.setOnPageClickListener(myClick)
    }

    companion object {
        private fun handleCardClick(
            adapter: RollCardAdapter,
            holder: BaseViewHolder,
            view: View,
            position: Int
        ) {
            // The holder's layoutPosition, not the banner page index, is what reaches the
            // item-click handling, so listeners receive the card's row.
            adapter.setOnItemClick(view, holder.layoutPosition)
        }

        fun handleItemClick(
            adapter: RollCardAdapter,
            holder: BaseViewHolder,
            view: View,
            position: Int
        ) {
            handleCardClick(adapter, holder, view, position)
        }
    }
}
