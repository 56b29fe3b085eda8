package com.pelnetor.reward.base.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The main screen's bottom tab bar: tabs share the width; a tap selects a tab (or reports a
 * reselect), a long press is reported as such.
 */
class BottomBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface OnTabSelectedListener {
        fun onTabSelected(position: Int, prePosition: Int)
        fun onTabUnselected(position: Int)
        fun onTabReselected(position: Int)
        fun onTabLongListener(position: Int)
    }

    private val tabs = mutableListOf<BottomBarTab>()
    private var listener: OnTabSelectedListener? = null
    private var currentPosition = 0

    val size: Int get() = tabs.size

    init {
        orientation = HORIZONTAL
    }

    fun addItem(tab: BottomBarTab): BottomBar {
        val position = tabs.size
        tab.setOnClickListener {
            if (position == currentPosition) {
                listener?.onTabReselected(position)
            } else {
                val pre = currentPosition
                currentPosition = position
                tab.isSelected = true
                tabs[pre].isSelected = false
                listener?.onTabSelected(position, pre)
                listener?.onTabUnselected(pre)
            }
        }
        tab.setOnLongClickListener {
            listener?.onTabLongListener(position)
            true
        }
        tab.isSelected = position == currentPosition
        addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        tabs.add(tab)
        return this
    }

    fun setOnTabSelectedListener(onTabSelectedListener: OnTabSelectedListener) {
        listener = onTabSelectedListener
    }

    /** Selects the tab as a tap would, once the bar is laid out. */
    fun setCurrentItem(position: Int) {
        post { tabs.getOrNull(position)?.performClick() }
    }
}
