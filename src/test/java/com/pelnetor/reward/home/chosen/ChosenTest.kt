/*
 * Tests the box detail screen opened through ARouter for a case id. open waits until the count
 * text is filled, and tap runs 600 ms of fake time after each click. The tests cover the box index
 * and remaining count, the buy sheet and its survival across a rebuild, the buy-all cap, switching
 * boxes, a count update after another user buys through the API, and paging in the gift detail
 * screen. Tests that need a user log in and may fetch a newbie coupon first.
 */
package com.pelnetor.reward.home.chosen

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import androidx.fragment.app.FragmentActivity
import com.pelnetor.reward.AppRun
import com.pelnetor.reward.AppRun.runFor
import com.pelnetor.reward.AppRun.runUntil
import com.pelnetor.reward.AppRun.shown
import com.pelnetor.reward.AppRun.texts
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class ChosenTest {
    /**
     * Each test starts logged out; the server is read first so that its setup has run before any
     * request.
     */
    @Before fun start() { org.robolectric.shadows.ShadowChoreographer.setPaused(true); TestServer.server; CacheUtil.deleteLoginCache() }
    @After fun end() = AppRun.endProcess()

    /**
     * The 600 ms of fake time let the posted and delayed steps the click starts run before the
     * next check.
     */
    private fun tap(v: View) { v.performClick(); runFor(600) }

    /** Starts the screen ARouter opens for [route], as the app navigates there. */
    private fun launch(route: String, build: (com.alibaba.android.arouter.facade.Postcard) -> Unit): Activity {
        // Navigating with the application context makes Robolectric record the started intent;
        // AppRun.start builds the activity from it and makes it the controller that rebuild works
        // on.
        ARouter.getInstance().build(route).also(build).navigation(AppRun.app)
        return AppRun.start(AppRun.nextStarted()!!)
    }

    private fun box(a: Activity) = a.findViewById<TextView>(R.id.tv_current_box).text.toString()
    private fun count(a: Activity) = a.findViewById<TextView>(R.id.tv_detail_box_count).text.toString()

    /**
     * A non-empty count text means the detail's data has arrived.
     */
    private fun open(caseId: String): Activity {
        val a = launch("/home/activity/HomeDetailV3Activity") { it.withString("args_id", caseId) }
        runUntil { count(a).takeIf { it.isNotEmpty() } }
        return a
    }

    /**
     * Logs in, then fetches a newbie coupon through the API, so that quotes for this user carry a
     * coupon.
     */
    private fun newUser(phone: String) {
        TestServer.login(phone)
        runBlocking { ApiCoupon.getApiService().getCouponByType(mutableMapOf("type" to "newbie")) }
    }

    /**
     * AppRun.shown also searches child fragments and returns null until the sheet's dialog is
     * showing.
     */
    private fun sheet(a: Activity, button: Int): ChosenBuyDialogNewFragment {
        tap(a.findViewById(button))
        return runUntil { shown(a, ChosenBuyDialogNewFragment::class.java) }
    }

    @Test
    fun chosenBoxShowsItsBoxAndOpensItsBuySheet() {
        newUser("13900000201")
        val a = open("m01-3")
        // Case m01-3 opens on its third box of three; its count text ends in a total of 19.
        assertEquals("第3/3箱", box(a))
        assertTrue(count(a), count(a).endsWith("/19"))
        assertEquals(View.GONE, a.findViewById<View>(R.id.btn_bottom_all).visibility)
        // Polls until the pool texts include "1/1|", then checks that "2/2|" is there too.
        val pool = runUntil { texts(a.findViewById(R.id.view_pager2)).takeIf { "1/1|" in it } }
        assertTrue(pool, "2/2|" in pool)
        val s = sheet(a, R.id.btn_bottom_1)
        assertEquals("确认订单（第3箱）", s.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("1", s.requireView().findViewById<TextView>(R.id.tv_number).text.toString())
        // each pay way lays out a row to choose
        val ways = s.requireView().findViewById<RecyclerView>(R.id.rv_payway)
        val n = runUntil { ways.adapter?.itemCount?.takeIf { it > 0 } }
        // measure(0, 0) is unspecified in both directions, and the 1000 by 1000 layout makes the
        // list create its rows; one child per item shows that every row was laid out.
        ways.measure(0, 0); ways.layout(0, 0, 1000, 1000)
        assertEquals(n, ways.childCount)
        // The draw itself is the box detail's pay chain (BoxDetailTest).
        // Rebuilt by the system, the screen closes the sheet and opens a new one.
        val b = AppRun.rebuild()
        // No sheet comes back with the restored activity; a tap below must open a new one with the
        // same title.
        assertTrue(AppRun.all((b as FragmentActivity).supportFragmentManager).none { it is ChosenBuyDialogNewFragment })
        runUntil { count(b).takeIf { it.isNotEmpty() } }
        assertEquals("确认订单（第3箱）", sheet(b, R.id.btn_bottom_1).requireView().findViewById<TextView>(R.id.tv_title).text.toString())
    }

    /**
     * The buy-all sheet of box m02-1 opens at 20; adding keeps it at 20, and reducing brings it to
     * 19, which the total title then shows.
     */
    @Test
    fun allBuysUpToTheRemainingBoxesWhereTheBoxOffersIt() {
        newUser("13900000202")
        val a = open("m02-1")
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.btn_bottom_all).visibility)
        val s = sheet(a, R.id.btn_bottom_all)
        val number = s.requireView().findViewById<TextView>(R.id.tv_number)
        // 20 is the start value, and the tap that follows shows it is also the cap.
        assertEquals("20", number.text.toString())
        tap(s.requireView().findViewById(R.id.iv_number_add))
        assertEquals("20", number.text.toString())
        Thread.sleep(300) // the sheet drops a second tap within 300 ms (DoubleClickUtil, real clock)
        tap(s.requireView().findViewById(R.id.iv_number_reduce))
        runUntil { s.requireView().findViewById<TextView>(R.id.tv_all_pay_price_title).text.toString().takeIf { it == "购买19发，合计:" } }
    }

    @Test
    fun prevNextAndChangeBoxLoadOtherBoxes() {
        // Next goes from box 1 to 2 of 3, previous goes back to 1, and the change dialog jumps to
        // box 3.
        val a = open("m01-1")
        tap(a.findViewById(R.id.iv_change_next))
        runUntil { box(a).takeIf { it == "第2/3箱" } }
        tap(a.findViewById(R.id.iv_change_pre))
        runUntil { box(a).takeIf { it == "第1/3箱" } }
        tap(a.findViewById(R.id.iv_change_box))
        val dialog = runUntil { ShadowDialog.getLatestDialog() as? ChangeBoxDialog }
        val boxes = dialog.findViewById<RecyclerView>(R.id.rv_gift_list)
        // Laid out tall enough that every row of the dialog's list is bound before its holders are
        // looked up.
        boxes.measure(0, 0); boxes.layout(0, 0, 400, 2000)
        // The adapter holds one item more than the three boxes.
        assertEquals(3, boxes.adapter!!.itemCount - 1)
        boxes.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        runUntil { box(a).takeIf { it == "第3/3箱" } }
        // Choosing a box also closes the dialog.
        assertTrue(!dialog.isShowing)
    }

    /**
     * The screen's count must drop with no action on it: a second user buys one through the API,
     * and the open screen has to learn of it through the socket.
     */
    @Test
    fun anotherUsersDrawUpdatesTheOpenScreenThroughTheSocket() {
        TestServer.login("13900000203")
        MineMainViewModel().requestUserDetail()
        runUntil { CacheUtil.getStringCache("userLongId").takeIf { it.isNotEmpty() } }
        val a = open("m01-2")
        val before = count(a)
        Thread.sleep(300)
        newUser("13900000204")
        runBlocking {
            // The quote for one box with a coupon gives the coupon id that the order then uses,
            // with an empty pay way code.
            val quote = ApiHome.apiService.requestBuyDialog("m01-2", mapOf("count" to 1, "isCoupon" to true, "isGem" to false)).data!!
            ApiHome.apiService.onPayBuyOrder(mapOf("count" to 1, "couponId" to quote.coupon!!.id, "payWayCode" to "", "productId" to "m01-2", "isGem" to false))
        }
        // The number before the slash less one: a count of "12/19" makes the test wait for "11/".
        val left = before.substringBefore('/').toInt() - 1
        runUntil { count(a).takeIf { it.startsWith("$left/") } }
    }

    /**
     * Opens the first gift's detail from the box, pages to the next gift and back through the tab
     * strip.
     */
    @Test
    fun giftDetailPagesThroughTheBoxGifts() {
        val a = open("m01-1")
        // Polls until the gift list holds more than one item, so that a next page exists.
        val list = runUntil { a.findViewById<RecyclerView>(R.id.rv_list)?.takeIf { it.adapter!!.itemCount > 1 } }
        list.measure(0, 0); list.layout(0, 0, 400, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The row's tap only records the started intent; AppRun.start builds the gift detail from
        // it.
        val g = AppRun.start(AppRun.nextStarted()!!)
        // The first gift's info shows one of two labels; the second's must show the probability
        // label.
        val first = runUntil { texts(g.findViewById(R.id.ll_gift_info)).takeIf { "实时概率|" in it || "获得方式|" in it } }
        tap(g.findViewById(R.id.iv_next))
        val second = runUntil { texts(g.findViewById(R.id.ll_gift_info)).takeIf { it != first && it.isNotEmpty() } }
        assertTrue(second, "实时概率|" in second)
        assertEquals(View.VISIBLE, g.findViewById<View>(R.id.iv_pre).visibility)
        // the tab strip lists the gifts in a row; tapping the first turns back to its page (once the
        // second page's two loads, by the page change and by the switch, are both answered)
        runUntil { AppRun.answered((g as HomeGiftDetailActivity).mViewModel) }
        val tabs = g.findViewById<RecyclerView>(R.id.rv_gift_tab)
        // A wide, short layout places the tabs in one row, so that the holder at position 0
        // exists.
        tabs.measure(0, 0); tabs.layout(0, 0, 2000, 150)
        tabs.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Back on the first tab, the info texts must equal those first read.
        runUntil { texts(g.findViewById(R.id.ll_gift_info)).takeIf { it == first } }
    }
}
