/*
 * Robolectric tests for the mine lists: coupons by status and their details, coin history by
 * direction, and orders by status with giving up and the countdown. Each test logs in a new user,
 * builds server state through the API clients and the test server, then opens the screen by route
 * and reads its tab pages as text. buy places one order through ApiHome and settles any amount due
 * through the test server. page taps a tab and polls until the page fragment tagged "f" plus its
 * index shows the wanted row. The process is ended after every test.
 */
package com.pelnetor.reward.mine

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.pelnetor.reward.AppRun
import com.pelnetor.reward.AppRun.waitFor
import com.pelnetor.reward.api.ApiCoupon
import com.pelnetor.reward.home.api.ApiHome
import com.pelnetor.reward.home.ui.fragment.DepositGiftDialogFragment
import com.pelnetor.reward.inventory.api.ApiInventory
import com.pelnetor.reward.mine.api.ApiMine
import com.pelnetor.reward.mine.MineRun.tap
import com.pelnetor.reward.mine.MineRun.texts
import com.pelnetor.reward.server.TestServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Coupons by status with their details, coin history by direction, orders by status. */
@RunWith(RobolectricTestRunner::class)
class MineListsTest {
    /**
     * A getter, so ApiHome.apiService is read again on every use rather than once when the test is
     * made.
     */
    private val home get() = ApiHome.apiService

    @Before
    fun login() {
        MineRun.login()
        // The newbie coupons are claimed for every test; the coupon test expects them as 新人无门槛券
        // and 包邮券 under the first tab.
        runBlocking { ApiCoupon.getApiService().getCouponByType(mutableMapOf("type" to "newbie")) }
    }

    @After
    fun end() = AppRun.endProcess()

    /** Orders one [box] with the best coupon or with coins; what is left to pay is paid if [pay]. */
    private fun buy(coins: Boolean, box: String = "m03-1", pay: Boolean = true) = runBlocking {
        // isCoupon and isGem are always opposites here, so a coin order asks for no coupon and a
        // coupon order asks for no coins; the quote decides which couponId the order then carries.
        val quote = home.requestBuyDialog(box, mapOf("count" to 1, "couponId" to "", "isCoupon" to !coins, "isGem" to coins)).data!!
        val order = home.onPayBuyOrder(mapOf("count" to 1, "couponId" to quote.couponId, "payWayCode" to "alipay", "productId" to box, "isGem" to coins)).data!!
        // An order whose isSuccess is false still has an amount due, which only the test server
        // can settle; with pay false it stays unpaid, which the orders test uses for its 待支付 page.
        if (!order.isSuccess && pay) TestServer.server.payOrder(order.orderId)
    }

    /** Taps the tab [title] and waits until its page's list shows a row with [row]; gives the page's texts. */
    private fun page(a: Activity, title: String, index: Int, row: (List<String>) -> Boolean): List<String> {
        // MineRun.tap climbs from the matching text to the nearest view with a click listener and
        // idles afterwards.
        tap(a, title)
        // The lambda yields null until the fragment exists, has a view and its texts satisfy row,
        // so the wait keeps polling through page switches and slow answers.
        return waitFor {
            (a as FragmentActivity).supportFragmentManager.findFragmentByTag("f$index")?.view?.let { texts(it) }?.takeIf(row)
        }
    }

    @Test
    fun couponsListByStatusAndOpenTheirDetails() {
        // A var because the screen is opened again after the server changes, so its lists load
        // afresh.
        var screen = MineRun.route("/mine/activity/MineCouponActivity")
        // Waiting for both coupon names proves the list has loaded before the empty-state check
        // below.
        val unused = page(screen, "未使用", 0) { "新人无门槛券" in it && "包邮券" in it }
        assertTrue(unused.toString(), "暂无数据" !in unused)
        tap(screen, "新人无门槛券")
        // The tap started the details activity by intent; MineRun.next starts that last intent.
        val details = MineRun.next().window.decorView
        assertTrue("无门槛优惠券" in waitFor { texts(details).takeIf { "线上" in it } })

        // The coupon order uses one coupon; the checks below show it is the 新人无门槛券.
        buy(coins = false)
        // Exactly one unused coupon (status 0, type 0) must remain, or single() throws; that
        // remaining coupon is then expired on the server.
        val shipping = runBlocking { ApiMine.getApiService().requestCouponList(mapOf("pageSize" to 10, "pageNum" to 1, "status" to 0, "type" to 0)) }.data!!.list!!.single()
        TestServer.server.expireCoupon(shipping.id)
        screen = MineRun.route("/mine/activity/MineCouponActivity")
        // The row predicate waits for the used coupon before checking that the other one is
        // absent.
        assertTrue("包邮券" !in page(screen, "已使用", 1) { "新人无门槛券" in it })
        assertTrue("新人无门槛券" !in page(screen, "已过期", 2) { "包邮券" in it })
    }

