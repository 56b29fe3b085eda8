/*
 * Drives the box detail screens under Robolectric against the test server. Each test logs a user
 * in, opens a detail route through ARouter, opens a buy sheet and taps through payment, coupon,
 * coin or rate screens, then checks what the views show and what the server's APIs report
 * afterwards. The private helpers form the path: open starts the routed activity and waits for its
 * ticket text, buySheet taps a bottom button and waits for BuyDialogNewFragment, and pay ticks the
 * two rule rows, can pick a pay way, and taps buy. Setup and teardown clear the login cache, the
 * global config and the process, so no login, config or activity carries into the next test.
 */
package com.pelnetor.reward.home.detail

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.pelnetor.reward.AppRun
import com.pelnetor.reward.AppRun.all
import com.pelnetor.reward.AppRun.runFor
import com.pelnetor.reward.AppRun.runUntil
import com.pelnetor.reward.AppRun.shown
import com.pelnetor.reward.AppRun.texts
import com.pelnetor.reward.api.ApiCoupon
import com.pelnetor.reward.framework.utils.CacheUtil
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.api.ApiHome
import com.pelnetor.reward.home.ui.activity.HomeDetailChosenActivity
import com.pelnetor.reward.home.ui.fragment.BuyDialogNewFragment
import com.pelnetor.reward.home.ui.fragment.DepositBuyDialogFragment
import com.pelnetor.reward.home.ui.fragment.DepositGiftDialogFragment
import com.pelnetor.reward.home.ui.fragment.ExchangeGiftDialogFragment
import com.pelnetor.reward.framework.widget.dialog.SimpleDialog
import com.pelnetor.reward.home.ui.widget.ExchangeDialog
import com.pelnetor.reward.mine.api.ApiMine
import org.robolectric.shadows.ShadowToast
import com.pelnetor.reward.home.ui.fragment.PayLoadingDialogFragment
import com.pelnetor.reward.home.ui.fragment.RewardAnimDialogFragment
import com.pelnetor.reward.home.ui.fragment.SweepStakesDialogFragment
import com.pelnetor.reward.inventory.api.ApiInventory
import com.pelnetor.reward.server.TestServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.greenrobot.eventbus.Subscribe
import com.pelnetor.reward.framework.app.App
import com.pelnetor.reward.framework.app.BaseApplication
import config.CouponFragmentCallback
import com.pelnetor.reward.home.utils.GiftUtils
import event.PayResultEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class BoxDetailTest {
    /**
     * The choreographer is paused and the login cache deleted before each test, so every test
     * starts logged out. TestServer.server is read before any screen opens.
     */
    @Before fun start() { org.robolectric.shadows.ShadowChoreographer.setPaused(true); TestServer.server; CacheUtil.deleteLoginCache() }
    /**
     * globalConfig is nulled because coinChooserTurnsTheCoinDeductionOffAndOnAndRepricesTheSheet
     * sets one through setGlobalConfig; left in place, it would reach later tests.
     */
    @After fun end() { BaseApplication.globalConfig = null; AppRun.endProcess() }

    /**
     * runUntil gets the awaited value as its second argument and, as its first, a text built from
     * every fragment of the current activity plus the latest toast. The cast assumes the
     * controller's activity is a FragmentActivity. Callers use the result as non-null T.
     */
    private fun <T> waitFor(value: () -> T?): T =
        runUntil({ "${all((AppRun.controller.get() as FragmentActivity).supportFragmentManager)} ${ShadowToast.getTextOfLatestToast()}" }, value)

    /**
     * Every tap is followed by runFor(400), so work the click posts can run before the next step
     * reads the views.
     */
    private fun tap(v: View) { v.performClick(); runFor(400) }

    /** Ticks the buyer's notice and the consumption rules, picks pay way [payWay] and buys. */
    private fun pay(sheet: View, payWay: Int? = null) {
        // Both rule rows are ticked before buying. Without them the sheet refuses with the
        // 请先阅读并同意买家须知 toast, as sheetKeepsCountInBoundsRepricesAndRefusesWithoutTheNotice checks.
        tap(sheet.findViewById(R.id.cl_buy_policy))
        tap(sheet.findViewById(R.id.cl_buy_young_rule))
        // payWay is a child index in rv_payway, awaited because the list may fill after the sheet
        // shows; null leaves the pay way as it is.
        payWay?.let { tap(waitFor { sheet.findViewById<RecyclerView>(R.id.rv_payway).getChildAt(it) }) }
        Thread.sleep(300) // the buy button takes no second tap within 300 ms
        tap(sheet.findViewById(R.id.btn_buy))
    }

    /** The user comes back from the payment app without paying. */
    private fun backFromPaymentApp() { AppRun.controller.pause().resume(); runFor() }

    /**
     * Fails if id is not a TextView under v; callers compare its text as a String.
     */
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /**
     * Routes with the box id under args_id, starts the activity AppRun recorded as next started,
     * and returns only once the ready view's text is non-empty. ready defaults to the V2 screen's
     * one-ticket text; the chosen screen passes tv_detail_box_count instead.
     */
    private fun open(caseId: String, route: String = "/home/activity/HomeDetailV2Activity", ready: Int = R.id.tv_tickets_one): Activity {
        ARouter.getInstance().build(route).withString("args_id", caseId).navigation(AppRun.app)
        // The !! fails the test at once if the route started no activity.
        val a = AppRun.start(AppRun.nextStarted()!!)
        waitFor { a.findViewById<TextView>(ready).text.takeIf { it.isNotEmpty() } }
        return a
    }

    /**
     * With coupons, the logged-in user also claims the newbie coupons through the coupon API. This
     * is what gives the -¥9.9 on m03-1's one-draw sheet in the coupon tests.
     */
    private fun newUser(phone: String, coupons: Boolean) {
        TestServer.login(phone)
        if (coupons) runBlocking { ApiCoupon.getApiService().getCouponByType(mutableMapOf("type" to "newbie")) }
    }

    /** Opens the buy sheet of [count] draws from the detail's bottom button. */
    private fun buySheet(a: Activity, count: Int): BuyDialogNewFragment {
        // count only chooses the button: 1 taps btn_bottom_1 and any other value taps
        // tv_tickets_five. The draw count in the sheet comes from the button, not from count.
        tap(a.findViewById(if (count == 1) R.id.btn_bottom_1 else R.id.tv_tickets_five))
        return waitFor { shown(a, BuyDialogNewFragment::class.java) }
    }

    @Test
    fun detailShowsGiftsPricesAndProbability() {
        val a = open("m03-1")
        // Waits until the gift list has rendered, then asserts on that one snapshot. Each expected
        // piece ends with the '|' that follows a view's text in texts' output. ¥9.90 and ¥49.50
        // are the one- and five-draw prices (5 × 9.90 = 49.50).
        val screen = waitFor { texts(a.window.decorView).takeIf { "徽章盲包|" in it } }
        assertTrue(screen, "每日欧气福袋|" in screen && "¥9.90|" in screen && "¥49.50|" in screen)
        assertTrue(screen, "星辰骑士 限定手办|399|" in screen && "徽章盲包|" in screen && "70% (各类别中赏概率不代表具体产品的中赏概率)|" in screen)
    }

    /** Buys one draw of m03-1 that the new user's coupon covers and waits for the result dialog. */
    private fun drawWithCoupon(phone: String): Pair<Activity, RewardAnimDialogFragment> {
        newUser(phone, coupons = true)
        val a = open("m03-1")
        val sheet = buySheet(a, 1).requireView()
        // The newbie coupon equals the full one-draw price, so this draw needs no external
        // payment.
        assertEquals("-¥9.9", text(sheet, R.id.tv_coupon_number))
        pay(sheet)
        // The sweepstakes dialog is checked as showing before the result dialog is awaited, so the
        // two steps are seen in order.
        assertTrue(waitFor { shown(a, SweepStakesDialogFragment::class.java) }.dialog!!.isShowing)
        return a to waitFor { shown(a, RewardAnimDialogFragment::class.java) }
    }

    @Test
    fun purchaseACouponCoversDrawsGiftsIntoTheInventory() {
        val result = drawWithCoupon("13900000101").second
        val shown = texts(result.dialog!!.window!!.decorView)
        assertTrue(shown, "分解|" in shown && "再抽1发|" in shown)
        // closed before the list's animation is due: it finds the dialog gone and does nothing
        tap(result.dialog!!.window!!.decorView.findViewById(R.id.iv_close))
        // Runs 3 s after the close, so any delayed work of the result dialog has run before the
        // server is asked.
        runFor(3000)
        // pageSize 30 is well above the single gift expected; a size of exactly 1 shows the coupon
        // draw reached the inventory once.
        val inventory = runBlocking { ApiInventory.getApiService().requestBackpackList(mutableMapOf("pageSize" to 30, "pageNum" to 1)) }
        assertEquals(1, inventory.data!!.list.size)
    }

    @Test
    fun decomposingTheWonGiftAddsItsCoins() {
        val (a, result) = drawWithCoupon("13900000102")
        runFor(3000) // the buttons show when the animation ends
        tap(result.dialog!!.window!!.decorView.findViewById(R.id.ll_left))
        val exchange = waitFor { shown(a, ExchangeGiftDialogFragment::class.java) }.requireView()
        assertEquals("共1件", text(exchange, R.id.tv_bottom_title_number))
        // The total loses its 嗨币 suffix and is compared with the integer part of gemBalance, e.g.
        // "12" against "12.00" after substringBefore('.').
        val amount = text(exchange, R.id.tv_bottom_total_price).removeSuffix("嗨币")
        tap(exchange.findViewById(R.id.btn_bottom_exchange))
        val confirm = waitFor { shown(a, ExchangeDialog::class.java) }
        tap(confirm.requireView().findViewById(R.id.bt_right))
        // Any toast marks the exchange response as handled before the balance is read.
        waitFor { ShadowToast.getTextOfLatestToast() }
        val coins = runBlocking { ApiMine.getApiService().requestUserDetail().data!!.gemBalance }
        assertEquals(amount, coins.substringBefore('.'))
        // The one won gift was decomposed, so the inventory list must now be empty.
        assertTrue(runBlocking { ApiInventory.getApiService().requestBackpackList(mutableMapOf("pageSize" to 30, "pageNum" to 1)) }.data!!.list.isEmpty())
    }

    @Test
    fun aRebuiltScreenClosesTheSheetAndTheDecomposeDialogAndBuysAgain() {
        newUser("13900000110", coupons = true)
        buySheet(open("m03-1"), 1)
        // rebuild recreates the activity. The open sheet must not be restored with it, and the new
        // screen must load its ticket text again before a sheet can open.
        var a = AppRun.rebuild()
        assertTrue(all((a as FragmentActivity).supportFragmentManager).none { it is BuyDialogNewFragment })
        waitFor { a.findViewById<TextView>(R.id.tv_tickets_one).text.takeIf { it.isNotEmpty() } }
        // The second purchase uses whatever coupon the new sheet applies, without checking it.
        pay(buySheet(a, 1).requireView())
        val result = waitFor { shown(a, RewardAnimDialogFragment::class.java) }
        // The result dialog's ll_left button is tapped only after 3 s of animation.
        runFor(3000)
        tap(result.dialog!!.window!!.decorView.findViewById(R.id.ll_left))
        waitFor { shown(a, ExchangeGiftDialogFragment::class.java) }
        // The second rebuild must also drop the decompose dialog.
        a = AppRun.rebuild()
        assertTrue(all((a as FragmentActivity).supportFragmentManager).none { it is ExchangeGiftDialogFragment })
    }

    @Test
    fun sheetKeepsCountInBoundsRepricesAndRefusesWithoutTheNotice() {
        newUser("13900000103", coupons = false)
        val a = open("m03-1")
        val sheet = buySheet(a, 1).requireView()
        // A user who claimed no coupons sees 去选择 in place of a discount.
        assertEquals("去选择", text(sheet, R.id.tv_coupon_number))
        // Reducing at 1 leaves 1, the lower bound.
        tap(sheet.findViewById(R.id.iv_number_reduce))
        assertEquals("1", text(sheet, R.id.tv_number))
        // Ten adds from 1 would give 11, but the sheet stops at 10, its upper bound. The 300 ms
        // sleep before each tap gets past the button's repeat guard.
        repeat(10) { Thread.sleep(300); tap(sheet.findViewById(R.id.iv_number_add)) }
        assertEquals("10", text(sheet, R.id.tv_number))
        // Ten draws at ¥9.90 reprice the sheet to 99.
        assertTrue(texts(sheet), "99|" in texts(sheet))
        Thread.sleep(300)
        // Buys without ticking either rule row.
        tap(sheet.findViewById(R.id.btn_buy))
        assertEquals("请先阅读并同意买家须知", ShadowToast.getTextOfLatestToast())
        // The refused buy starts no payment, so no PayLoadingDialogFragment is shown.
        assertTrue(shown(a, PayLoadingDialogFragment::class.java) == null)
    }

    @Test
    fun couponChooserSplitsUsableFromUnusableAndNoCouponRepricesTheSheet() {
        newUser("13900000106", coupons = true)
        val a = open("m03-1")
        val sheet = buySheet(a, 1).requireView()
        // With the newbie coupon applied, the one-draw total starts with 0.
        assertTrue(text(sheet, R.id.tv_all_pay_price).startsWith("0"))
        tap(sheet.findViewById(R.id.ll_coupon))
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The chooser the sheet asked for is built by hand from the recorded intent, then set up
        // to its resumed state.
        val intent = shadowOf(app).nextStartedActivity
        val chooser = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        val usable = waitFor { chooser.findViewById<RecyclerView>(R.id.rv_coupon_use).getChildAt(0) }
        val unusable = waitFor { chooser.findViewById<RecyclerView>(R.id.rv_coupon_useless).getChildAt(0) }
        assertTrue(texts(usable), "新人无门槛券|" in texts(usable))
        assertTrue(texts(unusable), "包邮券|" in texts(unusable))
        // Choosing no coupon and confirming finishes the chooser. The sheet then shows 去选择 again
        // and the full 9.9 price.
        tap(chooser.findViewById(R.id.ll_choose_no))
        tap(chooser.findViewById(R.id.button_choose))
        assertTrue(chooser.isFinishing)
        waitFor { text(sheet, R.id.tv_coupon_number).takeIf { it == "去选择" } }
        assertTrue(text(sheet, R.id.tv_all_pay_price).startsWith("9.9"))
    }

    @Test
    fun externalPaymentStaysUnpaidAndEndsInTheTimeoutNotice() {
        newUser("13900000104", coupons = false)
        val a = open("m03-1")
        val sheet = buySheet(a, 1)
        // Index 1 picks the second row of rv_payway, a payment made outside the app.
        pay(sheet.requireView(), payWay = 1)
        // The return from the payment app is simulated only after isCheckGift is true. The order
        // stays unpaid, so the flow ends in the 请求超时 notice with nothing added to the inventory.
        waitFor { sheet.isCheckGift.takeIf { it } }
        backFromPaymentApp()
        val notice = waitFor { shown(a, SimpleDialog::class.java) }
        assertTrue("请求超时" in texts(notice.requireView()))
        assertTrue(runBlocking { ApiInventory.getApiService().requestBackpackList(mutableMapOf("pageSize" to 30, "pageNum" to 1)) }.data!!.list.isEmpty())
    }

    @Test
    fun depositBoxTakesItsDepositThenLeavesAnExternalBalanceUnpaid() {
        newUser("13900000105", coupons = true)
        // Alipay is installed; the user pays the deposit there (the server is told so below).
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // An activity answering ACTION_VIEW for the alipays scheme is registered in the package
        // manager, so a query for an app handling such links finds one.
        val alipay = ComponentName("com.eg.android.AlipayGphone", "Pay")
        shadowOf(app.packageManager).addActivityIfNotPresent(alipay)
        shadowOf(app.packageManager).addIntentFilterForActivity(alipay, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("alipays") })
        // The subscriber records each PayResultEvent's order id and amount in arrival order. It is
        // unregistered in finally, so a failing assertion cannot leave it on the bus.
        val orders = mutableListOf<String>()
        val amounts = mutableListOf<String>()
        val listener = object { @Subscribe fun on(e: PayResultEvent) { orders.add(e.currentOrderId); amounts.add(e.payAmount) } }
        App.getBus().register(listener)
        try {
            val a = open("m04-1")
            tap(a.findViewById(R.id.btn_bottom_1))
            val sheet = waitFor { shown(a, DepositBuyDialogFragment::class.java) }
            // Five adds from 1 make six draws; the count is awaited because the sheet may reprice
            // after the taps.
            repeat(5) { Thread.sleep(300); tap(sheet.requireView().findViewById(R.id.iv_number_add)) }
            waitFor { text(sheet.requireView(), R.id.tv_number).takeIf { it == "6" } }
            assertEquals("-¥30", text(sheet.requireView(), R.id.tv_coupon_number))
            // The total label is read before paying and compared later with the amount the event
            // carried.
            val total = text(sheet.requireView(), R.id.tv_all_pay_price_label)
            pay(sheet.requireView())
            waitFor { sheet.isCheckGift.takeIf { it } }
            backFromPaymentApp()
            // payOrder on the test server settles the first order id the bus delivered, once there
            // is one.
            TestServer.server.payOrder(waitFor { orders.firstOrNull() })
            assertEquals(total, amounts.first()) // the amount of the six draws paid, not of the one first quoted
            val balance = waitFor { shown(a, DepositGiftDialogFragment::class.java) }
            assertTrue(texts(balance.requireView()), "480|" in texts(balance.requireView()))
            // The balance is paid with the second pay way and fl_pay. Coming back unpaid again
            // ends in 请求超时.
            tap(waitFor { balance.requireView().findViewById<RecyclerView>(R.id.rv_payway).getChildAt(1) })
            tap(balance.requireView().findViewById(R.id.fl_pay))
            waitFor { balance.isCheckGift.takeIf { it } }
            backFromPaymentApp()
            val notice = waitFor { shown(a, SimpleDialog::class.java) }
            assertTrue("请求超时" in texts(notice.requireView()))
        } finally { App.getBus().unregister(listener) }
    }

    @Test
    fun chosenBoxRedrawsItsRemainingCountWhenAnotherUserDraws() {
        val me = TestServer.login("13900000107")
        // A user id is put in the cache before the chosen screen opens.
        CacheUtil.setStringCache("userLongId", "107")
        val a = open("m01-1", "/home/activity/HomeDetailV3Activity", R.id.tv_detail_box_count) as HomeDetailChosenActivity
        val before = text(a.window.decorView, R.id.tv_detail_box_count)
        // The count reads as remaining/total, e.g. "120/200"; only the part before '/' is compared
        // later.
        assertTrue(before, before.matches(Regex("\\d+/\\d+")))
        runFor(500) // the socket opens
        // A second user buys one draw straight through the API with its newbie coupon, so the
        // count drop does not come from the screen's own user.
        newUser("13900000108", coupons = true)
        runBlocking {
            val quote = ApiHome.apiService.requestBuyDialog(a.caseId, mutableMapOf("count" to 1, "isCoupon" to true, "isGem" to false))
            ApiHome.apiService.onPayBuyOrder(mutableMapOf("count" to 1, "couponId" to quote.data!!.coupon!!.id, "payWayCode" to "alipay", "productId" to a.caseId, "isGem" to false))
        }
        // The first user's token is restored, so later requests run as that user.
        CacheUtil.setAccessToken(me)
        val after = waitFor { text(a.window.decorView, R.id.tv_detail_box_count).takeIf { it != before } }
        // One draw lowers the remaining part by one, e.g. "120/200" becomes "119/200".
        assertEquals(before.substringBefore('/').toInt() - 1, after.substringBefore('/').toInt())
    }

    /** Starts the activity the sheet last routed to, as Android would. */
    private fun started(): Activity {
        // Takes the intent the app last asked to start, then builds, creates and resumes that
        // activity by class name. The !! fails if nothing was started.
        val intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    @Test
    fun coinChooserTurnsTheCoinDeductionOffAndOnAndRepricesTheSheet() {
        newUser("13900000109", coupons = true)
        runBlocking { // a coupon-paid draw of m03-1, decomposed into coins
            val quote = ApiHome.apiService.requestBuyDialog("m03-1", mutableMapOf("count" to 1, "isCoupon" to true, "isGem" to false))
            ApiHome.apiService.onPayBuyOrder(mutableMapOf("count" to 1, "couponId" to quote.data!!.coupon!!.id, "payWayCode" to "alipay", "productId" to "m03-1", "isGem" to false))
            val ids = ApiInventory.getApiService().requestBackpackList(mutableMapOf("pageSize" to 30, "pageNum" to 1)).data!!.list.map { it.id }
            // isAll false with the listed ids decomposes exactly those gifts, giving the user
            // coins for the sheet to deduct.
            ApiHome.apiService.confirmExchangeGift(mutableMapOf("inventoryIds" to ids, "isAll" to false))
        }
        // A CouponFragmentCallback is installed as the global config before the detail opens;
        // end() nulls it afterwards.
        BaseApplication.setGlobalConfig(CouponFragmentCallback())
        val a = open("m03-1")
        val sheet = buySheet(a, 1).requireView()
        // withCoins is the total with the coin deduction. It must come back after coins are turned
        // off and then on again.
        val withCoins = text(sheet, R.id.tv_all_pay_price)
        assertTrue(text(sheet, R.id.tv_coins_number), text(sheet, R.id.tv_coins_number).startsWith("-¥"))
        tap(sheet.findViewById(R.id.ll_coins))
        var chooser = started()
        assertTrue(texts(chooser.window.decorView), "抵扣" in texts(chooser.window.decorView))
        // Turning coins off and confirming finishes the chooser. The sheet then shows 去选择 and the
        // undiscounted 9.9.
        tap(chooser.findViewById(R.id.not_use_coin_layout))
        tap(chooser.findViewById(R.id.btn_confirm))
        assertTrue(chooser.isFinishing)
        waitFor { text(sheet, R.id.tv_coins_number).takeIf { it == "去选择" } }
        assertTrue(text(sheet, R.id.tv_all_pay_price).startsWith("9.9"))
        tap(sheet.findViewById(R.id.ll_coins))
        chooser = started()
        // Turning coins back on must restore exactly the first total.
        tap(chooser.findViewById(R.id.use_coin_layout))
        tap(chooser.findViewById(R.id.btn_confirm))
        waitFor { text(sheet, R.id.tv_all_pay_price).takeIf { it == withCoins } }
    }

    @Test
    fun probabilityRowShowsTheBoxsRatesPerGiftType() {
        newUser("13900000110", coupons = false)
        val a = open("m03-1")
        // The rates come from the detail API, and there must be at least one, so the loop below
        // checks something.
        val rates = runBlocking { ApiHome.apiService.requestHomeDetail("m03-1", mutableMapOf()) }.data!!.cybeerCaseProductTypeProbabilities!!
        assertTrue(rates.isNotEmpty())
        tap(buySheet(a, 1).requireView().findViewById(R.id.ll_gift_rate))
        val shown = texts(started().window.decorView)
        // Each rate becomes a percent through BigDecimal of its string form, avoiding binary
        // error. For example, 0.7 × 100 gives 70.0, stripTrailingZeros gives 7E+1, and
        // toPlainString prints 70. The row is expected as type name, percent and %.
        for (r in rates) assertTrue(shown, "${GiftUtils.getGiftTypeName(r.giftType)}|${java.math.BigDecimal(r.typeProbability.toString()).multiply(java.math.BigDecimal(100)).stripTrailingZeros().toPlainString()}%|" in shown)
    }
}
