/*
 * Shows a ModuleOneBean as a single image in the MultiType list. The binder loads the bean's
 * pictureUrl into an inflated ImageView through ImageLoader, and opens its jumpUrl through
 * DeepLinkUtil when the image is tapped.
 */
package com.pelnetor.reward.home.view_binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.pelnetor.reward.framework.utils.ImageLoader
import com.pelnetor.reward.framework.utils.deepLink.DeepLinkUtil
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.bean.ModuleOneBean

class ImageViewBinder(private val listener: OnAdapterClickListener) : ItemViewBinder<ModuleOneBean, ImageViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_image, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ModuleOneBean) {
        // The view's own context serves both the image load and the link launch, since this binder
        // is given no activity.
        val context = holder.imageView.context
        // Loading content image
        ImageLoader.load(context, item.pictureUrl, holder.imageView)
        // The listener is replaced on every bind, so a recycled view always opens the link of the
        // item it currently shows.
        holder.imageView.setOnClickListener {
            DeepLinkUtil.launchLink(item.jumpUrl, context)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The layout's root must be an ImageView, or this cast fails when the holder is created.
         */
        val imageView: ImageView = itemView as ImageView
    }
}
