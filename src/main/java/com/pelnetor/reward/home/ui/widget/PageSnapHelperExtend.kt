/*
 * Extends PagerSnapHelper to report snap events to an optional listener without changing any
 * result. It reports the target view and its position each time a final snap distance is computed.
 */
package com.pelnetor.reward.home.ui.widget

import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * 页面滚动，滚动一页
 */
class PageSnapHelperExtend : PagerSnapHelper() {
    var onSnapListener: OnSnapListener? = null

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray? {
        val distance = super.calculateDistanceToFinalSnap(layoutManager, targetView)
        if (onSnapListener != null) {
            onSnapListener!!.onFinalSnap(targetView, layoutManager.getPosition(targetView))
        }
        return distance
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager?, velocityX: Int, velocityY: Int): Int {
        val position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
        // A negative position means the fling found no target, so the listener is not called.
        if (position >= 0 && onSnapListener != null) {
            onSnapListener!!.onSnapFromFling(position)
        }
        return position
    }
}
