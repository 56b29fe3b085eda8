/*
 * A custom view that fills its bounds with a rounded background and hands the drawing of the
 * filled part to a pluggable Progress. Setting progressNum, a percentage of the width, notifies
 * the Progress and schedules a redraw. onDraw recomputes backgroundRectF and progressRectF every
 * frame before calling Progress.draw, which reads them. Padding and corner-radius setters take dp
 * and store pixels through getDp.
 */
package com.pelnetor.reward.framework.widget.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.pelnetor.reward.framework.R
import com.pelnetor.reward.framework.kotlin.getDp
import kotlin.properties.Delegates

class InnerProgressBar @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    /**
     * The setter keeps barPaint in step; barPaint's initializer below reads this initial value
     * because it runs after this declaration.
     */
    var bgColor: Int = ContextCompat.getColor(context, R.color.color_e6e6e6)
        set(value) {
            field = value
            barPaint.color = value
        }

    var progressColor: Int = ContextCompat.getColor(context, R.color.color_FF608E)
        set(value) {
            field = value
            progressPaint.color = value
        }

    private var barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = bgColor
        style = Paint.Style.FILL
    }

    var progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = progressColor
        style = Paint.Style.FILL
    }

    /**
     * Assigned values are dp; read values are already converted to pixels.
     */
    var paddingStart: Float = 0f
        set(value) {
            field = getDp(value)
        }
    var paddingEnd: Float = 0f
        set(value) {
            field = getDp(value)
        }
    var paddingTop: Float = 0f
        set(value) {
            field = getDp(value)
        }
    var paddingBottom: Float = 0f
        set(value) {
            field = getDp(value)
        }

    /**
     * Each side receives the raw dp value and converts it itself, so padding = 4 makes every side
     * getDp(4), not getDp(getDp(4)).
     */
    var padding: Float = 0f
        set(value) {
            field = getDp(value)
            paddingStart = value
            paddingEnd = value
            paddingTop = value
            paddingBottom = value
        }

    var progress: Progress? = null

    var backgroundRx = 0f
        set(value) {
            field = getDp(value)
        }
    var backgroundRy = 0f
        set(value) {
            field = getDp(value)
        }
    var progressRx = 0f
        set(value) {
            field = getDp(value)
        }
    var progressRy = 0f
        set(value) {
            field = getDp(value)
        }

    var progressRectF = RectF()
    var backgroundRectF = RectF()


    /**
     * Setting the same value again fires no callback and no redraw; postInvalidate allows updates
     * from a non-UI thread.
     */
    var progressNum by Delegates.observable(0) { _, old, new ->
        if (old != new) {
            progress?.onPercentageChange(old, new)
            postInvalidate()
        }
    }

    /**
     * With width 200, progressNum 40 and paddingEnd 0, progressWidth is 80 and progressRectF.right
     * is 80. progressRectF is only computed here, and with no Progress set only the background
     * appears.
     */
    override fun onDraw(canvas: Canvas?) {
        // 绘制背景圆角矩形
        backgroundRectF.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas?.drawRoundRect(backgroundRectF, backgroundRx, backgroundRy, barPaint)

        // 计算进度条长度
        val progressWidth = width * progressNum * 0.01f
        progressRectF.set(
            paddingStart,
            paddingTop,
            progressWidth - paddingEnd,
            height.toFloat() - paddingBottom
        )

        progress?.draw(canvas, this)
    }
}