    @Test
    fun coinHistoryListsIncomeAndSpendUnderTheirTabs() {
        // A coupon purchase supplies inventory items to break down for coin income.
        buy(coins = false)
        runBlocking {
            // Each item among the first 30 inventory rows is exchanged on its own (isAll false).
            ApiInventory.getApiService().requestBackpackList(mapOf("pageSize" to 30, "pageNum" to 1)).data!!.list.forEach {
                home.confirmExchangeGift(mutableMapOf("inventoryIds" to listOf(it.inventoryId), "isAll" to false))
            }
        }
        // A coin purchase then adds the spend row.
        buy(coins = true)
        // The shown amount comes from the coin_amount extra set on the intent before start, and
        // the next line checks it.
        val screen = MineRun.route("/mine/activity/MineHaniCoinActivity") { putExtra("coin_amount", "12") }
        assertTrue(AppRun.screen(screen).contains("12"))
        val income = { l: List<String> -> l.any { it.startsWith("分解赏品") } }
        val spend = { l: List<String> -> "开盒抵扣" in l }
        // The 全部 page is waited on until it shows income, and must also show the spend row.
        assertTrue(spend(page(screen, "全部", 0, income)))
        // Each direction tab waits for its own kind of row, then must not show the other kind.
        assertEquals(false, income(page(screen, "支出", 1, spend)))
        assertEquals(false, spend(page(screen, "收入", 2, income)))
    }

    /**
     * Orders of one status, read straight from the API rather than the screen; status 0 is polled
     * after giving up and status 5 after the clock jumps a day.
     */
    private fun orders(status: Int) = runBlocking { ApiMine.getApiService().getMemberUnboxing(mapOf("pageSize" to 20, "pageNum" to 1, "status" to status)) }.data!!.list!!

    @Test
    fun ordersListByStatusGivingUpOrACountdownEndClosesThem() {
        // Three orders: one paid, one left unpaid, and one of box m04-1 paid.
        buy(coins = false)
        buy(coins = false, box = "m01-1", pay = false)
        buy(coins = false, box = "m04-1")
        // the inventory tab's entry: balances due, where 支付尾款 opens the balance payment sheet
        val pay = MineRun.route("/mine/activity/MineOrderPayActivity") as FragmentActivity
        assertTrue("待付款商品" in waitFor { texts(pay.window.decorView).takeIf { "星辰骑士定金盒" in it } })
        tap(pay, "支付尾款")
        // The balance sheet is a DepositGiftDialogFragment added to a child fragment manager, so
        // each top fragment's children are searched.
        waitFor { pay.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstOrNull { it is DepositGiftDialogFragment } }
        pay.finish()

        val screen = MineRun.route("/mine/activity/MineUnboxingOrderActivity")
        page(screen, "交易成功", 0) { "每日欧气福袋" in it }
        val pending = page(screen, "待支付", 1) { "星辰骑士一番赏" in it }
        assertTrue(pending.toString(), "放弃支付" in pending)
        tap(screen, "放弃支付")
        // The give-up is first confirmed on the server: the list of status 0 must become empty.
        waitFor { orders(0).takeIf { it.isEmpty() } }
        // The confirmation is found among all shown dialogs by its 放弃成功 text and must name the
        // abandoned box.
        assertTrue(waitFor { ShadowDialog.getShownDialogs().map { texts(it.window!!.decorView) }.firstOrNull { "放弃成功" in it } }.contains("您已放弃【星辰骑士一番赏】"))
        page(screen, "待支付", 1) { "星辰骑士一番赏" !in it }

        page(screen, "尾款待支付", 2) { "星辰骑士定金盒" in it }
        // Moving the main looper's clock forward a day fires any delayed callbacks posted on it,
        // such as the page's countdown; the server's status 5 list must then empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(1))
        waitFor { orders(5).takeIf { it.isEmpty() } }
    }
}
