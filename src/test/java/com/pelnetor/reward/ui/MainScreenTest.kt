/*
 * Launches the real MainActivity after stored privacy consent and checks its four tabs, the events
 * of reselecting home, the back key, the network error layer and the update flow. main() stores
 * consent, launches, then starts the intent the splash fired. tab() clicks a tab and idles so the
 * fragment switch is done before shownTab reads it. The shared server's down flag and published
 * version are restored afterwards so other tests see the defaults.
 */
package com.pelnetor.reward.ui

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.king.app.updater.service.DownloadService
import com.pelnetor.reward.AppRun
import com.pelnetor.reward.R
import com.pelnetor.reward.framework.app.App
import com.pelnetor.reward.framework.utils.CacheUtil
import com.pelnetor.reward.server.TestServer
import com.pelnetor.reward.ui.main.MainActivity
import event.AppBarExpandEvent
import event.ScrollToTopEvent
import me.yokeyword.fragmentation.SupportFragment
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen a consenting user reaches, its tabs, and the jobs it starts. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val server = TestServer.server
    /**
     * Filled in the order the bus delivers the two events.
     */
    private val events = mutableListOf<String>()

    @Subscribe
    fun on(e: ScrollToTopEvent) {
        events += "top"
    }

    @Subscribe
    fun on(e: AppBarExpandEvent) {
        events += "expand"
    }

    @After
    fun end() {
        server.setDown(false)
        AppRun.endProcess()
    }

    private fun main(): MainActivity {
        // Stored before launch so the splash skips the privacy dialog and goes straight to the
        // main route.
        CacheUtil.setAgreePrivacy(true)
        AppRun.launch()
        return AppRun.start(AppRun.nextStarted()!!) as MainActivity
    }

    private fun tab(main: Activity, index: Int) {
        main.findViewById<ViewGroup>(R.id.tabMain).getChildAt(index).performClick()
        AppRun.idle()
    }

    private fun shownTab(main: Activity) =
        (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<SupportFragment>().indexOfFirst { !it.isHidden }

    @Test
    fun fourTabsSwitchAndNoUpdateIsOffered() {
        val main = main()
        assertEquals(4, main.findViewById<ViewGroup>(R.id.tabMain).childCount)
        assertEquals(0, shownTab(main))
        tab(main, 2)
        assertEquals(2, shownTab(main))
        tab(main, 3)
        assertEquals(3, shownTab(main))
        // Waits for the version answer; the default release is not newer, so nothing is started.
        AppRun.waitFor { main.mViewModel.versionBean.value }
        assertNull(AppRun.nextStarted())
    }

    @Test
    fun reselectingHomeScrollsItsListUpAndNewIntentPicksATab() {
        val main = main()
        // Registered only around the reselection, so events must be exactly "top" then "expand"
        // from that one click.
        App.getBus().register(this)
        tab(main, 0)
        App.getBus().unregister(this)
        assertEquals(listOf("top", "expand"), events)
        // A new intent with args_int 1 switches to tab 1 on the same activity.
        AppRun.controller.newIntent(Intent(main, MainActivity::class.java).putExtra("args_int", 1))
        AppRun.idle()
        assertEquals(1, shownTab(main))
    }

    @Test
    fun backGoesToTheLauncherWithoutClosing() {
        val main = main()
        // Back starts the launcher's HOME intent and leaves the activity running.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        val home = AppRun.nextStarted()!!
        assertEquals(Intent.ACTION_MAIN, home.action)
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME))
        assertFalse(main.isFinishing)
    }

    @Test
    fun unreachableServerShowsTheErrorLayerAndRetryRecovers() {
        // Taken down before launch, so the first loads fail and the error layer replaces
        // flContainer.
        server.setDown(true)
        val main = main()
        val layer = main.findViewById<View>(R.id.layout_network_exception)
        AppRun.waitFor { layer.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, main.findViewById<View>(R.id.flContainer).visibility)
        server.setDown(false)
        // Retry runs with the server back up, hiding the layer and showing the container again.
        AppRun.tap(main, "重新加载")
        assertEquals(View.GONE, layer.visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.flContainer).visibility)
    }

    @Test
    fun newerReleaseIsOfferedDownloadedAndHandedToTheInstaller() {
        // A newer release that is not forced; main() is expected to open the update screen.
        server.publishVersion("9.0.0", "新的开盒动画", false)
        try {
            main()
            val update = AppRun.start(AppRun.waitFor { AppRun.nextStarted() })
            assertTrue(AppRun.screen(update).contains("V9.0.0"))
            // the device's part: the user allows storage, and the system binds AppUpdater's service
            shadowOf(AppRun.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
            // Robolectric builds the download service, and its binder is registered so the app's
            // bindService reaches it.
            val service = Robolectric.buildService(DownloadService::class.java).create().get()
            shadowOf(AppRun.app).setComponentNameAndServiceForBindService(ComponentName(AppRun.app, DownloadService::class.java), service.onBind(null))
            AppRun.tap(update, "立即更新")
            AppRun.waitFor { AppRun.screen(update).takeIf { it.contains("点击安装") } }
            // Drops the next started intent, if any, so that the one read after the tap is the
            // install's.
            AppRun.nextStarted()
            AppRun.tap(update, "点击安装")
            val install = AppRun.nextStarted()!!
            // The install intent hands over an APK through the app's own FileProvider authority.
            assertEquals("application/vnd.android.package-archive", install.type)
            assertEquals("com.pelnetor.reward.fileProvider", install.data!!.authority)
        } finally {
            server.publishVersion("1.0", "修复已知问题，优化开盒体验", false)
        }
    }
}
