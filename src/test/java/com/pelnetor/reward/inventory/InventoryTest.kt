/*
 * Exercises the storage screen of won gifts against the test server. Before each test a random
 * phone logs in and the global config is awaited. Each test gives gifts to that user with give,
 * then opens the tab screen by route once its list shows the expected count. The tests then select
 * rows, decompose, ship and track through taps on visible texts. They check toasts, dialogs, the
 * extras of the next started activity, and what each tab lists. Row helpers count only rows backed
 * by adapter data, so a load-more footer never counts as a gift.
 */
package com.pelnetor.reward.inventory

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelnetor.reward.AppRun
import com.pelnetor.reward.AppRun.waitFor
import com.pelnetor.reward.base.widget.dialog.PreHintDialog
import com.pelnetor.reward.framework.app.BaseApplication
import com.pelnetor.reward.inventory.ui.activity.InventoryDeliveryOrderActivity
import com.pelnetor.reward.inventory.ui.fragment.TabInventoryFragment
import com.pelnetor.reward.inventory.ui.fragment.TabPickedUpFragment
import com.pelnetor.reward.inventory.ui.fragment.TabSoldFragment
import com.pelnetor.reward.mine.MineRun
import com.pelnetor.reward.mine.MineRun.tap
import com.pelnetor.reward.mine.MineRun.texts
import com.pelnetor.reward.mine.api.ApiMine
import com.pelnetor.reward.server.TestServer
import com.pelnetor.reward.vm.MainViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Won gifts listed, selected (all, with exclusions), decomposed, shipped, tracked. */
@RunWith(RobolectricTestRunner::class)
class InventoryTest {
    /**
     * A random suffix from 1000 to 9999 gives the run its own account, so gifts given earlier do
     * not show in these lists.
     */
    private val phone = "1370000" + (1000..9999).random()

    @Before
    fun login() {
        TestServer.server
        TestServer.login(phone)
        // The main screen loads the global config, which shows the coin features (decompose, coins).
        MainViewModel().getGlobalConfig()
        // Blocks until getGlobalConfig has stored a config, since the tests tap 分解 and the coin
        // rows.
        waitFor { BaseApplication.globalConfig }
    }

    @After
    fun end() = AppRun.endProcess()

    /**
     * Returns what server.give returns for each id, in order. The ship test destructures the third
     * as the id expected in args_data_2.
     */
    private fun give(vararg gifts: String) = gifts.map { TestServer.server.give(phone, it) }

    /**
     * Adds one non-default address, so the shipping screen has an address to show.
     */
    private fun address() = runBlocking {
        ApiMine.getApiService().addAddress(mapOf("name" to "李雷", "phoneNumber" to "13712345678", "province" to "广东省", "city" to "深圳市",
            "region" to "南山区", "detailAddress" to "科技园1号", "defaultStatus" to false))
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * Searches the activity's fragments and one level of their children for the first F. Fails if
     * none is attached or its view is not created.
     */
    private inline fun <reified F : Fragment> tab(a: Activity): View =
        (a as FragmentActivity).supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<F>().first().requireView()

    /** The rows of a tab's list (not its load-more footer). */
    private fun rows(tab: View) = tab.findViewById<RecyclerView>(R.id.recyclerView).let { r ->
        (0 until r.childCount).map { r.getChildAt(it) }.filter { r.getChildAdapterPosition(it) < (r.adapter as BaseQuickAdapter<*, *>).data.size }
    }

    /**
     * A row's name is its first text. Rows with the same name collapse in the set.
     */
    private fun names(tab: View) = rows(tab).map { texts(it).first() }.toSet()

    /**
     * Clicks the first row whose texts contain name, then idles so the click's effects land. Fails
     * if no row matches.
     */
    private fun row(tab: View, name: String) = rows(tab).first { name in texts(it) }.performClick().also { AppRun.idle() }

    /** The storage tab, opened by its route, once its list shows [count] gifts. */
    private fun open(count: Int): Activity {
        val a = MineRun.route("/inventory/activity/MINE_PATH_TabInventoryActivity")
        // The route alone is not enough: the list must show exactly count rows before the tests
        // act on it.
        waitFor { rows(tab<TabInventoryFragment>(a)).size.takeIf { it == count } }
        return a
    }

    /**
     * Taps text inside the most recently shown dialog; fails if there is none.
     */
    private fun tapDialog(text: String) = tap(ShadowDialog.getLatestDialog().window!!.decorView, text)

    @Test
    fun decomposeThenShipWithCoinsAndTrack() {
        address()
        // acrylic is give's result for g03, the 亚克力立牌 row.
        val (_, _, acrylic) = give("g01", "g02", "g03")
        val a = open(3)
        val list = tab<TabInventoryFragment>(a)
        assertEquals(setOf("星辰骑士 限定手办", "星辰骑士 Q版摆件", "亚克力立牌"), names(list))

        // Decompose hands on to the exchange dialog; its coins pay the shipping below.
        row(list, "星辰骑士 限定手办")
        // Decomposing needs two confirmations: 确认分解 in the first dialog, then bt_right of the home
        // module's exchange dialog.
        tap(list, "分解")
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && "分解赏品" in texts(it.window!!.decorView) } }
        tapDialog("确认分解")
        ShadowDialog.getLatestDialog().findViewById<View>(com.pelnetor.reward.home.R.id.bt_right).performClick()
        waitFor { toast()?.takeIf { it.startsWith("分解成功") } }
        // The decomposed gift leaves storage (3 → 2 rows) and appears under 已分解.
        waitFor { rows(list).size.takeIf { it == 2 } }
        tap(a, "已分解")
        waitFor { rows(tab<TabSoldFragment>(a)).firstOrNull { "星辰骑士 限定手办" in texts(it) } }

