package com.pelnetor.reward

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.job
import org.greenrobot.eventbus.EventBus
import java.time.Duration

/** Runs the app as a device would: from its launcher intent, then each activity it starts. */
object AppRun {
    val app: Application get() = ApplicationProvider.getApplicationContext()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Ends the test's "process". Robolectric keeps static state between the tests of a sandbox, so
     * ARouter would keep routing through the first test's Application; destroying it (a debug-mode
     * call) lets the next Application's onCreate init it afresh, as a new process does. The event
     * bus is dropped too: the test's screens are never destroyed, and on the default bus they would
     * go on taking the next tests' events (each box screen showing its own draw dialogs).
     */
    fun endProcess() {
        ARouter.openDebug()
        ARouter.getInstance().destroy()
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Whether every request [vm] started has its answer (its scope runs no job), so no late answer can follow. */
    fun answered(vm: ViewModel): Boolean? = vm.viewModelScope.coroutineContext.job.children.none().takeIf { it }

    /** Runs the main looper [ms] of fake time on, so delayed steps and animations run too, letting network answers from other threads in. */
    fun runFor(ms: Long = 50) { Thread.sleep(5); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)) }

    /** As [waitFor], with the fake clock moving on 50 ms a pass; [shows] tells what was on screen at a time-out. */
    fun <T> runUntil(shows: () -> Any = { "" }, value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            runFor(); value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out: " + shows() }
        }
    }

    /** The texts of the shown views under [v], each followed by '|'. */
    fun texts(v: View?, out: StringBuilder = StringBuilder()): String {
        if (v == null || v.visibility != View.VISIBLE) return out.toString()
        if (v is TextView) out.append(v.text).append('|')
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out.toString()
    }

    /** The fragments [fm] holds, with their children. */
    fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The dialog of class [cls] shown over [a] (a child fragment's too), or null. */
    @Suppress("UNCHECKED_CAST")
    fun <T : DialogFragment> shown(a: Activity, cls: Class<T>): T? =
        all((a as FragmentActivity).supportFragmentManager).firstOrNull { cls.isInstance(it) && (it as DialogFragment).dialog?.isShowing == true } as T?

    /** Runs the main looper until [value] gives non-null (network answers arrive on other threads). */
    fun <T> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * The activity the launcher intent names, created and resumed. A test class before may have
     * left ARouter bound to its Application (it skips init once done): bound afresh to this one.
     */
    fun launch(): Activity {
        bindRouter()
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    fun bindRouter() {
        endProcess()
        ARouter.init(app)
    }

    /** The controller of the activity started last, for what the system does to it (new intents). */
    lateinit var controller: ActivityController<Activity>

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        idle()
        return controller.get()
    }

    /** The system ends the last activity and builds it again from its saved state (a rotation, a process restore). */
    fun rebuild(): Activity {
        val old = controller
        val state = android.os.Bundle()
        old.pause().stop().saveInstanceState(state).destroy()
        controller = Robolectric.buildActivity(old.get().javaClass, old.get().intent).setup(state)
        idle()
        return controller.get()
    }

    /** The intent of the activity the app started last (null if none since the previous call). */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** The dialogs shown over the activity. */
    fun dialogs(activity: Activity): List<DialogFragment> =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().filter { it.isAdded && it.dialog?.isShowing == true }

    /** What the screen shows: the activity's texts, then each dialog's. */
    fun screen(activity: Activity): String = buildString {
        append("== ").append(activity.javaClass.simpleName).append('\n')
        lines(activity.window.decorView, this)
        dialogs(activity).forEach { d ->
            append("-- ").append(d.javaClass.simpleName).append('\n')
            d.dialog?.window?.decorView?.let { lines(it, this) }
        }
    }

    private fun lines(v: View, out: StringBuilder) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotBlank()) out.append("  ").append(v.text.toString().trim().replace("\n", "\n  ")).append('\n')
        if (v is ViewGroup) for (i in 0 until v.childCount) lines(v.getChildAt(i), out)
    }

    /** Taps the first shown view whose text is [text], in the dialogs first, then in the activity. */
    fun tap(activity: Activity, text: String) {
        val roots = dialogs(activity).mapNotNull { it.dialog?.window?.decorView } + activity.window.decorView
        val view = roots.firstNotNullOfOrNull { find(it, text) } ?: error("nothing shows \"$text\"")
        view.performClick()
        idle()
    }

    private fun find(v: View, text: String): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text.toString().trim() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }
}
