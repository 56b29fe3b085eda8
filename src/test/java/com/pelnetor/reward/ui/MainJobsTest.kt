/*
 * Drives the jobs MainActivity starts (version check, global config, ad attribution, clipboard
 * coupon packs and deep links) through the app's view model and helpers from a plain
 * AppCompatActivity, against the server TestServer shares across the JVM. Asynchronous results are
 * awaited with AppRun.waitFor, each lambda returning null until its result is there. Network
 * events are gathered by registering this test on the app's bus. Server state a test changes, the
 * down flag and the published version, is put back in a finally block or in end() so later tests
 * see the defaults.
 */
package com.pelnetor.reward.ui

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.pelnetor.reward.R
import com.tencent.smtt.sdk.WebView
import com.pelnetor.reward.AppRun
import com.pelnetor.reward.advertise.channel.SoulAdvertise
import com.pelnetor.reward.advertise.utils.AdvertiseHelper
import com.pelnetor.reward.dialog.Coupon2Dialog
import com.pelnetor.reward.framework.app.App
import com.pelnetor.reward.framework.app.BaseApplication
import com.pelnetor.reward.framework.base.event.NetworkExceptionEvent
import com.pelnetor.reward.framework.utils.deepLink.DeepLinkUtil
import com.pelnetor.reward.framework.widget.dialog.ImageDialog
import com.pelnetor.reward.server.TestServer
import com.pelnetor.reward.utils.MainCouponCheckHelper
import com.pelnetor.reward.vm.MainViewModel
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * The jobs MainActivity starts, through the app's own view model and
 * helpers against the server, from a plain activity; the screens the deep links name open.
 */
@RunWith(RobolectricTestRunner::class)
class MainJobsTest {
    /**
     * Reading it here starts the shared server on first use and sets the API host before any test
     * body runs.
     */
    private val server = TestServer.server
    /**
     * Filled by onNetwork in arrival order; JUnit makes a fresh test instance per test, so it
     * starts empty each time.
     */
    private val network = mutableListOf<Boolean>()

    @Subscribe
    fun onNetwork(e: NetworkExceptionEvent) {
        network += e.isAvailable
    }

    @After
    fun end() {
        // Reset even when the test failed, since the next test uses the same server.
        server.setDown(false)
        AppRun.endProcess()
    }

