package com.pelnetor.reward.home.ui.widget

import android.graphics.Color
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.bean.HomeGiftRecordBean
import com.pelnetor.reward.home.utils.GiftUtils
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

class RecodeAdapter(private val hostContext: Context, layoutResId: Int) :
    BaseQuickAdapter<HomeGiftRecordBean, BaseViewHolder>(layoutResId) {


    override fun convert(holder: BaseViewHolder, item: HomeGiftRecordBean) {

        // The avatar is cropped first, then passed through CircleCrop, in that order.
        Glide.with(hostContext)
            .load(item.avatar)
            .apply(RequestOptions()
                .transform(CenterCrop(), CircleCrop()))
            .into(holder.getView<ImageView>(R.id.iv_avatar))

        Glide.with(hostContext)
            .load(item.giftPic)
            .into(holder.getView<ImageView>(R.id.iv_gift_img))

        // If nickname is null, toString() shows the text "null". fontsColor is passed as a color
        // value, not a resource id.
        holder.setText(R.id.tv_luck_name, item.nickname.toString())
            .setText(R.id.tv_gift_type_name, GiftUtils.getGiftTypeName(item.giftType))
            .setTextColor(R.id.tv_gift_type_name, Color.parseColor(item.fontsColor))
            .setText(R.id.tv_gift_name, item.giftName)
    }
}
