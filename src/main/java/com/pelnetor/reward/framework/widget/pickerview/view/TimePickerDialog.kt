/*
 * A date-time picker dialog with one wheel for each field (year through second) that options.type
 * switches on. Each wheel starts at the current time. Any wheel change calls fitDays, which trims
 * the day wheel to the length of the month shown. Confirm builds a Calendar from the wheels with
 * chosen() and passes its Date to timeSelectListener; cancel or a tap outside only dismisses.
 */
package com.pelnetor.reward.framework.widget.pickerview.view

import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import pickeroptions.TimePickerOptions
import wheeladapter.ArrayWheelAdapter
import java.util.Calendar

/**
 * The date-time picker: a wheel for each of year, month, day, hour, minute, second that
 * options.type turns on, starting at the current time, shown at the bottom of the screen over the
 * outside colour. "确定" hands the time the wheels show (hidden fields keep the current time's,
 * seconds 0) to options.timeSelectListener; "取消" or a tap outside closes it.
 */
class TimePickerDialog(private val options: TimePickerOptions) :
    Dialog(options.context!!, android.R.style.Theme_Translucent_NoTitleBar) {
    /**
     * fields, units, first and last are parallel arrays indexed 0 to 5, matching options.type. The
     * month is shown 1-based while Calendar.MONTH is 0-based.
     */
    private val fields = intArrayOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND)
    private val units = arrayOf("年", "月", "日", "时", "分", "秒")
    private val first = intArrayOf(1900, 1, 1, 0, 0, 0)
    private val last = intArrayOf(2100, 12, 31, 23, 59, 59)
    private val start = Calendar.getInstance()
    /**
     * An entry stays null where options.type turns that field off.
     */
    private val wheels = arrayOfNulls<WheelView>(fields.size)

    init {
        val row = LinearLayout(context)
        for (i in fields.indices) {
            if (!options.type[i]) continue
            val wheel = WheelView(context)
            wheel.setTextSize(options.textSize.toFloat())
            wheel.setDividerColor(options.dividerColor)
            wheel.setAdapter(items(i, last[i]))
            // Maps the current time to a wheel index. Year 2024 gives item 124. Calendar.MONTH 4
            // gives 4 + 1 − 1 = 4, which is "5月". Day 17 gives 16.
            wheel.setCurrentItem(start.get(fields[i]) + (if (i == 1) 1 else 0) - first[i])
            // Any wheel change can alter the month's length, so the day list is refitted each
            // time.
            wheel.setOnItemSelectedListener { fitDays() }
            wheels[i] = wheel
            row.addView(wheel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        // This runs once every wheel exists, so the day wheel starts trimmed to the current month.
        fitDays()
        val root = FrameLayout(context)
        root.setBackgroundColor(options.outSideColor)
        root.setOnClickListener { dismiss() }
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.setBackgroundColor(Color.WHITE)
        // The panel consumes its own taps so they don't reach root's dismiss.
        content.isClickable = true
        val bar = LinearLayout(context)
        bar.addView(button("取消", options.cancelColor).apply { setOnClickListener { dismiss() } })
        bar.addView(FrameLayout(context), LinearLayout.LayoutParams(0, 1, 1f))
        bar.addView(button("确定", options.submitColor).apply {
            setOnClickListener {
                options.timeSelectListener?.onTimeSelect(chosen().time, it)
                dismiss()
            }
        })
        content.addView(bar)
        content.addView(row)
        root.addView(content, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        setContentView(root)
    }

    /**
     * Labels run from first[i] to the given end with the unit appended. For example, i = 2 with
     * end 28 gives "1日" through "28日".
     */
    private fun items(i: Int, to: Int) = ArrayWheelAdapter((first[i]..to).map { "$it${units[i]}" })

    private fun button(text: String, color: Int) = TextView(context).apply {
        this.text = text
        setTextColor(color)
        textSize = 16f
        val padding = (resources.displayMetrics.density * 14).toInt()
        setPadding(padding, padding, padding, padding)
    }

    /** The time the wheels show. */
    private fun chosen(): Calendar = (start.clone() as Calendar).apply {
        set(Calendar.MILLISECOND, 0)
        // With the seconds wheel hidden, seconds are set to 0; other hidden fields keep the start
        // time's values.
        if (!options.type[5]) set(Calendar.SECOND, 0)
        // The day is read first and parked at 1 while year and month change, so that moving from
        // January 31 to February doesn't roll into March.
        val day = wheels[2]?.let { it.currentItem + 1 } ?: get(Calendar.DAY_OF_MONTH)
        set(Calendar.DAY_OF_MONTH, 1)
        for (i in fields.indices) {
            val wheel = wheels[i]
            // The month wheel is shifted back to Calendar's 0-based form: item 1, "2月", gives 1 +
            // 1 − 1 = 1, which is FEBRUARY. Other fields use first + index.
            if (wheel != null && i != 2) set(fields[i], first[i] + wheel.currentItem - if (i == 1) 1 else 0)
        }
        set(Calendar.DAY_OF_MONTH, minOf(day, getActualMaximum(Calendar.DAY_OF_MONTH)))
    }

    /** The day wheel goes up to the length of the month the wheels show. */
    private fun fitDays() {
        // Without a day wheel there is nothing to fit.
        val wheel = wheels[2] ?: return
        val days = chosen().getActualMaximum(Calendar.DAY_OF_MONTH)
        // setCurrentItem clamps and never calls the listener, so this can't recurse. Index 30 in a
        // 30-day month becomes 29.
        val current = wheel.currentItem
        wheel.setAdapter(items(2, days))
        wheel.setCurrentItem(current)
    }
}
