/*
 * Binds a click handler that ignores any click arriving within 500 ms of the previous one.
 */
package com.pelnetor.reward.base.widget.common

import android.os.SystemClock
import android.view.View
import androidx.databinding.BindingAdapter

class CustomBind {
    @BindingAdapter("noRepeatClick")
    fun setOnClick(view: View, clickListener: () -> Unit) {
        val mHits = LongArray(2) // times of the last two clicks
        view.setOnClickListener {
            System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
            mHits[mHits.size - 1] = SystemClock.uptimeMillis()
            // Dropped clicks still record their time. For example, with taps at 1000, 1300 and
            // 1600 ms, the first runs, the second is ignored because 1000 ≥ 800, and the third is
            // ignored because 1300 ≥ 1100.
            if (mHits[0] >= SystemClock.uptimeMillis() - 500) {
                return@setOnClickListener
            }
            clickListener()
        }
    }
}
