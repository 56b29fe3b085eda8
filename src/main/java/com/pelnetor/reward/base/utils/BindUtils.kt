/*
 * Data binding adapters that load image URLs into ImageViews with Glide and attach a
 * checked-change listener to a CheckBox. Layouts supply the attribute values and the binding calls
 * these static methods, and images show a placeholder while they load.
 */
package com.pelnetor.reward.base.utils

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.pelnetor.reward.base.R
import com.pelnetor.reward.framework.utils.DensityUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

object BindUtils {
    @JvmStatic
    @BindingAdapter(value = ["android:imageUrl", "android:connerRadius"], requireAll = false)
    fun loadImage(iv: ImageView, url: String?, connerRadius: Float?) {
        // A null or empty URL hides the view with GONE instead of showing the placeholder, and
        // nothing here makes it visible again.
        if (url.isNullOrEmpty()) {
            iv.visibility = View.GONE
        } else {
            if (connerRadius != null) {
                // The radius goes through DensityUtils.getPx, and CenterCrop runs before
                // RoundedCorners, so the corners are cut on the already cropped bitmap.
                Glide.with(iv.context).asBitmap().load(url)
                    .placeholder(R.mipmap.base_ic_placeholder_square)
                    .apply(
                        RequestOptions().transform(
                            CenterCrop(), RoundedCorners(DensityUtils.getPx(connerRadius))
                        )
                    ).into(iv)
            } else {
                Glide.with(iv.context).asBitmap().load(url)
                    .placeholder(R.mipmap.base_ic_placeholder_square).into(iv)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("android:avatar")
    fun loadAvatar(iv: ImageView, url: String?) {
        // Unlike loadImage, a null or empty URL is still passed to Glide and the view's visibility
        // is left alone.
        Glide.with(iv.context).asBitmap().load(url).placeholder(R.mipmap.ic_avatar_default).into(iv)
    }

    @JvmStatic
    @BindingAdapter("checkChange")
    fun checkChange(checkbox: CheckBox, listener: CompoundButton.OnCheckedChangeListener) {
        checkbox.setOnCheckedChangeListener(listener)
    }
}
