/*
 * Snaps a RecyclerView so that the settled item lines up with the start, the end or the center of
 * the padded list area, depending on the gravity value. When scrolling stops, RecyclerView asks
 * findSnapView which child to align. It then asks calculateDistanceToFinalSnap how many pixels
 * remain to scroll on x and y. Both methods branch on gravity and on which axis the layout manager
 * can scroll. Measurements go through one OrientationHelper per axis, cached in a field and
 * rebuilt when the layout manager changes. An optional listener gets the target view and its
 * position each time a snap distance is computed.
 */
package com.pelnetor.reward.home.ui.widget

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Gravity.START and Gravity.END get edge alignment; any other value falls back to centering.
 */
class PageSnapHelperWrap(gravity: Int) : LinearSnapHelper() {
    // Orientation helpers are lazily created per layout manager.
    private var mVerticalHelper: OrientationHelper? = null
    private var mHorizontalHelper: OrientationHelper? = null
    /**
     * Invoked from calculateDistanceToFinalSnap, before the distance is returned, with the target
     * view and its position from the layout manager.
     */
    var onSnapListener: OnSnapListener? = null
    /**
     * Read on every snap, so a change takes effect at the next one.
     */
    var gravity: Int = gravity
    /**
     * Returns {dx, dy}, and an axis the layout manager cannot scroll gets 0. A positive value
     * means the view's aligned edge or center lies past the container's, so the list scrolls
     * forward by that amount.
     */
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray? {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            when (gravity) {
                Gravity.START -> out[0] = distanceToStart(
                    layoutManager, targetView,
                    getHorizontalHelper(layoutManager)
                )
                Gravity.END -> out[0] = distanceToEnd(
                    layoutManager, targetView,
                    getHorizontalHelper(layoutManager)
                )
                else -> out[0] = distanceToCenter(
                    layoutManager, targetView,
                    getHorizontalHelper(layoutManager)
                )
            }
        } else {
            out[0] = 0
        }
        if (layoutManager.canScrollVertically()) {
            when (gravity) {
                Gravity.START -> out[1] = distanceToStart(
                    layoutManager, targetView,
                    getVerticalHelper(layoutManager)
                )
                Gravity.END -> out[1] = distanceToEnd(
                    layoutManager, targetView,
                    getVerticalHelper(layoutManager)
                )
                else -> out[1] = distanceToCenter(
                    layoutManager, targetView,
                    getVerticalHelper(layoutManager)
                )
            }
        } else {
            out[1] = 0
        }
        // Fires on every distance calculation, not only when the view changes, so the same
        // position can be reported more than once.
        if (onSnapListener != null) {
            onSnapListener!!.onFinalSnap(
                targetView, layoutManager.getPosition(
                    targetView
                )
            )
        }
        return out
    }

    /**
     * Vertical is tested before horizontal, so a layout manager that scrolls both ways picks its
     * snap view by vertical edges only. Center gravity reuses LinearSnapHelper's own choice. Null
     * when neither axis scrolls.
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (layoutManager.canScrollVertically()) {
            when (gravity) {
                Gravity.START -> return findStartView(layoutManager, getVerticalHelper(layoutManager))
                Gravity.END -> return findEndView(layoutManager, getVerticalHelper(layoutManager))
                else -> return super.findSnapView(layoutManager)
            }
        } else if (layoutManager.canScrollHorizontally()) {
            when (gravity) {
                Gravity.START -> return findStartView(layoutManager, getHorizontalHelper(layoutManager))
                Gravity.END -> return findEndView(layoutManager, getHorizontalHelper(layoutManager))
                else -> return super.findSnapView(layoutManager)
            }
        } else {
            return null
        }
    }

    private fun distanceToStart(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View,
        helper: OrientationHelper
    ): Int {
        // Negative when the view starts before the padded start. For example, a decorated start of
        // -30 with padding 16 gives -46, a scroll back of 46 px.
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding()
    }

    private fun distanceToEnd(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View,
        helper: OrientationHelper
    ): Int {
        // Positive when the view's end runs past the padded end, so the list scrolls forward until
        // the two ends meet.
        return helper.getDecoratedEnd(targetView) - helper.getEndAfterPadding()
    }

    private fun distanceToCenter(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View,
        helper: OrientationHelper
    ): Int {
        // Example: start 100 and width 200 give a child center of 200. With start padding 0 and
        // total space 300, the container center is 150, so the result is 50 px forward.
        val childCenter = helper.getDecoratedStart(targetView) + helper.getDecoratedMeasurement(
            targetView
        ) / 2
        val containerCenter = helper.getStartAfterPadding() + helper.getTotalSpace() / 2
        return childCenter - containerCenter
    }

    private fun findStartView(layoutManager: RecyclerView.LayoutManager, helper: OrientationHelper): View? {
        val childCount = layoutManager.getChildCount()
        if (childCount == 0) {
            return null
        }
        var closestChild: View? = null
        // Strict < keeps the earlier child on a tie. The distance is absolute, so a child partly
        // scrolled off the start can still win.
        var startest = Int.MAX_VALUE
        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)
            val childStart = helper.getDecoratedStart(child)
            val absDistance = abs(childStart - helper.getStartAfterPadding())
            /* if child is more to start than previous closest, set it as closest  */
            if (absDistance < startest) {
                startest = absDistance
                closestChild = child
            }
        }
        return closestChild
    }

    private fun findEndView(layoutManager: RecyclerView.LayoutManager, helper: OrientationHelper): View? {
        val childCount = layoutManager.getChildCount()
        if (childCount == 0) {
            return null
        }
        var endest = Int.MAX_VALUE
        var closestChild: View? = null
        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)
            val childEnd = helper.getDecoratedEnd(child)
            // Same search as findStartView, measured from each child's decorated end to the padded
            // end.
            val absDistance = abs(childEnd - helper.getEndAfterPadding())
            /** if child is more to end than previous closest, set it as closest  */
            if (absDistance < endest) {
                endest = absDistance
                closestChild = child
            }
        }
        return closestChild
    }

    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (mVerticalHelper == null) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        } else if (mVerticalHelper!!.getLayoutManager() !== layoutManager) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        }
        return mVerticalHelper!!
    }

    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (mHorizontalHelper == null) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        } else if (mHorizontalHelper!!.getLayoutManager() !== layoutManager) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return mHorizontalHelper!!
    }
}
