package com.pelnetor.reward.framework.utils

import android.content.res.Resources

/**
 * dp to px conversions (rounded to whole pixels) and the screen width, from the display metrics.
 */
object DensityUtils {

    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    fun dpToPx(dp: Float): Int = dp2px(dp)

    fun dp(dp: Float): Int = dp2px(dp)

    fun dipToPx(dp: Float): Int = dp2px(dp)

    fun getPx(dp: Float): Int = dp2px(dp)

    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
