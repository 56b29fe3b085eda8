/*
 * Changes how this NestedScrollView measures its child. The child receives the container's own
 * width and height specs unchanged, instead of the unbounded height a NestedScrollView normally
 * gives its content.
 */
package com.pelnetor.reward.framework.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.widget.NestedScrollView

class NestedScrollViewContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : NestedScrollView(context, attrs, defStyleAttr) {
    override fun measureChildWithMargins(
        child: View, parentWidthMeasureSpec: Int, widthUsed: Int,
        parentHeightMeasureSpec: Int, heightUsed: Int,
    ) {
        // Unchecked cast: the child must carry MarginLayoutParams, which NestedScrollView's
        // FrameLayout params satisfy.
        val lp = child.layoutParams as MarginLayoutParams
        val childWidthMeasureSpec = getChildMeasureSpec(
            parentWidthMeasureSpec,
            paddingLeft + paddingRight + lp.leftMargin + lp.rightMargin + widthUsed,
            lp.width)
        val childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(lp.topMargin + lp.bottomMargin, MeasureSpec.AT_MOST)
        child.measure(parentWidthMeasureSpec, parentHeightMeasureSpec)
    }
}
