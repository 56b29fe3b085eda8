/*
 * A Glide transformation that center-crops a bitmap to the target aspect ratio and rounds its
 * corners, leaving square any corner whose flag is false. transform computes the crop size, takes
 * a bitmap of that size from Glide's pool and paints the source through a shifted shader. equals,
 * hashCode and updateDiskCacheKey all use the radius and the four flags, so transforms that differ
 * in any of them are cached apart.
 */
package com.pelnetor.reward.framework.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import java.security.MessageDigest
import com.bumptech.glide.load.engine.Resource

class RoundedCornersTransform(
        context: Context?,
        var radius: Float,
        var leftTop: Boolean = true,
        var rightTop: Boolean = true,
        var leftBottom: Boolean = true,
        var rightBottom: Boolean = true
) : com.bumptech.glide.load.Transformation<Bitmap> {
    /**
     * context!! throws on a null context when the transform is constructed.
     */
    private val mBitmapPool = com.bumptech.glide.Glide.get(context!!).bitmapPool
    private val id = RoundedCornersTransform::class.java.name
    private val idBytes = id.toByteArray(Charsets.UTF_8)

    /**
     * Instances are equal when radius and all corner flags match, matching hashCode and the
     * cache key, which use the class name, radius and corner flags.
     */
    override fun equals(other: Any?): Boolean {
        if (other is RoundedCornersTransform) {
            return radius == other.radius && leftTop == other.leftTop && rightTop == other.rightTop &&
                    leftBottom == other.leftBottom && rightBottom == other.rightBottom
        }
        return false
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + radius.hashCode()
        result = 31 * result + leftTop.hashCode()
        result = 31 * result + rightTop.hashCode()
        result = 31 * result + leftBottom.hashCode()
        result = 31 * result + rightBottom.hashCode()
        return result
    }

    override fun transform(context: Context, resource: Resource<Bitmap>, outWidth: Int, outHeight: Int): Resource<Bitmap> {
        val source = resource.get()

        var finalWidth: Int
        var finalHeight: Int

        // The crop keeps the source's full width or height and scales the other side to the
        // outWidth:outHeight ratio. Example: with out 200x100 and source 400x150, the height of
        // 200 exceeds 150, so the crop becomes 300x150. The radius is then scaled by 150/100, so
        // 10 becomes 15.
        if (outWidth > outHeight) {
            finalWidth = source.width
            finalHeight = ((outHeight.toFloat() / outWidth.toFloat()) * source.width).toInt()
            if (finalHeight > source.height) {
                finalHeight = source.height
                finalWidth = ((outWidth.toFloat() / outHeight.toFloat()) * source.height).toInt()
            }
        } else if (outWidth < outHeight) {
            finalHeight = source.height
            finalWidth = ((outWidth.toFloat() / outHeight.toFloat()) * source.height).toInt()
            if (finalWidth > source.width) {
                finalWidth = source.width
                finalHeight = ((outHeight.toFloat() / outWidth.toFloat()) * source.width).toInt()
            }
        } else {
            // A square target takes the shorter source side for both sides.
            finalWidth = minOf(source.width, source.height)
            finalHeight = finalWidth
        }

        // 圆角按裁剪后的尺寸缩放，不改动设置的半径
        val radius = this.radius * (finalHeight.toFloat() / outHeight.toFloat())

        val outBitmap = mBitmapPool.get(finalWidth, finalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(outBitmap)
        val paint = Paint()
        val shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // These offsets centre the crop. For 400x150 cut to 300x150, width is 50, and shifting the
        // shader left by 50 draws source columns 50 to 349.
        val width = (source.width - finalWidth) / 2
        val height = (source.height - finalHeight) / 2
        if (width != 0 || height != 0) {
            val matrix = Matrix()
            matrix.setTranslate((-width).toFloat(), (-height).toFloat())
            shader.setLocalMatrix(matrix)
        }
        paint.shader = shader
        paint.isAntiAlias = true
        val rectF = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        canvas.drawRoundRect(rectF, radius, radius, paint)
        // Painting a radius-sized square with the same shader over a corner fills the area the
        // rounded rectangle cut off, so that corner comes out square.
        if (!leftTop) {
            canvas.drawRect(0f, 0f, radius, radius, paint)
        }
        if (!rightTop) {
            canvas.drawRect(canvas.width - radius, 0f, canvas.width.toFloat(), radius, paint)
        }
        if (!leftBottom) {
            canvas.drawRect(0f, canvas.height - radius, radius, canvas.height.toFloat(), paint)
        }
        if (!rightBottom) {
            canvas.drawRect(canvas.width - radius, canvas.height - radius, canvas.width.toFloat(), canvas.height.toFloat(), paint)
        }
        // The bitmap is wrapped together with the pool, and !! asserts that obtain returned a
        // resource.
        return com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(outBitmap, mBitmapPool)!!
    }

    /**
     * The key starts with the class name and adds each field between pipes, e.g.
     * "|10.0|true|false|true|true".
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(idBytes)
        messageDigest.update("|$radius|$leftTop|$rightTop|$leftBottom|$rightBottom".toByteArray(Charsets.UTF_8))
    }

}
