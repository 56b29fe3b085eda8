/*
 * Robolectric tests for the settings screen, logout with its confirmation dialog and account
 * deletion with its refusals. The test instance subscribes to the app's event bus and collects
 * every ExitEvent, so logout and deletion can be checked to post exactly one. Screens are opened
 * by ARouter route and started from the intent the app sent last. Rows are tapped through their
 * nearest ancestor that has a click listener.
 */
package com.pelnetor.reward.mine

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.pelnetor.reward.AppRun
import com.pelnetor.reward.base.api.event.ExitEvent
import com.pelnetor.reward.framework.app.App
import com.pelnetor.reward.framework.utils.CacheUtil
import com.pelnetor.reward.framework.utils.H5Urls
import com.pelnetor.reward.mine.api.ApiMine
import com.pelnetor.reward.mine.ui.activity.DeregisterPhoneActivity
import com.pelnetor.reward.server.TestServer
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.pelnetor.reward.framework.R as FR

/** Settings, logout with confirmation, account deletion and its refusals. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Read when the test instance is made, before any test step runs.
     */
    private val server = TestServer.server
    private val exits = mutableListOf<ExitEvent>()

    /**
     * Called by the bus for each ExitEvent while this instance is registered.
     */
    @Subscribe
    fun onExit(e: ExitEvent) {
        exits += e
    }

    @After
    fun end() {
        // The bus is left without this instance before the process ends.
        App.getBus().unregister(this)
        AppRun.endProcess()
    }

    private fun settings(): Activity {
        ARouter.getInstance().build("/mine/activity/SettingActivity").navigation(AppRun.app)
        return AppRun.start(AppRun.nextStarted()!!)
    }

    private fun opened(): Activity = AppRun.start(AppRun.nextStarted()!!)

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Taps the row that shows [text] (its clickable parent takes the touch). */
    private fun tapRow(activity: Activity, text: String) {
        val found = ArrayList<View>()
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains text, ignoring case; the first
        // match is used.
        activity.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        generateSequence(found.first()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        AppRun.idle()
    }

    @Test
    fun settingsShowTheVersionKeepTheSwitchAndLogoutAsksFirst() {
        TestServer.login("13900000131")
        // Registered after login, so only exits caused by the test's own steps are counted.
        App.getBus().register(this)
        var screen = settings()
        assertTrue(AppRun.screen(screen).contains("V1.0.0"))
        tapRow(screen, "隐私政策")
        // Only the intent is checked: its args_url must carry the privacy policy URL.
        assertEquals(H5Urls.privacyPolicyUrl, AppRun.nextStarted()!!.getStringExtra("args_url"))
        tapRow(screen, "营业执照")
        assertTrue(AppRun.screen(opened()).contains("平台资质"))
        // The switch's state must survive a new settings screen, shown by its unchecked state
        // after the click.
        assertTrue(screen.findViewById<RadioButton>(R.id.switch_gxh).isChecked)
        screen.findViewById<RadioButton>(R.id.switch_gxh).performClick()
        screen = settings()
        assertFalse(screen.findViewById<RadioButton>(R.id.switch_gxh).isChecked)

        AppRun.tap(screen, "退出登录")
        assertEquals("确定退出？", ShadowDialog.getLatestDialog().findViewById<TextView>(FR.id.tvMessage).text)
        ShadowDialog.getLatestDialog().findViewById<View>(FR.id.tvCancel).performClick()
        // Cancelling keeps the login, posts no exit and leaves the screen open.
        assertTrue(CacheUtil.isLogin() && exits.isEmpty() && !screen.isFinishing)
        AppRun.tap(screen, "退出登录")
        ShadowDialog.getLatestDialog().findViewById<View>(FR.id.tvCommit).performClick()
        // Confirming logs out, posts one exit and finishes the screen.
        assertTrue(!CacheUtil.isLogin() && exits.size == 1 && screen.isFinishing)

        val out = AppRun.screen(settings())
        // Once logged out the screen shows neither logout nor deletion.
        assertFalse(out.contains("退出登录") || out.contains("注销账号"))
    }

    @Test
    fun deregisterNeedsTheAgreementAndTheLoggedCodeThenRemovesTheUser() {
        val phone = "13900000132"
        TestServer.login(phone)
        // The notice reads the phone from the cache and masks it: 13900000132 becomes 139****0132,
        // the first three and last four digits kept.
        CacheUtil.setStringCache("key_user_phone", phone)
        App.getBus().register(this)
        tapRow(settings(), "注销账号")
        val notice = opened()
        assertTrue(AppRun.screen(notice).contains("将 139****0132 所绑定的账号注销后"))
        AppRun.tap(notice, "申请注销")
        assertEquals("请同意上述内容", toast())
        // Refused without the ticked agreement, and no next screen was started.
        assertNull(AppRun.nextStarted())
        notice.findViewById<CheckBox>(R.id.check_ver_deregister).performClick()
        AppRun.tap(notice, "申请注销")

        val codeScreen = opened() as DeregisterPhoneActivity
        assertTrue(AppRun.screen(codeScreen).contains("输入139****0132收到的短信验证码"))
        AppRun.tap(codeScreen, "确认注销")
        assertEquals("请输入验证码", toast())
        AppRun.tap(codeScreen, "获取验证码")
        AppRun.waitFor { codeScreen.mViewModel.codeData.value } // texted: the login's code is replaced, and the answer's toast is shown
        val code = server.smsCode(phone)!!
        // A wrong code one above the real one, wrapped to six zero-padded digits: 012345 gives
        // 012346 and 999999 gives 000000.
        codeScreen.mDatabind.etCode.setText(String.format("%06d", (code.toInt() + 1) % 1_000_000))
        AppRun.tap(codeScreen, "确认注销")
        AppRun.waitFor { toast().takeIf { it == "验证码错误或已过期" } }
        // The refused code keeps the login and the screen.
        assertTrue(CacheUtil.isLogin() && !codeScreen.isFinishing)

        codeScreen.mDatabind.etCode.setText(code)
        AppRun.tap(codeScreen, "确认注销")
        AppRun.waitFor { exits.firstOrNull() }
        assertEquals("账号已注销", toast())
        // Deletion logs out and finishes both the code screen and the notice.
        assertTrue(!CacheUtil.isLogin() && codeScreen.isFinishing && notice.isFinishing)

        // A fresh code and login for the same phone must count as a first login, showing the user
        // was removed.
        val again = runBlocking {
            ApiMine.getApiService().requestLoginVerCode(phone)
            ApiMine.getApiService().requestLogin(mapOf("telephone" to phone, "authCode" to server.smsCode(phone)))
        }
        assertTrue(again.data!!.isFirstLogin)
    }
}
