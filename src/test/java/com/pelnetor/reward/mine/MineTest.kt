/*
 * Robolectric tests for login, the Mine tab, profile editing and phone binding against the test
 * server. Every test starts logged out, and uncaught exceptions of the test thread are collected;
 * the list must still be empty when the test ends. The Mine tab is made through its ARouter route
 * and hosted in a Fragmentation SupportActivity, while other screens are started from the intent
 * the app sent last, via started. waitFor polls with the main looper idled between tries, and tap
 * searches shown dialogs before the activity, so a dialog's text is preferred over the screen
 * under it.
 */
package com.pelnetor.reward.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.pelnetor.reward.AppRun
import com.pelnetor.reward.AppRun.idle
import com.pelnetor.reward.api.ApiCoupon
import com.pelnetor.reward.framework.utils.CacheUtil
import com.pelnetor.reward.mine.api.ApiMine
import com.pelnetor.reward.mine.ui.activity.LoginActivity
import com.pelnetor.reward.mine.ui.activity.MinePhoneUpdateActivity
import com.pelnetor.reward.mine.ui.activity.MineUserInfoActivity
import com.pelnetor.reward.mine.ui.fragment.MineMainFragment
import com.pelnetor.reward.server.TestServer
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.runBlocking
import me.yokeyword.fragmentation.SupportActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Login, the Mine tab, profile and phone binding. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    /**
     * Filled by the handler set in start and checked in end, so a crash on the test thread fails
     * the test even when every assertion passed.
     */
    private val crashes = mutableListOf<Throwable>()

    @Before
    fun start() {
        // Only the current thread gets this handler; exceptions on other threads are not recorded
        // here.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        TestServer.server
        // Tests that need a user log in themselves, either through the login screen or
        // TestServer.login.
        CacheUtil.deleteLoginCache()
    }

    @After
    fun end() {
        AppRun.endProcess()
        // The check runs after the process is ended, so anything recorded while ending also fails
        // the test.
        assertEquals(emptyList<Throwable>(), crashes)
    }

    /**
     * Polls for up to 10 seconds: each round idles the main looper, returns the first non-null
     * value, otherwise sleeps 20 ms; past the deadline check throws "timed out".
     */
    private fun <T> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            // Only null means not yet, so callers turn false into null with takeIf; a value that
            // stays null ends in the timeout.
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    private fun tap(v: View) {
        // A disabled view would ignore performClick, so the test fails here instead of waiting in
        // vain later.
        assertTrue("enabled", v.isEnabled)
        v.performClick()
        idle()
    }

    /** Taps the shown text (its clickable parent takes the touch), in a dialog over [a] first. */
    private fun tap(a: Activity, text: String) {
        // Only dialogs still showing are searched, and they come before the activity's decor view.
        val roots = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView } + a.window.decorView
        var v = roots.firstNotNullOfOrNull { find(it, text) } ?: error("nothing shows \"$text\"")
        // The climb stops at the first view with a click listener, so a text inside a clickable
        // row clicks the row.
        while (!v.hasOnClickListeners()) v = v.parent as View
        tap(v)
    }

    /**
     * Depth first; hidden subtrees are skipped, and the text must match exactly.
     */
    private fun find(v: View, text: String): View? = when {
        !v.isShown -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /**
     * Idling after setText lets work posted by text watchers run before the next step.
     */
    private fun type(v: EditText, text: String) = v.setText(text).also { idle() }

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    @Suppress("UNCHECKED_CAST")
    private fun <A : Activity> started(): A = AppRun.start(AppRun.nextStarted()!!) as A

    /**
     * isFinishing is turned into null while false, so waitFor keeps polling until the activity is
     * finishing.
     */
    private fun Activity.closed() = waitFor { isFinishing.takeIf { it } }

    /** The Mine tab as the app makes it (route /mine/main/fragment), shown in a Fragmentation host. */
    private lateinit var host: ActivityController<SupportActivity>

    private fun mineTab(): MineMainFragment {
        // setup takes the host through create, start and resume before the fragment is loaded into
        // it.
        host = Robolectric.buildActivity(SupportActivity::class.java).setup()
        val tab = ARouter.getInstance().build("/mine/main/fragment").navigation() as MineMainFragment
        // The tab is the host's root fragment in android.R.id.content, and idling lets its first
        // load start.
        host.get().loadRootFragment(android.R.id.content, tab)
        idle()
        return tab
    }

    /** Back on the tab's screen after another one closed. */
    private fun back() = host.pause().resume().also { idle() }

    /**
     * Waits for an exact nickname match, since the text may first show an older value.
     */
    private fun MineMainFragment.shows(nickname: String) =
        waitFor { mDatabind.tvUserNickname.text.toString().takeIf { it == nickname } }

    /**
     * The phone is typed into etPassword and the code into etPhone; tvRegister asks for the code.
     */
    private fun logIn(phone: String, code: (String) -> String = { TestServer.server.smsCode(it) }): LoginActivity {
        val login = started<LoginActivity>()
        login.mDatabind.cbAgreement.isChecked = true
        type(login.mDatabind.etPassword, phone)
        tap(login.mDatabind.tvRegister)
        // After a request the code button is disabled and counts down with 秒后重新获取.
        assertTrue(!login.mDatabind.tvRegister.isEnabled && login.mDatabind.tvRegister.text.endsWith("秒后重新获取"))
        // The wait ends once the server has logged a code for the phone; code then maps it, by
        // default to that same code.
        type(login.mDatabind.etPhone, code(waitFor { phone.takeIf { TestServer.server.smsCode(it) != null } }))
        tap(login.mDatabind.loginButton)
        return login
    }

    @Test
    fun loginWithTheLoggedCodeStoresTheTokenAndTheTabShowsTheUser() {
        val tab = mineTab()
        assertEquals("点击登录", tab.mDatabind.tvUserNickname.text.toString())
        // While logged out, tapping ctlAddr starts LoginActivity, which logIn picks up as the next
        // started activity.
        tap(tab.mDatabind.ctlAddr)
        logIn("13811110001").closed()
        assertTrue(CacheUtil.isLogin())
        assertEquals("登录成功", toast())
        // The default nickname is 用户 plus the phone's last four digits: 13811110001 gives 用户0001.
        tab.shows("用户0001")
        val me = runBlocking { ApiMine.apiService.requestUserDetail() }.data!!
        assertEquals("ID：${me.keyId}", tab.mDatabind.userIdView.text.toString())
        // A new user shows 0 coins and 0 coupons on the tab.
        assertTrue(AppRun.screen(tab.requireActivity()).contains("0\n  嗨币\n  0张\n  优惠券"))
        assertEquals("已绑定", tab.mDatabind.vShopName.text.toString())
        // Login stores phone, nickname and both ids in the cache under these keys.
        assertEquals(listOf("13811110001", "用户0001", me.keyId, me.id), listOf("key_user_phone", "key_user_nike", "userID", "userLongId").map { CacheUtil.getStringCache(it) })
    }

    @Test
    fun theTabShowsTheCouponAndAddressCounts() {
        TestServer.login("13811110002")
        runBlocking {
            // The coupons and one default address exist before the tab opens, so its first load
            // already counts them.
            ApiCoupon.getApiService().getCouponByType(mutableMapOf("type" to "newbie"))
            ApiMine.apiService.addAddress(mapOf("name" to "张三", "phoneNumber" to "13811110002", "province" to "浙江省",
                "city" to "杭州市", "region" to "西湖区", "detailAddress" to "一号", "defaultStatus" to true))
        }
        val coupons = runBlocking { ApiMine.apiService.requestUserDetail() }.data!!.couponCount
        assertTrue(coupons > 0)
        val tab = mineTab()
        tab.shows("用户0002")
        // vShopLoginNumber shows the address count and vShopLoginTime the coupon count.
        assertEquals("1个", tab.mDatabind.vShopLoginNumber.text.toString())
        assertEquals("${coupons}张", tab.mDatabind.vShopLoginTime.text.toString())
    }

    @Test
    fun aWrongCodeShowsTheServersMessage() {
        // The route's intent is the one started<LoginActivity> inside logIn then starts.
        ARouter.getInstance().build("/mine/activity/LoginActivity").navigation()
        val login = logIn("13811110003") { "000000" }
        // A value in loginData marks that the server's answer arrived, so the toast is then
        // checked.
        waitFor { login.mViewModel.loginData.value }
        assertEquals("验证码错误或已过期", toast())
        assertFalse(CacheUtil.isLogin() || login.isFinishing)
    }

    @Test
    fun anEmptyPhoneOrAnUntickedPolicyIsRefusedBeforeAnyRequest() {
        ARouter.getInstance().build("/mine/activity/LoginActivity").navigation()
        val login = started<LoginActivity>()
        type(login.mDatabind.etPassword, "13811110004")
        tap(login.mDatabind.tvRegister)
        // Without the ticked agreement, the code request stops at a toast.
        assertEquals("请勾选“《使用协议》及《隐私政策》”", toast())
        type(login.mDatabind.etPhone, "123456")
        tap(login.mDatabind.loginButton)
        assertEquals("请阅读并勾选页面协议", toast())
        login.mDatabind.cbAgreement.isChecked = true
        tap(login.mDatabind.ivLogo)
        assertEquals("", login.mDatabind.etPassword.text.toString())
        assertFalse(login.mDatabind.loginButton.isEnabled || login.mDatabind.tvRegister.isEnabled)
        // performClick is called directly because tap would fail its enabled check; the toast
        // shows the handler still runs on the disabled button.
        login.mDatabind.loginButton.performClick()
        assertEquals("请输入手机号码", toast())
        // The sleep and idle give any request time to reach the server; no code may be logged for
        // the number afterwards.
        Thread.sleep(200)
        idle()
        assertNull(TestServer.server.smsCode("13811110004"))
        assertNull(login.mViewModel.loginData.value)
    }

    @Test
    fun aChangedNicknameAndANewAvatarShowAfterReturn() {
        TestServer.login("13811110005")
        val tab = mineTab()
        tab.shows("用户0005")
        tab.mDatabind.userInfoEntryView.performClick()
        var info = started<MineUserInfoActivity>()
        assertEquals("用户0005", info.mDatabind.userNickEdit.text.toString())
        type(info.mDatabind.userNickEdit, "新昵称")
        // Saving closes the screen; back then pauses and resumes the host so the tab loads the new
        // nickname.
        tap(info, "保存")
        info.closed()
        back()
        tab.shows("新昵称")

        tab.mDatabind.userInfoView.performClick()
        info = started()
        // The read permission is granted to the app before the album is chosen.
        shadowOf(AppRun.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        tap(info, "头像")
        tap(info, "从相册选择")
        // The picker is answered by hand: the photo's content URI is registered with PNG bytes,
        // then delivered as the picker's result.
        val pick = shadowOf(info).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val photo = Uri.parse("content://media/external/images/media/7")
        // An 8 by 8 bitmap compressed to PNG; the same bytes serve as the camera photo later.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(AppRun.app.contentResolver).registerInputStream(photo, png.toByteArray().inputStream())
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        info.closed()
        back()
        // The avatar URL must contain upload-, and is kept as first so the camera upload can be
        // told apart.
        val first = waitFor { tab.mViewModel.userAvatar.get().takeIf { it.contains("upload-") } }

        tab.mDatabind.userInfoView.performClick()
        info = started()
        shadowOf(AppRun.app).grantPermissions(Manifest.permission.CAMERA)
        tap(info, "头像")
        tap(info, "拍照")
        val shot = shadowOf(info).nextStartedActivityForResult
        // The camera intent carries the media URI it is to write to.
        val out = shot.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // the camera writes the picture into the media entry it was given
        AppRun.app.contentResolver.query(out, arrayOf("_data"), null, null, null)!!.use {
            // The _data column gives the file path; its folder is created before the PNG is
            // written there.
            it.moveToFirst()
            File(it.getString(0)).apply { parentFile!!.mkdirs() }.writeBytes(png.toByteArray())
        }
        // The result carries no data, since the picture is already in the given output.
        shadowOf(info).receiveResult(shot.intent, Activity.RESULT_OK, null)
        info.closed()
        back()
        // A new upload must give a URL different from the album's.
        waitFor { tab.mViewModel.userAvatar.get().takeIf { it.contains("upload-") && it != first } }
    }

    @Test
    fun bindingAPhoneWithItsCodeShowsItBound() {
        TestServer.login("13811110006")
        val tab = mineTab()
        tab.shows("用户0006")
        tap(tab.mDatabind.ctlNeedSend)
        val bind = started<MinePhoneUpdateActivity>()
        type(bind.mDatabind.phoneInput, "13811110099")
        // statusText asks for a code for the number typed into phoneInput.
        tap(bind.mDatabind.statusText)
        type(bind.mDatabind.codeInput, waitFor { TestServer.server.smsCode("13811110099") })
        tap(bind, "确认修改")
        bind.closed()
        assertEquals("绑定成功", toast())
        back()
        // The new number reaches the cache only after the tab reloads on return.
        waitFor { CacheUtil.getStringCache("key_user_phone").takeIf { it == "13811110099" } }
        assertEquals("已绑定", tab.mDatabind.vShopName.text.toString())
    }

    @Test
    fun anExpiredTokenReturnsTheTabToLoggedOut() {
        TestServer.login("13811110007")
        val tab = mineTab()
        tab.shows("用户0007")
        waitFor { AppRun.answered(tab.mViewModel) } // the tab loads twice (view made, tab shown); a late answer would show the user again
        // A token the server will not accept; the reload on back must log the user out.
        CacheUtil.setAccessToken("expired")
        back()
        tab.shows("点击登录")
        assertFalse(CacheUtil.isLogin())
    }
}
