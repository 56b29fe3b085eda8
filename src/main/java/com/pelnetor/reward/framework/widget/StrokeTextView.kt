/*
 * Draws TextView text with a white outline. onDraw first paints the text layout with a stroked
 * white paint and then lets TextView draw its normal filled text over it, so the fill covers the
 * inner half of the stroke.
 */
package com.pelnetor.reward.framework.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 描边文字: the text's outline is drawn in white under the text, which TextView then fills in its
 * own colour.
 */
class StrokeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Sets a 2dp outline width in pixels. At density 3 the stroke is 6 px, and about half of it
     * shows outside the glyph edges.
     */
    private val strokeWidth = resources.displayMetrics.density * 2

    fun setTextContent(content: String) {
        text = content
    }

    override fun onDraw(canvas: Canvas) {
        layout?.let {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            paint.color = Color.WHITE
            canvas.save()
            // Shifts the canvas to where TextView places its layout, so the outline lines up with
            // the fill drawn afterwards.
            canvas.translate(compoundPaddingLeft.toFloat(), extendedPaddingTop.toFloat())
            it.draw(canvas)
            canvas.restore()
            // The fill pass uses this same paint, so its style has to be put back to FILL before
            // super.onDraw.
            paint.style = Paint.Style.FILL
        }
        super.onDraw(canvas)
    }
}
