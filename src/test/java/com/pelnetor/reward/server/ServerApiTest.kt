/*
 * Runs the app's own Retrofit services against the RewardServer that TestServer starts, checking
 * login tokens, error envelopes, coupon-paid orders, number fields and pending payments. Before
 * each test, reading TestServer.server starts the server once per JVM and points the app's API
 * host at it, and the login cache is cleared so every test begins without a token. Tests that need
 * a user log in through TestServer.login, each with its own phone number, because the server and
 * its state outlive a single test.
 */
package com.pelnetor.reward.server

import com.pelnetor.reward.AppRun
import com.pelnetor.reward.api.ApiCoupon
import com.pelnetor.reward.framework.api.AppException
import com.pelnetor.reward.framework.api.Error
import com.pelnetor.reward.framework.constant.StatusCode
import com.pelnetor.reward.framework.utils.CacheUtil
import com.pelnetor.reward.home.api.ApiHome
import com.pelnetor.reward.inventory.api.ApiInventory
import com.pelnetor.reward.mine.api.ApiMine
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's own Retrofit services, interceptors and converters against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class ServerApiTest {
    /**
     * A getter, so ApiHome.apiService is read again on each use instead of being held from
     * construction.
     */
    private val home get() = ApiHome.apiService

    @Before
    fun start() {
        // Touching the lazy property starts the server on first use and sets reward.api.host
        // before any request in the test is made.
        TestServer.server
        // Without this, a token stored by an earlier test would leave the next one logged in, and
        // the missing-token check below would not get NEED_LOGIN_CODE.
        CacheUtil.deleteLoginCache()
    }

    @After
    fun end() = AppRun.endProcess() // the app's ARouter would keep this test's application for the next test's routes

    /**
     * Places a one-unit order paid by alipay, not with gems; couponId goes through as given (null,
     * "" or an id), and data!! fails the test when the envelope carries none.
     */
    private fun order(caseId: String, couponId: String?) = runBlocking {
        home.onPayBuyOrder(mapOf("count" to 1, "couponId" to couponId, "payWayCode" to "alipay", "productId" to caseId, "isGem" to false)).data!!
    }

    @Test
    fun loggedSmsCodeGivesATokenTheNextCallAccepts() = runBlocking {
        TestServer.login("13800000001")
        val me = ApiMine.getApiService().requestUserDetail()
        assertEquals(200, me.code)
        assertEquals("13800000001", me.data!!.phone)
    }

    @Test
    fun wrongCodeMissingTokenAndStaleTokenGiveTheEnvelopeErrors() = runBlocking {
        val mine = ApiMine.getApiService()
        // A wrong code and a missing token both come back as envelopes (500 with null data, then
        // NEED_LOGIN_CODE); only the stale token surfaces as a thrown AppException, which needs
        // its own runBlocking inside assertThrows.
        mine.requestLoginVerCode("13800000002")
        val wrong = mine.requestLogin(mapOf("telephone" to "13800000002", "authCode" to "000000x"))
        assertEquals(500 to null, wrong.code to wrong.data)
        assertEquals(StatusCode.NEED_LOGIN_CODE, mine.requestUserDetail().code)
        CacheUtil.setAccessToken("stale")
        val e = assertThrows(AppException::class.java) { runBlocking { mine.requestUserDetail() } }
        assertEquals(Error.INVALIDATE_TOKEN.key, e.errCode)
    }

    @Test
    fun orderPaidByCouponDrawsGiftsIntoTheInventory() = runBlocking {
        TestServer.login("13800000003")
        // The newbie coupons are claimed first so the quote, asked with isCoupon true, can apply
        // one; a pay amount of "0" means the order needs no payment step.
        ApiCoupon.getApiService().getCouponByType(mutableMapOf("type" to "newbie"))
        val quote = home.requestBuyDialog("m03-1", mapOf("count" to 1, "couponId" to "", "isCoupon" to true, "isGem" to false)).data!!
        assertEquals("0", quote.payAmount)
        val order = order("m03-1", quote.couponId)
        assertTrue(order.isSuccess)
        val result = home.checkOrderIsFinish(order.orderId).data!!
        // Status 2 is the finished order; the stored backpack must hold the same inventory ids in
        // the same order as the drawn gifts.
        assertEquals(2, result.status)
        val stored = ApiInventory.getApiService().requestBackpackList(mapOf("pageSize" to 30, "pageNum" to 1)).data!!
        assertEquals(result.giftList!!.map { it.inventoryId }, stored.list.map { it.inventoryId })
    }

    @Test
    fun encryptedAnswersKeepTheirNumbersAsSent() = runBlocking {
        // No login is needed for the case detail.
        val gift = home.requestHomeDetail("m03-1", mutableMapOf()).data!!.caseGiftList.first { it.giftName == "星辰骑士 限定手办" }
        // toPlainString is compared as text, so a price that came back as 399.0 or 3.99E2 would
        // fail here.
        assertEquals("399", gift.giftPrice!!.toPlainString())
    }

    @Test
    fun orderNeedingPaymentStaysPendingUntilPaid() = runBlocking {
        TestServer.login("13800000004")
        // Without a coupon the order is not settled at once and carries a payment string instead.
        val order = order("m01-1", "")
        assertFalse(order.isSuccess)
        assertTrue(order.payment.isNotEmpty())
        // Polled twice to show the status stays 0 until the server is told the order was paid.
        repeat(2) { assertEquals(0, home.checkOrderIsFinish(order.orderId).data!!.status) }
        TestServer.server.payOrder(order.orderId)
        assertEquals(2, home.checkOrderIsFinish(order.orderId).data!!.status)
    }
}
