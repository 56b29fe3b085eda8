/*
 * A text button that can show a spinning arc. setLoading starts the spinner and blocks clicks, and
 * setCompleted stops it; each takes whether the label is drawn. While loading, onDraw draws the
 * arc, advances its angle and asks for another frame, so the spin keeps going without a timer.
 */
package com.pelnetor.reward.framework.widget.button

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 带加载圈的按钮: setLoading 起转圈并挡住点击, setCompleted 结束.
 * The flag of each says whether the label is shown meanwhile / again.
 */
class LoadingButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var loading = false
    private var showText = true
    private var angle = 0f
    private val arc = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
    }

    fun setLoading(showText: Boolean) {
        loading = true
        this.showText = showText
        invalidate()
    }

    fun setCompleted(showText: Boolean) {
        loading = false
        this.showText = showText
        invalidate()
    }

    /**
     * While loading, clicks are swallowed and false is returned, so no click listener runs.
     */
    override fun performClick(): Boolean = !loading && super.performClick()

    override fun onDraw(canvas: Canvas) {
        if (showText) super.onDraw(canvas)
        if (!loading) return
        // The radius is a quarter of the height. On a 48 px button, r is 12, giving a 24 px circle
        // centred vertically. With the label it sits at paddingLeft + 24; without it, in the
        // middle.
        val r = height / 4f
        val cx = if (showText) paddingLeft + r * 2 else width / 2f
        arc.set(cx - r, height / 2f - r, cx + r, height / 2f + r)
        paint.color = currentTextColor
        canvas.drawArc(arc, angle, 270f, false, paint)
        // Each frame turns the 270° arc by 12°, so one full turn takes 30 frames.
        angle = (angle + 12f) % 360f
        postInvalidateOnAnimation()
    }
}
