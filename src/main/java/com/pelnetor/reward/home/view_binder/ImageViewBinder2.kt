/*
 * Shows a ModuleTwoBean as a tappable image whose behaviour depends on its type. Type 1 items show
 * picUrl and, when tapped, are passed to the listener's receiveCoupon. Every other type shows
 * pictureUrl, and type 2 opens jumpUrl through DeepLinkUtil. Image loading and link launching use
 * the FragmentActivity passed to the constructor, not the view's context.
 */
package com.pelnetor.reward.home.view_binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.pelnetor.reward.framework.utils.ImageLoader
import com.pelnetor.reward.framework.utils.deepLink.DeepLinkUtil
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.bean.ModuleTwoBean

class ImageViewBinder2(private val context: FragmentActivity, private val listener: OnAdapterClickListener) : ItemViewBinder<ModuleTwoBean, ImageViewBinder2.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_image, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ModuleTwoBean) {
        // Loading content image
        if (item.type == 1) {
            ImageLoader.load(context, item.picUrl, holder.imageView)
        } else {
            ImageLoader.load(context, item.pictureUrl, holder.imageView)
        }

        // The listener is set again on each bind, so the lambda captures the item currently shown.
        holder.imageView.setOnClickListener {
            // Types other than 1 and 2 match no branch, so tapping them does nothing.
            when (item.type) {
                1 -> {
                    // 领取优惠券
                    listener.receiveCoupon(item)
                }

                2 -> {
                    // 打开跳转链接
                    DeepLinkUtil.launchLink(item.jumpUrl, context)
                }
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The layout's root must be an ImageView, or this cast fails when the holder is created.
         */
        val imageView: ImageView = itemView as ImageView
    }
}
