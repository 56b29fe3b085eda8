/*
 * Shows a centered, full-width dialog with a fixed height, a content image loaded from a URL, a
 * close icon, and a tap action on the image that opens a link. The dialog cannot be dismissed by
 * the back key or by touching outside, so iv_close is the only way out in this class.
 * setContentUrl and setContentClick can be called before the view exists, because each one defers
 * its work through lifecycleScope.launchWhenStarted until the fragment is started. When Glide
 * delivers the image, its listener resizes iv_content to keep the image's aspect ratio, then lets
 * Glide draw the image as usual.
 */
package com.pelnetor.reward.base.widget.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.pelnetor.reward.base.R
import com.pelnetor.reward.framework.utils.DensityUtils
import com.pelnetor.reward.framework.utils.deepLink.DeepLinkUtil
import com.pelnetor.reward.framework.widget.dialog.BaseDialog
import kotlinx.coroutines.cancel

class AdvertiseDialog : BaseDialog() {

    var gravity = 1

    override val layoutId: Int get() {
        return R.layout.dialog_advertise
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any launchWhenStarted blocks from setContentUrl or setContentClick that are
        // still waiting when the dialog is destroyed.
        lifecycleScope.cancel()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.setGravity(Gravity.CENTER)
        // Sets the width to match the parent and the height to the pixel value DensityUtils
        // returns for 492, whatever the screen size.
        val params = window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = DensityUtils.dp2px(492F)
        window.attributes = params

        // With both flags off, neither an outside touch nor the back key closes the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    fun setContentClick(url: String?){
        lifecycleScope.launchWhenStarted {
            // setOnClickListener keeps one listener, so a later call replaces the earlier URL. The
            // url is captured as given, including null, and is passed to DeepLinkUtil unchanged.
            requireView().findViewById<ImageView>(R.id.iv_content).setOnClickListener {
                val link = url
                DeepLinkUtil.launchLink(link, requireContext())
            }
        }
    }

    fun setContentUrl(url: String){
        lifecycleScope.launchWhenStarted {
            Glide.with(this@AdvertiseDialog).load(url).addListener(
                object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable?, model: Any?,
                        target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean
                    ): Boolean {
                        resource?.let { drawable ->
                            val params = requireView().findViewById<ImageView>(R.id.iv_content).layoutParams
                            // vw is the laid-out width minus the horizontal padding. The height is
                            // then scaled so that it matches that width. For example, a 1000×500
                            // image with vw 900 gives a height of 500*900/1000 = 450. Multiplying
                            // before the integer division keeps that precision.
                            val vw = requireView().findViewById<ImageView>(R.id.iv_content).width -
                                    requireView().findViewById<ImageView>(R.id.iv_content).paddingLeft -
                                    requireView().findViewById<ImageView>(R.id.iv_content).paddingRight
                            // Keep the image's aspect ratio for the available content width
                            params.height = drawable.intrinsicHeight * vw / drawable.intrinsicWidth
                            // The vertical paddings are read but not added to the height
                            requireView().findViewById<ImageView>(R.id.iv_content).paddingTop
                            requireView().findViewById<ImageView>(R.id.iv_content).paddingBottom
                            requireView().findViewById<ImageView>(R.id.iv_content).layoutParams = params
                            // Setting the minimum height to the computed height stops the view
                            // from laying out shorter than the scaled image.
                            requireView().findViewById<ImageView>(R.id.iv_content).minimumHeight = params.height
                        }
                        // Returning false lets Glide go on and set the drawable into iv_content.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?, model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves failure handling to Glide's normal error path.
                        return false
                    }
                }).into(requireView().findViewById<ImageView>(R.id.iv_content))
        }
    }
}
