/*
 * Thin wrappers over ImmersionBar that set the status and navigation bars of one activity. Each
 * builds a fresh configuration with ImmersionBar.with and finishes with init().
 */
package com.pelnetor.reward.framework.utils

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

object StatusBarUtils {

    /**
     * Sets a transparent status bar with light icons and a white navigation bar with dark icons,
     * hides the navigation bar and makes the layout full screen.
     */
    fun setFullScreen(activity: Activity) {
        val immersionBar = ImmersionBar.with(activity)
        immersionBar.transparentStatusBar()
        immersionBar.navigationBarDarkIcon(true, 0.2f)
        immersionBar.navigationBarColor(android.R.color.white)
        immersionBar.statusBarDarkFont(false, 0.2f)
        immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        immersionBar.fullScreen(true)
        immersionBar.init()
    }

    /**
     * isDark true asks for dark status bar text; the bar is made transparent either way.
     */
    fun setStatusFontStyle(activity: Activity, isDark: Boolean) {
        val immersionBar = ImmersionBar.with(activity)
        immersionBar.transparentStatusBar()
        immersionBar.statusBarDarkFont(isDark, 0.2f)
        immersionBar.init()
    }

    fun setColor(activity: Activity, @ColorRes colorId: Int) {
        // A transparent id never reaches the status bar colour; only the other branch sets a
        // colour.
        if (colorId == android.R.color.transparent) {
            val immersionBar = ImmersionBar.with(activity)
            immersionBar.transparentStatusBar()
            // Both branches set fitsSystemWindows(true), so this setting is the same whether the
            // bar is transparent or coloured.
            immersionBar.fitsSystemWindows(true)
            immersionBar.init()
        } else {
            val immersionBar = ImmersionBar.with(activity)
            immersionBar.statusBarColor(colorId)
            immersionBar.fitsSystemWindows(true)
            immersionBar.init()
        }
    }

    /**
     * Same as setColor above, but alpha is applied only in the coloured branch; with a transparent
     * id it has no effect.
     */
    fun setColor(activity: Activity, @ColorRes colorId: Int, alpha: Float) {
        if (colorId == android.R.color.transparent) {
            val immersionBar = ImmersionBar.with(activity)
            immersionBar.transparentStatusBar()
            immersionBar.fitsSystemWindows(true)
            immersionBar.init()
        } else {
            val immersionBar = ImmersionBar.with(activity)
            immersionBar.statusBarColor(colorId)
            immersionBar.statusBarAlpha(alpha)
            immersionBar.fitsSystemWindows(true)
            immersionBar.init()
        }
    }
}
