package com.pelnetor.reward.home.detail

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.pelnetor.reward.api.ApiCoupon
import com.pelnetor.reward.framework.utils.CacheUtil
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.ui.fragment.BuyDialogNewFragment
import com.pelnetor.reward.home.ui.fragment.RewardAnimDialogFragment
import com.pelnetor.reward.home.ui.fragment.SweepStakesDialogFragment
import com.pelnetor.reward.inventory.api.ApiInventory
import com.pelnetor.reward.server.TestServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class BoxDetailTest {
    @Before fun start() { org.robolectric.shadows.ShadowChoreographer.setPaused(true); TestServer.server; CacheUtil.deleteLoginCache() }
    @After fun end() { ARouter.openDebug(); ARouter.getInstance().destroy() }

    /** Runs the main looper [ms] of fake time on, letting network answers from other threads in. */
    private fun run(ms: Long = 50) { Thread.sleep(5); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)) }

    private fun <T> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            run(); value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
        }
    }

    private fun texts(v: View?, out: StringBuilder = StringBuilder()): String {
        if (v == null || v.visibility != View.VISIBLE) return out.toString()
        if (v is TextView) out.append(v.text).append('|')
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out.toString()
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Suppress("UNCHECKED_CAST")
    private fun <T : DialogFragment> shown(a: Activity, cls: Class<T>): T? =
        all((a as FragmentActivity).supportFragmentManager).firstOrNull { cls.isInstance(it) && (it as DialogFragment).dialog?.isShowing == true } as T?

    private fun tap(v: View) { v.performClick(); run() }

    private fun open(caseId: String): Activity {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        ARouter.getInstance().build("/home/activity/HomeDetailV2Activity").withString("args_id", caseId).navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val a = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        waitFor { a.findViewById<TextView>(R.id.tv_tickets_one).text.takeIf { it.isNotEmpty() } }
        return a
    }

    private fun newUser(phone: String, coupons: Boolean) {
        TestServer.login(phone)
        if (coupons) runBlocking { ApiCoupon.getApiService().getCouponByType(mutableMapOf("type" to "newbie")) }
    }

    /** Opens the buy sheet of [count] draws from the detail's bottom button. */
    private fun buySheet(a: Activity, count: Int): BuyDialogNewFragment {
        tap(a.findViewById(if (count == 1) R.id.btn_bottom_1 else R.id.tv_tickets_five))
        return waitFor { shown(a, BuyDialogNewFragment::class.java) }
    }

    @Test
    fun detailShowsGiftsPricesAndProbability() {
        val a = open("m03-1")
        val screen = waitFor { texts(a.window.decorView).takeIf { "徽章盲包|" in it } }
        assertTrue(screen, "每日欧气福袋|" in screen && "¥9.90|" in screen && "¥49.50|" in screen)
        assertTrue(screen, "星辰骑士 限定手办|399|" in screen && "徽章盲包|" in screen && "70% (各类别中赏概率不代表具体产品的中赏概率)|" in screen)
    }

    @Test
    fun purchaseACouponCoversDrawsGiftsIntoTheInventory() {
        newUser("13900000101", coupons = true)
        val a = open("m03-1")
        val sheet = buySheet(a, 1)
        assertEquals("-¥9.9", sheet.requireView().findViewById<TextView>(R.id.tv_coupon_number).text.toString())
        tap(sheet.requireView().findViewById(R.id.cl_buy_policy))
        tap(sheet.requireView().findViewById(R.id.cl_buy_young_rule))
        tap(sheet.requireView().findViewById(R.id.btn_buy))
        val reels = waitFor { shown(a, SweepStakesDialogFragment::class.java) }
        assertTrue(reels.dialog!!.isShowing)
        val result = waitFor { shown(a, RewardAnimDialogFragment::class.java) }
        val shown = texts(result.dialog!!.window!!.decorView)
        assertTrue(shown, "分解|" in shown && "再抽1发|" in shown)
        val inventory = runBlocking { ApiInventory.getApiService().requestBackpackList(mutableMapOf("pageSize" to 30, "pageNum" to 1)) }
        assertEquals(1, inventory.data!!.list.size)
    }
}