        // All selected, then one unticked: it is sent as the exclusion of an all-select shipment.
        tap(list, "全选")
        // 全选 ticks both remaining rows, and tapping one unticks it, leaving 已选1件.
        row(list, "亚克力立牌")
        assertTrue("已选1件" in texts(list))
        tap(list, "发货")
        val order = waitFor { AppRun.nextStarted() }
        // args_boolean true marks an all-select shipment, and args_data_2 holds only acrylic's id.
        assertEquals(true, order.getBooleanExtra("args_boolean", false))
        assertEquals(listOf(acrylic), order.getStringArrayListExtra("args_data_2"))

        val ship = AppRun.start(order)
        val shown = texts(ship.window.decorView)
        // The total first shows ¥0.0, the price with coins applied.
        assertTrue(shown.toString(), listOf("星辰骑士 Q版摆件", "共1件", "李雷", "¥0.0").all { it in shown })
        // Coins are chosen on their own screen; the order is re-priced without, then with them.
        for ((choice, total) in listOf("不使用嗨币" to "¥12", "使用" to "¥0.0")) {
            // Each pass opens the coin screen afresh, picks, confirms and waits for the new total:
            // ¥12 without coins, ¥0.0 with them.
            tap(ship, "嗨币")
            val coins = AppRun.start(waitFor { AppRun.nextStarted() })
            tap(coins, choice)
            tap(coins, "确定")
            waitFor { texts(ship.window.decorView).takeIf { total in it } }
        }
        // each re-pricing lists the order's gifts afresh
        assertEquals(1, (ship as InventoryDeliveryOrderActivity).mViewModel.appIds.size)
        tap(ship, "立即支付")
        tapDialog("确定")
        waitFor { toast()?.takeIf { it == "发货成功" } }
        // A successful payment closes the order screen, and only the unshipped 亚克力立牌 stays in
        // storage.
        assertTrue(ship.isFinishing)
        waitFor { names(list).takeIf { it == setOf("亚克力立牌") } }
        // The shipment ends all-select: a row ticked now is shipped alone.
        row(list, "亚克力立牌")
        tap(list, "发货")
        // A single ticked row after the shipment is sent with args_boolean false.
        assertEquals(false, waitFor { AppRun.nextStarted() }.getBooleanExtra("args_boolean", true))

        // The shipment is under "picked up"; its tracking shows the courier's timeline.
        tap(a, "已提货")
        val picked = tab<TabPickedUpFragment>(a)
        waitFor { rows(picked).firstOrNull() }
        tap(picked, "查看物流")
        val detail = AppRun.start(waitFor { AppRun.nextStarted() })
        // The tracking screen is awaited until the courier's text arrives.
        waitFor { texts(detail.window.decorView).takeIf { "【深圳】商家已发货，快递揽收完成" in it } }
    }

    @Test
    fun nothingSelectedIsRefusedAndAPreSaleGiftShowsTheHint() {
        give("g06")
        val a = open(1)
        val list = tab<TabInventoryFragment>(a)
        // With nothing ticked, shipping and decomposing are each refused with the same toast.
        tap(list, "发货")
        assertEquals("请选择赠品", toast())
        tap(list, "分解")
        assertEquals("请选择赠品", toast())

        row(list, "机甲少女 可动手办")
        tap(list, "发货")
        // Shipping this gift shows PreHintDialog instead of starting the order screen.
        val hint = waitFor { AppRun.dialogs(a).filterIsInstance<PreHintDialog>().firstOrNull() }
        assertTrue("预售说明" in texts(hint.dialog!!.window!!.decorView))
        tap(hint.dialog!!.window!!.decorView, "我知道了")
        assertTrue(AppRun.dialogs(a).none { it is PreHintDialog })
        // Once the hint is dismissed, no order screen was queued.
        assertEquals(null, AppRun.nextStarted())
    }

    @Test
    fun anOrderNeedingAnOutsidePaymentStaysUnpaid() {
        address()
        give("g04")
        val a = open(1)
        val list = tab<TabInventoryFragment>(a)
        row(list, "徽章盲包")
        tap(list, "发货")
        val ship = AppRun.start(waitFor { AppRun.nextStarted() })
        assertTrue("¥12" in texts(ship.window.decorView))
        tap(ship, "立即支付")
        tapDialog("确定")
        // No app handles this payment here, so paying ends in the install toast.
        waitFor { toast()?.takeIf { it == "请先安装支付宝！" } }
        // The order screen is closed by hand. Nothing reached 已提货, and the gift stays in storage.
        ship.finish()
        AppRun.idle()
        tap(a, "已提货")
        assertTrue(rows(tab<TabPickedUpFragment>(a)).isEmpty())
        assertEquals(setOf("徽章盲包"), names(list))
    }
}
