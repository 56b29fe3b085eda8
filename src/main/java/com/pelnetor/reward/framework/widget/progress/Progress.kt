/*
 * Drawing strategy for InnerProgressBar, with an optional, no-op-by-default percentage change
 * callback.
 */
package com.pelnetor.reward.framework.widget.progress

import android.graphics.Canvas

interface Progress {

    /**
     * 绘制
     */
    fun draw(canvas: Canvas?, progressBar: InnerProgressBar)

    /**
     * 百分比改变时回调
     */
    fun onPercentageChange(old: Int, new: Int) {}
}
