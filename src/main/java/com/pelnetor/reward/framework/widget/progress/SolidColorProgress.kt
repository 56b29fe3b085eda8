/*
 * Draws the progress in one solid color, writes the percentage in bold white text and places an
 * icon bitmap after it. While the filled width is still less than the bar height, the left end is
 * drawn as an arc instead of a rounded rectangle. All geometry comes from the bar's progressRectF
 * and backgroundRectF. Percentage changes are only logged through TLog.
 */
package com.pelnetor.reward.framework.widget.progress

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import androidx.annotation.ColorInt
import com.pelnetor.reward.framework.R
import com.pelnetor.reward.framework.utils.DensityUtils
import com.taobao.tao.log.TLog
import kotlin.math.max

class SolidColorProgress(context: Context, @ColorInt solidColor: Int) : Progress {

    /**
     * paint copies the constructor color once, and draw uses paint, so assigning this property
     * later does not change the drawn color.
     */
    var solidColor: Int = solidColor

    private var paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = solidColor
        style = Paint.Style.FILL
    }

    private var textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
        typeface = Typeface.DEFAULT_BOLD
        textSize = DensityUtils.dp2px(12.0f).toFloat()
    }

    private var bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }

    private val bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.icon_download_process)

    override fun draw(canvas: Canvas?, progressBar: InnerProgressBar) {
        val text = progressBar.progressNum.toString() + "%  "
        //进度宽度小于高度时绘制圆弧
        if (progressBar.height > progressBar.progressRectF.right) {
            //左边弧线
            val rect2f = RectF(0f, 0f, progressBar.height.toFloat(), progressBar.height.toFloat())
            // For progressNum 5, startAngle is -270 + 50 = -220 and the sweep is 180 - 100 = 80
            // degrees, so the arc widens as progress grows.
            val startAngle = -270 + (100 - progressBar.progressNum * 10)
            val angle = 180 - (200 - progressBar.progressNum * 20)
            canvas?.drawArc(rect2f, startAngle.toFloat(), angle.toFloat(), false, paint)//填充一个弧形
        } else {
            //矩形绘制
            canvas?.drawRoundRect(progressBar.progressRectF, progressBar.progressRx, progressBar.progressRy, paint)
        }

        val fontMetrics = textPaint.fontMetrics
        // Offset from the vertical center to the text baseline, which centers the text on the
        // background's center line.
        val distance = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
        val baseLine = progressBar.backgroundRectF.centerY() + distance
        val textWidth = textPaint.measureText(text)
        //如果文字宽度大于进度条的宽度,文字显示在左边
        if (textWidth > progressBar.progressRectF.right) {
            canvas?.drawText(text, 16f, baseLine, textPaint)
        } else {
            canvas?.drawText(text, progressBar.progressRectF.right - textWidth, baseLine, textPaint)
        }
        // The icon starts where the filled part or the text width ends, whichever is further
        // right, and is vertically centered in the bar.
        canvas?.drawBitmap(bitmap, max(textWidth, progressBar.progressRectF.right), (progressBar.height - bitmap.height) * 0.5f, bitmapPaint)
    }

    override fun onPercentageChange(oldValue: Int, newValue: Int) {
        TLog.loge("demoapp", "DemoApp", "onPercentageChange : $newValue")
    }
}
