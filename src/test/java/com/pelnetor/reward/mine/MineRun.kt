package com.pelnetor.reward.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.pelnetor.reward.AppRun
import com.pelnetor.reward.server.TestServer

/** Drives the mine screens as a user would: started from the intents the app sends, tapped by their texts. */
object MineRun {
    /** A new user, logged in through the server's SMS code as LoginActivity does. */
    fun login() {
        TestServer.server
        TestServer.login("1390000" + (1000..9999).random())
    }

    /** The route [path] as ARouter starts it, with [extras]. */
    fun route(path: String, extras: Intent.() -> Unit = {}): Activity {
        ARouter.getInstance().build(path).navigation()
        return next(extras)
    }

    /** The activity the app started last. */
    fun next(extras: Intent.() -> Unit = {}): Activity = AppRun.start(AppRun.nextStarted()!!.apply(extras))

    fun views(root: View): List<View> =
        if (root.visibility != View.VISIBLE) emptyList()
        else listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    fun texts(root: View) = views(root).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    fun find(root: View, text: String): TextView =
        views(root).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text || it.hint?.toString() == text } ?: error("nothing shows \"$text\"")

    /** Taps the view showing [text], or the nearest parent that listens for taps. */
    fun tap(root: View, text: String) {
        var v: View = find(root, text)
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
        AppRun.idle()
    }

    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)
}
