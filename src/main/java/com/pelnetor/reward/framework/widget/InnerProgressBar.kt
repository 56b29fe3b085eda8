/*
 * Draws the current progress as white text such as "45%" over the normal ProgressBar drawing,
 * centered vertically in the view and placed near the right edge of the progress drawable.
 */
package com.pelnetor.reward.framework.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Description :    封装内部的文本进度条
 */
class InnerProgressBar : ProgressBar {

    private var mPaint: Paint? = null
    private var mRect: Rect? = null

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    /**
     * Shared by both constructors; the paint and rect are allocated once here so onDraw does not
     * allocate on every frame.
     */
    private fun init() {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint!!.color = Color.WHITE
        mPaint!!.textAlign = Paint.Align.CENTER
        mPaint!!.textSize = 35f

        mRect = Rect()
    }


    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val text = progress.toString() + "%"
        progressTintList
        // Only the measured height of mRect is used, for vertical centering.
        mPaint!!.getTextBounds(text, 0, text.length, mRect)

        // x 坐标
        val textCenterX = (progressDrawable.bounds.right - text.length * 2).toFloat()
        // drawText's y is the baseline, so half the text height is added to the view's middle;
        // height 60 and text height 24 give 30 + 12 = 42.
        val textCenterY = (height / 2 + mRect!!.height() / 2).toFloat()

        canvas.drawText(text, textCenterX, textCenterY, mPaint!!)
    }
}
