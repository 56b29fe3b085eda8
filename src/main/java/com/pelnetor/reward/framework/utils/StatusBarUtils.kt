package com.pelnetor.reward.framework.utils

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.BarHide
import h0.c_2
import z2.e_2

object StatusBarUtils {

    fun setFullScreen(activity: Activity) {
        val immersionBar = e_2.H(activity)
        immersionBar.F()
        immersionBar.r(true, 0.2f)
        immersionBar.l.b = ContextCompat.getColor(immersionBar.a, android.R.color.white)
        immersionBar.E(false, 0.2f)
        immersionBar.l.h = BarHide.FLAG_HIDE_NAVIGATION_BAR
        if (c_2.e()) {
            // h was set just above, so this always stores true when c_2.e() holds.
            immersionBar.l.g = immersionBar.l.h == BarHide.FLAG_HIDE_NAVIGATION_BAR || immersionBar.l.h == BarHide.FLAG_HIDE_BAR
        }
        immersionBar.l.f = true
        immersionBar.m()
    }

    fun setStatusFontStyle(activity: Activity, isDark: Boolean) {
        val immersionBar = e_2.H(activity)
        immersionBar.F()
        immersionBar.E(isDark, 0.2f)
        immersionBar.m()
    }

    fun setColor(activity: Activity, @ColorRes colorId: Int) {
        // A transparent id never reaches ContextCompat.getColor; only the other branch writes a
        // colour into l.a.
        if (colorId == android.R.color.transparent) {
            val immersionBar = e_2.H(activity)
            immersionBar.F()
            immersionBar.b(true)
            immersionBar.m()
        } else {
            val immersionBar = e_2.H(activity)
            immersionBar.l.a = ContextCompat.getColor(immersionBar.a, colorId)
            immersionBar.b(true)
            immersionBar.m()
        }
    }

    /**
     * Same split as the two-argument setColor; alpha is stored only for non-transparent ids and
     * ignored otherwise.
     */
    fun setColor(activity: Activity, @ColorRes colorId: Int, alpha: Float) {
        if (colorId == android.R.color.transparent) {
            val immersionBar = e_2.H(activity)
            immersionBar.F()
            immersionBar.b(true)
            immersionBar.m()
        } else {
            val immersionBar = e_2.H(activity)
            immersionBar.l.a = ContextCompat.getColor(immersionBar.a, colorId)
            immersionBar.l.d = alpha
            immersionBar.b(true)
            immersionBar.m()
        }
    }
}
