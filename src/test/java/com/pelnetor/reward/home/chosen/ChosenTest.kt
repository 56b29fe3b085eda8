package com.pelnetor.reward.home.chosen

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.pelnetor.reward.AppRun
import com.pelnetor.reward.home.ui.activity.HomeGiftDetailActivity
import com.pelnetor.reward.api.ApiCoupon
import com.pelnetor.reward.framework.utils.CacheUtil
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.api.ApiHome
import com.pelnetor.reward.home.ui.fragment.ChosenBuyDialogNewFragment
import com.pelnetor.reward.home.ui.widget.ChangeBoxDialog
import com.pelnetor.reward.mine.vm.MineMainViewModel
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class ChosenTest {
    @Before fun start() { org.robolectric.shadows.ShadowChoreographer.setPaused(true); TestServer.server; CacheUtil.deleteLoginCache() }
    @After fun end() = AppRun.endProcess()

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

    private fun tap(v: View) { v.performClick(); run(600) }

    /** Starts the screen ARouter opens for [route], as the app navigates there. */
    private fun launch(route: String, build: (com.alibaba.android.arouter.facade.Postcard) -> Unit): Activity {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        ARouter.getInstance().build(route).also(build).navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    private fun box(a: Activity) = a.findViewById<TextView>(R.id.tv_current_box).text.toString()
    private fun count(a: Activity) = a.findViewById<TextView>(R.id.tv_detail_box_count).text.toString()

    private fun open(caseId: String): Activity {
        val a = launch("/home/activity/HomeDetailV3Activity") { it.withString("args_id", caseId) }
        waitFor { count(a).takeIf { it.isNotEmpty() } }
        return a
    }

    private fun newUser(phone: String) {
        TestServer.login(phone)
        runBlocking { ApiCoupon.getApiService().getCouponByType(mutableMapOf("type" to "newbie")) }
    }

    private fun sheet(a: Activity, button: Int): ChosenBuyDialogNewFragment {
        tap(a.findViewById(button))
        return waitFor { shown(a, ChosenBuyDialogNewFragment::class.java) }
    }

    @Test
    fun chosenBoxShowsItsBoxAndOpensItsBuySheet() {
        newUser("13900000201")
        val a = open("m01-3")
        assertEquals("第3/3箱", box(a))
        assertTrue(count(a), count(a).endsWith("/19"))
        assertEquals(View.GONE, a.findViewById<View>(R.id.btn_bottom_all).visibility)
        val pool = waitFor { texts(a.findViewById(R.id.view_pager2)).takeIf { "1/1|" in it } }
        assertTrue(pool, "2/2|" in pool)
        val s = sheet(a, R.id.btn_bottom_1)
        assertEquals("确认订单（第3箱）", s.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("1", s.requireView().findViewById<TextView>(R.id.tv_number).text.toString())
        // each pay way lays out a row to choose
        val ways = s.requireView().findViewById<RecyclerView>(R.id.rv_payway)
        val n = waitFor { ways.adapter?.itemCount?.takeIf { it > 0 } }
        ways.measure(0, 0); ways.layout(0, 0, 1000, 1000)
        assertEquals(n, ways.childCount)
        // The draw itself is J7's pay chain (BoxDetailTest); after it the reload fills the records
        // tab, whose rows colour the gift type through GiftUtils.getGiftTypeColor, whose colour
        // table the first commit leaves blank (Color.parseColor("") throws).
    }

    @Test
    fun allBuysUpToTheRemainingBoxesWhereTheBoxOffersIt() {
        newUser("13900000202")
        val a = open("m02-1")
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.btn_bottom_all).visibility)
        val s = sheet(a, R.id.btn_bottom_all)
        val number = s.requireView().findViewById<TextView>(R.id.tv_number)
        assertEquals("20", number.text.toString())
        tap(s.requireView().findViewById(R.id.iv_number_add))
        assertEquals("20", number.text.toString())
        Thread.sleep(300) // the sheet drops a second tap within 300 ms (DoubleClickUtil, real clock)
        tap(s.requireView().findViewById(R.id.iv_number_reduce))
        waitFor { s.requireView().findViewById<TextView>(R.id.tv_all_pay_price_title).text.toString().takeIf { it == "购买19发，合计:" } }
    }

    @Test
    fun prevNextAndChangeBoxLoadOtherBoxes() {
        val a = open("m01-1")
        tap(a.findViewById(R.id.iv_change_next))
        waitFor { box(a).takeIf { it == "第2/3箱" } }
        tap(a.findViewById(R.id.iv_change_pre))
        waitFor { box(a).takeIf { it == "第1/3箱" } }
        tap(a.findViewById(R.id.iv_change_box))
        val dialog = waitFor { ShadowDialog.getLatestDialog() as? ChangeBoxDialog }
        val boxes = dialog.findViewById<RecyclerView>(R.id.rv_gift_list)
        boxes.measure(0, 0); boxes.layout(0, 0, 400, 2000)
        assertEquals(3, boxes.adapter!!.itemCount - 1)
        boxes.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitFor { box(a).takeIf { it == "第3/3箱" } }
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun anotherUsersDrawUpdatesTheOpenScreenThroughTheSocket() {
        TestServer.login("13900000203")
        MineMainViewModel().requestUserDetail()
        waitFor { CacheUtil.getStringCache("userLongId").takeIf { it.isNotEmpty() } }
        val a = open("m01-2")
        val before = count(a)
        Thread.sleep(300)
        newUser("13900000204")
        runBlocking {
            val quote = ApiHome.apiService.requestBuyDialog("m01-2", mapOf("count" to 1, "isCoupon" to true, "isGem" to false)).data!!
            ApiHome.apiService.onPayBuyOrder(mapOf("count" to 1, "couponId" to quote.coupon!!.id, "payWayCode" to "", "productId" to "m01-2", "isGem" to false))
        }
        val left = before.substringBefore('/').toInt() - 1
        waitFor { count(a).takeIf { it.startsWith("$left/") } }
    }

    @Test
    fun giftDetailPagesThroughTheBoxGifts() {
        val a = open("m01-1")
        val list = waitFor { a.findViewById<RecyclerView>(R.id.rv_list)?.takeIf { it.adapter!!.itemCount > 1 } }
        list.measure(0, 0); list.layout(0, 0, 400, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val g = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        val first = waitFor { texts(g.findViewById(R.id.ll_gift_info)).takeIf { "实时概率|" in it || "获得方式|" in it } }
        tap(g.findViewById(R.id.iv_next))
        val second = waitFor { texts(g.findViewById(R.id.ll_gift_info)).takeIf { it != first && it.isNotEmpty() } }
        assertTrue(second, "实时概率|" in second)
        assertEquals(View.VISIBLE, g.findViewById<View>(R.id.iv_pre).visibility)
        // the tab strip lists the gifts in a row; tapping the first turns back to its page (once the
        // second page's two loads, by the page change and by the switch, are both answered)
        waitFor { AppRun.answered((g as HomeGiftDetailActivity).mViewModel) }
        val tabs = g.findViewById<RecyclerView>(R.id.rv_gift_tab)
        tabs.measure(0, 0); tabs.layout(0, 0, 2000, 150)
        tabs.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { texts(g.findViewById(R.id.ll_gift_info)).takeIf { it == first } }
    }
}
