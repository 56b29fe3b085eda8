/*
 * A Glide transformation that crops a picture to fill the target and keeps it only where a mask
 * drawable is opaque. transform draws the mask first, then paints the cropped picture over it with
 * SRC_IN. Equality, hashCode and the disk-cache key depend only on the mask id, so results for
 * different masks are cached separately.
 */
package com.pelnetor.reward.base.widget.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Fits the loaded picture into the shape of a foreground drawable: the picture is centre-cropped to
 * the target size and kept only where the drawable is opaque (RotateImageView's gift face).
 */
class ImageTransform(private val context: Context, @DrawableRes private val maskResId: Int) :
    BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        val result = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        ContextCompat.getDrawable(context, maskResId)?.let {
            it.setBounds(0, 0, outWidth, outHeight)
            it.draw(canvas)
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // SRC_IN keeps the picture's pixels only where the mask already put alpha, scaled by that
        // alpha; where no mask is drawn, the result stays empty.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(cropped, 0f, 0f, paint)
        // centerCrop can hand back the input itself, so only an intermediate copy goes back to the
        // pool.
        if (cropped != toTransform) pool.put(cropped)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The class id plus the mask id, so two masks never share a cached result.
        messageDigest.update("$ID$maskResId".toByteArray(CHARSET))
    }

    /**
     * context is left out of equality, so two instances with the same mask are interchangeable for
     * caching.
     */
    override fun equals(other: Any?) = other is ImageTransform && other.maskResId == maskResId

    override fun hashCode() = ID.hashCode() + maskResId

    companion object {
        private const val ID = "com.pelnetor.reward.base.widget.common.ImageTransform"
    }
}
