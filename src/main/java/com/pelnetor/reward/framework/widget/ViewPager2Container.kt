package com.pelnetor.reward.framework.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

/**
 * Holds a ViewPager2 inside a scrolling parent (another pager, a list): a drag along the pager's
 * orientation stays with the pager while it can still turn that way; any other drag goes to the
 * parent.
 */
class ViewPager2Container @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val pager = (0 until childCount).map { getChildAt(it) }.firstOrNull { it is ViewPager2 } as ViewPager2?
        if (pager != null && pager.isUserInputEnabled) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x
                    downY = ev.y
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val horizontal = pager.orientation == ViewPager2.ORIENTATION_HORIZONTAL
                    val along = if (horizontal) ev.x - downX else ev.y - downY
                    val across = if (horizontal) ev.y - downY else ev.x - downX
                    // Dragging towards the end shows the page before, so the pager must scroll back.
                    val direction = -sign(along).toInt()
                    val canTurn = if (horizontal) pager.canScrollHorizontally(direction) else pager.canScrollVertically(direction)
                    parent?.requestDisallowInterceptTouchEvent(abs(along) > abs(across) && canTurn)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
