/*
 * Caps how many rows, or columns when horizontal, a RecyclerView sizes itself to. With at most
 * mMaxLine items it measures normally through auto-measure. With more, it turns auto-measure off
 * so RecyclerView calls this onMeasure, which sizes the list as mMaxLine copies of the first item
 * and leaves the rest to scrolling.
 */
package com.pelnetor.reward.framework.widget

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView 最多显示多少行
 */
class MaxLineLinearLayoutManager : LinearLayoutManager {
    /** 最大显示行数  */
    private var mMaxLine = 5

    constructor(context: Context?, maxLine: Int) : super(context) {
        mMaxLine = maxLine
    }

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean, maxLine: Int)
            : super(context, orientation, reverseLayout) {
        mMaxLine = maxLine
    }

    /**
     * RecyclerView only calls the custom onMeasure below when this returns false.
     */
    override fun isAutoMeasureEnabled(): Boolean {
        return if (itemCount <= mMaxLine) {
            super.isAutoMeasureEnabled()
        } else {
            false
        }
    }

    override fun onMeasure( recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int ) {
        if (itemCount <= mMaxLine || itemCount == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec)
        } else {
            // Only the first item is measured, and every row is taken to be that size; it is
            // added, measured with decorations and margins, then recycled so it does not stay
            // attached.
            val view = recycler.getViewForPosition(0)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val decoratedMeasuredWidth = getDecoratedMeasuredWidth(view)
            val decoratedMeasuredHeight = getDecoratedMeasuredHeight(view)
            removeAndRecycleView(view, recycler)
            var totalWidth: Int
            var totalHeight: Int
            val widthMode = View.MeasureSpec.getMode(widthSpec)
            val heightSize = View.MeasureSpec.getSize(heightSpec)
            val heightMode = View.MeasureSpec.getMode(heightSpec)
            val widthSize = View.MeasureSpec.getSize(widthSpec)
            if (orientation == RecyclerView.HORIZONTAL) {
                // Example: items 120px wide with mMaxLine 5 give a width of 600, whatever
                // widthSpec allows.
                totalWidth = decoratedMeasuredWidth * mMaxLine
                totalHeight = if (heightMode == View.MeasureSpec.EXACTLY) {
                    heightSize
                } else {
                    decoratedMeasuredHeight
                }
            } else {
                // The cross axis takes the parent's exact size when one is given, otherwise the
                // first item's size.
                totalWidth = if (widthMode == View.MeasureSpec.EXACTLY) {
                    widthSize
                } else {
                    decoratedMeasuredWidth
                }
                // Example: items 80px tall with mMaxLine 5 give a height of 400.
                totalHeight = decoratedMeasuredHeight * mMaxLine
            }
            setMeasuredDimension(totalWidth, totalHeight)
        }
    }
}