    /**
     * A plain activity, so the jobs run on their own instead of through MainActivity's start-up.
     */
    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java).setup()

    @Test
    fun versionCheckOffersOnlyANewerRelease() {
        val vm = MainViewModel()
        // With the default release published the answer is code 200 with null data, meaning no
        // newer version.
        vm.checkVersion()
        val none = AppRun.waitFor { vm.versionBean.value }
        assertEquals(200 to null, none.code to none.data)
        server.publishVersion("9.0.0", "新的开盒动画", true)
        try {
            vm.checkVersion()
            val offer = AppRun.waitFor { vm.versionBean.value?.data }
            assertEquals("9.0.0" to true, offer.newVersion to offer.isForced)
            assertTrue(offer.downloadUrl.endsWith("/download/reward-9.0.0.apk"))
        } finally {
            // Restores the default release whether or not the assertions passed.
            server.publishVersion("1.0", "修复已知问题，优化开盒体验", false)
        }
    }

    @Test
    fun unreachableServerIsAnnouncedAndTheConfigFallsBackToADefault() {
        App.getBus().register(this)
        // Cleared so the wait below only ends once the fallback config has been set.
        BaseApplication.globalConfig = null
        server.setDown(true)
        MainViewModel().getGlobalConfig()
        AppRun.waitFor { BaseApplication.globalConfig }
        // Exactly one event, reporting the network as unavailable.
        assertEquals(listOf(false), network)
        App.getBus().unregister(this)
    }

    @Test
    fun adAttributionReportsTheOaidAndKeepsTheChannel() {
        // Both are emptied so the waits and the non-empty OAID check can only pass on values
        // written during this test.
        BaseApplication.OAID = ""
        BaseApplication.AD_CHANNEL = ""
        // Two separate helpers: one looks up the channel, the other sends the activation.
        AdvertiseHelper(SoulAdvertise()).queryChannel()
        AdvertiseHelper(SoulAdvertise()).activate(mutableMapOf())
        AppRun.waitFor { BaseApplication.AD_CHANNEL.ifEmpty { null } }
        assertEquals("natural", BaseApplication.AD_CHANNEL)
        val oaid = BaseApplication.OAID
        assertTrue(oaid.isNotEmpty())
        // The server's recorded ad events are matched as raw JSON text for an actionType of 0 that
        // carries this OAID.
        AppRun.waitFor { server.adEvents().firstOrNull { it.contains("\"actionType\":0") && it.contains(oaid) } }
    }

    @Suppress("UNCHECKED_CAST")
    private fun copyAndFocus(text: String): AppCompatActivity {
        MainCouponCheckHelper()
        val clipboard = AppRun.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("", text))
        val controller = activity()
        AppRun.controller = controller as ActivityController<Activity>
        // Gaining window focus is what makes the copied text get read.
        controller.windowFocusChanged(true)
        // The clipboard must be empty afterwards, either with no clip or with empty text.
        assertFalse(clipboard.hasPrimaryClip() && clipboard.primaryClip!!.getItemAt(0).text.isNotEmpty())
        return controller.get()
    }

    @Test
    fun copiedPackLinkClaimsTheNewMemberCoupons() {
        TestServer.login("13800000501")
        val activity = copyAndFocus("快来领券 https://m.app.example/pack?cid=newbie")
        AppRun.waitFor { AppRun.dialogs(activity).firstOrNull { it is Coupon2Dialog } }
        val screen = AppRun.screen(activity)
        // The screen text is passed as the failure message so a wrong dialog shows what was on
        // screen.
        assertTrue(screen, screen.contains("新人专享优惠券") && screen.contains("¥"))
        AppRun.tap(activity, "开心收下")
        assertTrue(AppRun.dialogs(activity).isEmpty())
        // Shown when the system rebuilds the screen (a rotation, a process restore): the rebuilt screen closes it.
        TestServer.login("13800000503")
        val shown = copyAndFocus("https://m.app.example/pack?cid=newbie")
        AppRun.waitFor { AppRun.dialogs(shown).firstOrNull { it is Coupon2Dialog } }
        // The rebuilt activity from AppRun.rebuild must show no dialog.
        assertTrue(AppRun.dialogs(AppRun.rebuild()).isEmpty())
    }

    @Test
    fun emptyPackOnlySaysThereIsNone() {
        // For this user the spring pack yields a toast only and no dialog.
        TestServer.login("13800000502")
        val activity = copyAndFocus("https://m.app.example/pack?cid=spring")
        AppRun.waitFor { ShadowToast.getTextOfLatestToast() }
        assertEquals("暂无可领取的优惠券", ShadowToast.getTextOfLatestToast())
        assertTrue(AppRun.dialogs(activity).isEmpty())
    }

    @Test
    fun deepLinksOpenTheirScreens() {
        val activity = activity().get()
        DeepLinkUtil.launchLink("webview://https://m.app.example/rules", activity)
        val web = AppRun.nextStarted()!!
        assertEquals("CommonWebActivity", web.component!!.shortClassName.substringAfterLast('.'))
        assertEquals("https://m.app.example/rules", web.getStringExtra("args_url"))
        // Starting the web screen loads the URL into the Tencent X5 WebView held in webContent.
        val page = AppRun.start(web).findViewById<ViewGroup>(R.id.webContent).getChildAt(0) as WebView
        assertEquals("https://m.app.example/rules", page.url)
        AppRun.bindRouter()
        DeepLinkUtil.launchLink("native://activity?id=7", activity)
        val detail = AppRun.nextStarted()!!
        assertEquals("HdDetailsActivity", detail.component!!.shortClassName.substringAfterLast('.'))
        // The id from the link arrives as a string extra.
        assertEquals("7", detail.getStringExtra("args_id"))
        DeepLinkUtil.launchLink("poup://${server.url()}img/banner.png", activity)
        // Idling lets the image from the server load before the dialog is checked.
        AppRun.idle()
        assertTrue(AppRun.dialogs(activity).single() is ImageDialog)
    }

    @Test
    fun unknownDeepLinkSaysItIsNotOpenYet() {
        // A wxmini link shows no toast and starts nothing, while an unknown native route shows the
        // not-open toast.
        DeepLinkUtil.launchLink("wxmini://pages/box/index", AppRun.app)
        assertNull(ShadowToast.getTextOfLatestToast())
        DeepLinkUtil.launchLink("native://lottery?id=1", AppRun.app)
        assertEquals("该功能暂未开启！", ShadowToast.getTextOfLatestToast())
        assertNull(AppRun.nextStarted())
    }
}
