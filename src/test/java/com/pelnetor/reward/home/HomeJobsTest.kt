/*
 * Drives the home screens end to end under Robolectric against the in-process test server. Each
 * test either hosts the home fragment or routes through ARouter to an activity, then polls the
 * main looper with waitFor until network answers land, and checks lists, dialogs, started
 * activities and toasts. Before each test the login cache and search history are cleared and the
 * home ad flag is turned off. After each test AppRun.endProcess resets ARouter and the event bus,
 * so the next test starts as if in a new process.
 */
package com.pelnetor.reward.home

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.pelnetor.reward.AppRun
import com.pelnetor.reward.base.widget.dialog.AdvertiseDialog
import com.pelnetor.reward.base.widget.dialog.ProbabilityDialog
import com.pelnetor.reward.framework.app.BaseApplication
import com.pelnetor.reward.framework.utils.CacheUtil
import com.pelnetor.reward.home.bean.HomeCaseVo
import com.pelnetor.reward.mine.api.ApiMine
import com.pelnetor.reward.server.TestServer
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The home tab, search, all IPs, discount zone and campaign page. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    /**
     * Read on each use; under Robolectric each test gets its own Application.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * Reading TestServer.server first means its setup has run before any screen sends a request.
     */
    @Before
    fun start() {
        TestServer.server
        CacheUtil.deleteLoginCache()
        CacheUtil.clearHistory()
        // Set back to false so that a value left by an earlier test does not carry over.
        BaseApplication.IS_AD_SHOW_HOME = false
    }

    /** A new "process" per test (see AppRun.endProcess). */
    @After
    fun end() = AppRun.endProcess()

    /** Runs the main looper, letting its clock move on so that delayed steps and animations finish too. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * Gives up after 10 s of real time with an IllegalStateException. Each pass moves the fake
     * clock 50 ms, then checks value, then sleeps 20 ms of real time so that answers from network
     * threads can be posted. It returns the first non-null value.
     */
    private fun <T> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The class name of the activity the app started last, or null. */
    private fun started(): String? = shadowOf(app).nextStartedActivity?.component?.className

    /** Navigates [path] as the app does and brings up the activity it starts. */
    @Suppress("UNCHECKED_CAST")
    private fun route(path: String, id: String? = null): Activity {
        // The id goes in as the "args_id" extra only when given. Robolectric records the activity
        // this starts instead of launching it.
        ARouter.getInstance().build(path).apply { if (id != null) withString("args_id", id) }.navigation()
        // Reading nextStartedActivity also removes it from Robolectric's queue, so a later
        // started() sees only activities started after this one.
        val intent = shadowOf(app).nextStartedActivity
        // setup() takes the activity through create, start and resume; one idle then lets its
        // first posted steps run.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get().also { idle() }
    }

    /**
     * Hidden subtrees add nothing. The texts come depth first in child order, so a list's texts
     * follow its row order.
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Only the activity's own fragments are searched, not child fragments. The last showing dialog
     * is the one added most recently.
     */
    private fun dialog(a: Activity) = (a as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull { it.dialog?.isShowing == true }

    private fun list(root: View, id: Int): RecyclerView = root.findViewById(id)

    /** The boxes a card list shows, once the list holds [count] of them. */
    @Suppress("UNCHECKED_CAST")
    private fun cards(root: View, id: Int, count: Int): List<HomeCaseVo> =
        waitFor { (list(root, id).adapter as? com.chad.library.adapter.base.BaseQuickAdapter<HomeCaseVo, *>)?.data?.takeIf { it.size == count } }

    /**
     * Scrolling first gets the row bound; waitFor then polls until its holder exists, so the click
     * reaches a real item view.
     */
    private fun tapItem(rv: RecyclerView, position: Int) {
        rv.scrollToPosition(position)
        waitFor { rv.findViewHolderForAdapterPosition(position) }.itemView.performClick()
        idle()
    }

    /**
     * Asks the server directly, not through a screen: the total of coupons with status 0 on one
     * page of up to 50. A missing field fails the test through !!.
     */
    private fun coupons(): Int = runBlocking {
        @Suppress("UNCHECKED_CAST")
        ApiMine.getApiService().requestCouponList(mapOf("status" to 0, "pageNum" to 1, "pageSize" to 50) as Map<String, Object?>)!!.data!!.total!!
    }

    /**
     * The home fragment comes from its ARouter route and is added to a bare AppCompatActivity, so
     * no launcher flow runs first.
     */
    @Test
    fun homeTabListsTheCatalogueShowsItsPopupsPagesAndOpensABox() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val home = ARouter.getInstance().build("/home/main/fragment").navigation() as Fragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        val v = home.requireView()
        // takeIf turns a count of 0 into null, so waitFor keeps polling until the banner has data.
        // The expected counts come from the test server's catalogue.
        assertEquals(2, waitFor { v.findViewById<Banner<*, *>>(R.id.banner).realCount.takeIf { it > 0 } })
        assertEquals(4, waitFor { list(v, R.id.fuli_recycle).adapter?.itemCount?.takeIf { it > 0 } })
        assertEquals(6, waitFor { list(v, R.id.recycle_ip).adapter?.itemCount?.takeIf { it > 0 } })
        assertEquals(listOf("推荐", "一番赏", "福袋", "新品"), texts(list(v, R.id.box_type_list)))
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.iv_action).visibility)
        // the popup queue: the probability notice, then the ad
        assertTrue(waitFor { dialog(host) } is ProbabilityDialog)
        // Tapping the notice's right button lets the next popup in the queue show.
        dialog(host)!!.requireView().findViewById<View>(R.id.bt_right).performClick()
        assertTrue(waitFor { dialog(host) } is AdvertiseDialog)
        // the first type's boxes, 20 a page: loading more brings the 21st
        val page = waitFor { home.childFragmentManager.findFragmentByTag("android:switcher:${R.id.view_pager2}:0")?.view }
        // cards waits until exactly 20 boxes are listed, the size of one page.
        assertEquals("星辰骑士一番赏", cards(page, R.id.recycle_view, 20)[0].caseName)
        // cards wrap their content: the screen lays out more than the first row, and the function grid all 4 tiles
        idle()
        // After one more idle the list has laid out more than two item views.
        assertTrue(list(page, R.id.recycle_view).childCount > 2)
        assertEquals(4, list(v, R.id.fuli_recycle).childCount)
        // Loading more must bring a 21st box, so the second page holds one.
        page.findViewById<SmartRefreshLayout>(R.id.smart_refresh).autoLoadMore()
        cards(page, R.id.recycle_view, 21)
        // a lucky bag (caseType 2) opens the box detail
        tapItem(list(page, R.id.recycle_view), 2)
        assertEquals("com.pelnetor.reward.home.ui.activity.HomeDetailV2Activity", started())
    }

    /**
     * A search saves its keyword in the history cache; a new search screen lists it, and the
     * delete icon empties the cache and hides the history block.
     */
    @Test
    fun searchByKeywordListsMatchingBoxesAndKeepsHistoryThatClearingEmpties() {
        val search = route("/home/activity/SearchAllActivity")
        // Polls until the hot list has items, then checks that it names the expected IP.
        val hot = waitFor { list(search.window.decorView, R.id.rv_hot).takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        assertTrue(texts(hot).contains("星辰骑士"))
        search.findViewById<EditText>(R.id.et_search).setText("星辰")
        search.findViewById<View>(R.id.tv_search).performClick()
        // Five boxes in the server's data match the keyword.
        val found = cards(search.window.decorView, R.id.recycle_view, 5)
        assertTrue(found.all { it.caseName.contains("星辰") })
        assertEquals("星辰", CacheUtil.getSearchHistory())
        // sorted by price, cheapest first
        search.findViewById<View>(R.id.tv_sort_price).performClick()
        // The list is read again on each pass until it equals its sorted copy: [9.9, 19.9] passes,
        // while [19.9, 9.9] gives null and polling goes on.
        waitFor { cards(search.window.decorView, R.id.recycle_view, 5).map { it.casePrice.toDouble() }.takeIf { it == it.sorted() } }
        search.finish()

        // A fresh screen, so the history shown must come from the cache and not from the finished
        // screen.
        val again = route("/home/activity/SearchAllActivity")
        val history = list(again.window.decorView, R.id.rv_history)
        assertEquals(listOf("星辰"), texts(history))
        again.findViewById<View>(R.id.iv_delete).performClick()
        idle()
        // Clearing leaves an empty string, not a null.
        assertEquals("", CacheUtil.getSearchHistory())
        assertEquals(View.GONE, again.findViewById<View>(R.id.ll_history).visibility)
    }

    /**
     * A keyword with no match leaves the list showing only its empty view's text.
     */
    @Test
    fun searchWithoutMatchShowsTheEmptyView() {
        val search = route("/home/activity/SearchAllActivity")
        search.findViewById<EditText>(R.id.et_search).setText("不存在的盒子")
        search.findViewById<View>(R.id.tv_search).performClick()
        waitFor { texts(search.findViewById(R.id.recycle_view)).takeIf { "暂无数据" in it } }
    }

    /**
     * Tapping an IP starts the search screen with that IP as its "args_id".
     */
    @Test
    fun allIpsOpenTheSearchOfTheTappedIp() {
        val all = route("/home/activity/AllIPActivity")
        val ips = waitFor { list(all.window.decorView, R.id.recyclerView).takeIf { it.adapter?.itemCount == 6 } }
        tapItem(ips, 1)
        // The argument is evaluated before route runs, so the intent the tap started is taken off
        // the queue first; route then navigates again and takes its own intent.
        val search = route("/home/activity/SearchAllActivity", shadowOf(app).nextStartedActivity.getStringExtra("args_id"))
        val boxes = cards(search.window.decorView, R.id.recycle_view, 4)
        // The four boxes found all belong to the tapped IP.
        assertTrue(boxes.all { it.caseName.startsWith("机甲") })
    }

    /**
     * Prices are strings, so both sides are parsed as doubles before they are compared.
     */
    @Test
    fun discountZoneListsTheBoxesSoldBelowTheirOldPrice() {
        val zone = route("/home/activity/DiscountListActivity")
        val boxes = cards(zone.window.decorView, R.id.recyclerView, 4)
        assertTrue(boxes.all { it.oldPrice.toDouble() > it.casePrice.toDouble() })
    }

    /**
     * A user claims the first voucher and the coupon total rises by 1; a second claim only brings
     * the already-claimed toast and changes nothing. The password voucher asks for a code in a
     * dialog and, once answered, adds one more coupon.
     */
    @Test
    fun campaignPageClaimsItsVouchersOnceEachAndAsksThePassword() {
        TestServer.login("13800000601")
        val page = route("/home/activity/HdDetailsActivity", "hd1")
        val modules = waitFor { list(page.window.decorView, R.id.recyclerView).takeIf { it.adapter?.itemCount == 5 } }
        val before = coupons()
        tapItem(modules, 1)
        waitFor { ShadowToast.getTextOfLatestToast().takeIf { it == "领取成功" } }
        assertEquals(before + 1, coupons())
        tapItem(modules, 1)
        waitFor { ShadowToast.getTextOfLatestToast().takeIf { it == "您已经领取过了" } }
        assertEquals(before + 1, coupons())
        // the password voucher
        tapItem(modules, 2)
        val ask = waitFor { dialog(page) }.requireView()
        ask.findViewById<EditText>(R.id.et_content).setText("8888")
        ask.findViewById<View>(R.id.bt_right).performClick()
        // The claim runs asynchronously, so the total is polled until it reaches before + 2.
        waitFor { coupons().takeIf { it == before + 2 } }
    }

    @Test
    fun claimingWhenLoggedOutOpensLogin() {
        val page = route("/home/activity/HdDetailsActivity", "hd1")
        val modules = waitFor { list(page.window.decorView, R.id.recyclerView).takeIf { it.adapter?.itemCount == 5 } }
        tapItem(modules, 1)
        assertEquals("com.pelnetor.reward.mine.ui.activity.LoginActivity", started())
    }
}
