/*
 * Robolectric tests for the roll rooms: listing and pass-phrase search, joining public and
 * password rooms, the draw gate, the prize pool, sharing, creating rooms and the timed draw.
 * Screens are driven through their texts: tap finds a shown text, hint or content description,
 * clicks its nearest clickable ancestor and then settles the main looper. The roll tab is the
 * fragment its route gives, added to a plain AppCompatActivity, and its pages are found by tags f0
 * to f2. The draw test moves the test server's clock forward and moves it back in finally.
 */
package com.pelnetor.reward.roll

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.pelnetor.reward.AppRun
import com.pelnetor.reward.framework.utils.CacheUtil
import com.pelnetor.reward.framework.widget.pickerview.view.WheelView
import com.pelnetor.reward.home.api.ApiHome
import com.pelnetor.reward.roll.ui.activity.CreateRollRoomActivity
import com.pelnetor.reward.roll.ui.activity.RollRecordActivity
import com.pelnetor.reward.roll.ui.activity.RollRewardPoolActivity
import com.pelnetor.reward.roll.ui.activity.RollRoomDetailActivity
import com.pelnetor.reward.roll.ui.activity.RollSelectRewardActivity
import com.pelnetor.reward.server.TestServer
import com.pelnetor.reward.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Calendar
import kotlinx.coroutines.runBlocking

@RunWith(RobolectricTestRunner::class)
class RollTest {
    @Before
    fun start() {
        TestServer.server
        // Every test starts logged out; those that need a user log in through the test server.
        CacheUtil.deleteLoginCache()
    }

    @After
    fun end() = AppRun.endProcess()

    /** Lets the main thread run (answers arrive from OkHttp's threads) until the condition holds. */
    private fun settle(what: String = "", until: () -> Boolean = { true }) {
        // Up to 30 seconds of real time; each round advances the main looper 20 ms and sleeps 10
        // ms.
        val end = System.currentTimeMillis() + 30_000
        var quiet = 0
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // quiet grows only in rounds where until holds, not necessarily in a row; the sixth
            // such round returns, so even a met condition gives late answers six rounds to land.
            if (until() && ++quiet > 5) return
            check(System.currentTimeMillis() < end) { "waited in vain for $what" }
            Thread.sleep(10)
        }
    }

    /**
     * Views with isShown false are dropped along with their whole subtree.
     */
    private fun shown(v: View): List<View> = if (!v.isShown) emptyList() else
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { shown(v.getChildAt(it)) } else emptyList()

    private val Activity.root get() = window.decorView
    private val dialog get() = ShadowDialog.getLatestDialog().window!!.decorView

    /**
     * Matches text that contains the given text, not only equal text.
     */
    private fun View.has(text: String) = shown(this).any { it is TextView && it.text.toString().contains(text) }

    /** Taps the shown text or described image (its nearest clickable view), as a user would. */
    private fun View.tap(text: String) {
        // A match is an equal text or hint, or a content description; the first match with a
        // clickable ancestor is clicked, and firstNotNullOf throws when none has one.
        shown(this).filter { (it as? TextView)?.run { this.text.toString() == text || hint == text } == true || it.contentDescription == text }
            .firstNotNullOf { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable } }.performClick()
        settle()
    }

    /**
     * The EditText is chosen by its hint; nothing is settled after typing.
     */
    private fun View.type(hint: String, text: String) = shown(this).filterIsInstance<EditText>().first { it.hint == hint }.setText(text)

    private inline fun <reified A : Activity> started(): A = AppRun.start(AppRun.nextStarted()!!).also { settle() } as A

    /** The roll tab as MainActivity holds it: the fragment its route gives, in a host screen. */
    private fun rollTab(): AppCompatActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = ARouter.getInstance().build("/roll/main/fragment").navigation() as Fragment
        // commitNow adds the fragment at once, so its view exists when the host is returned.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return host
    }

    /** Page [i] of the tabs of the screen's fragment. */
    private fun FragmentActivity.page(i: Int): View? = supportFragmentManager.fragments[0].childFragmentManager.findFragmentByTag("f$i")?.view

    /** A room as the lists open it. */
    private fun room(id: String): RollRoomDetailActivity {
        // The room id goes in args_str, and args_str1 is left empty.
        ARouter.getInstance().build("/roll/activity/RollRoomDetailActivity").withString("args_str", id).withString("args_str1", "").navigation()
        // The room type text is empty until the details answer has arrived.
        return started<RollRoomDetailActivity>().also { a -> settle("room $id") { a.findViewById<TextView>(R.id.tv_roll_type_text).text.isNotEmpty() } }
    }

    /** A logged-in user with one item in the inventory (a box paid for outside, as only a test may). */
    private fun ownsAnItem(phone: String) = runBlocking {
        TestServer.login(phone)
        // The order is paid through the test server without the payment screens, leaving one item
        // in the inventory.
        val order = ApiHome.apiService.onPayBuyOrder(mapOf("count" to 1, "couponId" to "", "payWayCode" to "alipay", "productId" to "m03-1", "isGem" to false))
        TestServer.server.payOrder(order.data!!.orderId)
    }

    /** Fills in the create screen from the roll tab's menu: a room drawing in ten minutes, with the first inventory item if [prize]. */
    private fun create(name: String, prize: Boolean): CreateRollRoomActivity {
        val tab = rollTab().root
        tab.tap("更多")
        tab.tap("创建房间")
        val create = started<CreateRollRoomActivity>()
        create.root.type("请输入昵称", "房主")
        create.root.type("请输入房间名称", name)
        create.root.type("请输入活动说明", "说明")
        create.root.type("请输入进房口令", "pass-$name")
        create.root.tap("请选择开奖时间")
        val at = Calendar.getInstance().apply { add(Calendar.MINUTE, 10) }
        val wheels = shown(dialog).filterIsInstance<WheelView>()
        // The year wheel counts from 1900, month is zero-based like Calendar, day is one less,
        // hour and minute as they are: day 2 becomes index 1; zip stops at the shorter list.
        listOf(at[Calendar.YEAR] - 1900, at[Calendar.MONTH], at[Calendar.DAY_OF_MONTH] - 1, at[Calendar.HOUR_OF_DAY], at[Calendar.MINUTE]).zip(wheels) { i, w -> w.currentItem = i }
        dialog.tap("确定")
        if (prize) {
            // The first reward slot asks for a result; the select screen is then built with that
            // same intent.
            create.findViewById<RecyclerView>(R.id.rv_reward).getChildAt(0).performClick()
            val asked = shadowOf(create).nextStartedActivityForResult
            val select = Robolectric.buildActivity(RollSelectRewardActivity::class.java, asked.intent).setup().get()
            val list = select.findViewById<RecyclerView>(R.id.rv_list)
            // The inventory list fills in asynchronously, so it is waited on before its first row
            // is picked.
            settle("inventory") { list.childCount > 0 }
            list.getChildAt(0).performClick()
            select.root.tap("确定")
            // The select screen's own result code and intent are handed back to the create screen.
            shadowOf(create).receiveResult(asked.intent, shadowOf(select).resultCode, shadowOf(select).resultIntent)
            settle()
        }
        create.root.tap("创建房间")
        // Without a prize the wait only settles, since that create screen is expected to stay
        // open.
        settle("answer") { !prize || create.isFinishing }
        return create
    }

    /** "我的记录" from the roll tab's menu. */
    private fun myRooms(): RollRecordActivity {
        val tab = rollTab().root
        tab.tap("更多")
        tab.tap("我的记录")
        return started<RollRecordActivity>()
    }

    @Test
    fun roomsAreListedAndAPassPhraseOpensItsRoom() {
        val tab = rollTab().root
        settle("rooms") { tab.has("新人福利房") }
        // The search text is a room's pass phrase; searching opens the matching room.
        tab.type("搜索房间", "666888")
        settle()
        tab.tap("搜索")
        val room = started<RollRoomDetailActivity>().root
        settle("room") { room.has("口令福利房") }
        assertTrue(room.has("密码房"))
    }

    @Test
    fun joiningAPublicRoomAddsTheUserToItsMembersOnce() {
        TestServer.login("13900000001")
        val room = room("r01").root
        assertFalse(room.has("用户0001"))
        room.tap("立即加入")
        settle("joined") { room.has("已加入") && room.has("用户0001") }
        // Tapping 已加入 again must show no further toast and leave one member row.
        val toasts = ShadowToast.shownToastCount()
        room.tap("已加入")
        settle()
        assertEquals(toasts, ShadowToast.shownToastCount())
        assertEquals(1, shown(room).count { it is TextView && it.text == "用户0001" })
        val tab = rollTab()
        // The tab's second page (f1) lists the rooms the user joined.
        tab.root.tap("我参与的")
        settle("joined rooms") { tab.page(1)?.has("新人福利房") == true }
    }

    @Test
    fun aPasswordRoomRefusesAWrongPasswordAndTakesTheRightOne() {
        TestServer.login("13900000002")
        val room = room("r02").root
        room.tap("立即加入")
        // A wrong password is refused with a toast, and the join button stays.
        dialog.type("请输入密码", "123456")
        dialog.tap("确定")
        settle("refused") { ShadowToast.getTextOfLatestToast() == "口令错误" }
        assertTrue(room.has("立即加入"))
        room.tap("立即加入")
        dialog.type("请输入密码", "666888")
        dialog.tap("确定")
        settle("joined") { room.has("已加入") && room.has("用户0002") }
    }

    @Test
    fun aRoomNeedingDrawsFirstSendsTheUserToDraw() {
        TestServer.login("13900000003")
        val room = room("r04")
        room.root.tap("立即加入")
        // The gate dialog may show after the join request, so both its showing and its text are
        // awaited.
        settle("dialog") { ShadowDialog.getLatestDialog()?.isShowing == true && dialog.has("累计抽赏满100元") }
        dialog.tap("去抽赏")
        assertTrue(room.isFinishing)
        val main = AppRun.nextStarted()!!
        // The user is sent to MainActivity with args_int 0.
        assertEquals(MainActivity::class.java.name to 0, main.component!!.className to main.getIntExtra("args_int", -1))
    }

    @Test
    fun thePrizeRowOpensTheWholePool() {
        room("r08").root.tap("奖品")
        val pool = started<RollRewardPoolActivity>().root
        settle("pool") { pool.has("明信片套组") }
        assertTrue(pool.has("徽章盲包"))
    }

    @Test
    fun sharingAShareRoomInvitesThroughWeChatAndWaitsForTheFriend() {
        TestServer.login("13900000004")
        val room = room("r03").root
        // The leading space is part of the button's text, since tap matches text exactly.
        room.tap(" 分享加入")
        settle("shared") { room.has("已分享 等待好友确认") }
    }

    @Test
    fun aRoomCreatedWithInventoryItemsIsListedUnderMyCreated() {
        ownsAnItem("13900000005")
        // Only a room with a prize finishes the create screen.
        assertTrue(create("新建房间", prize = true).isFinishing)
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast())
        val mine = myRooms().root
        settle("my room") { mine.has("新建房间") }
    }

    @Test
    fun aRoomWithoutPrizesIsNotCreated() {
        ownsAnItem("13900000006")
        // Without a prize the screen stays open and the refusal toast names the missing prize.
        assertFalse(create("空房间", prize = false).isFinishing)
        assertEquals("请选择赏品", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun whenTheDrawTimePassesTheServerDrawsAndTheRoomShowsItsWinnerAndEnds() {
        ownsAnItem("13900000007")
        create("开奖房间", prize = true)
        val mine = myRooms()
        settle("in progress") { mine.root.has("开奖房间") }
        mine.root.tap("开奖房间")
        val room = started<RollRoomDetailActivity>()
        // The room is waited on until its join button shows.
        settle("room") { room.root.has("立即加入") }
        room.root.tap("立即加入")
        dialog.type("请输入密码", "pass-开奖房间")
        dialog.tap("确定")
        settle("joined") { room.root.has("已加入") }
        // The server's clock moves 11 minutes, past the draw set 10 minutes ahead at creation.
        TestServer.server.passTime(11 * 60)
        try {
            // The main looper's clock moves too, so the room's delayed updates fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11))
            settle("drawn") { room.root.has("已结束") && room.findViewById<View>(R.id.rv_reward).has("用户0007") }
            mine.root.tap("已结束")
            // The record screen's second page (f1) holds ended rooms.
            settle("ended") { mine.page(1)?.has("开奖房间") == true }
            val tab = rollTab()
            tab.root.tap("中赏记录")
            // The roll tab's third page (f2) lists the rooms the user won.
            settle("won") { tab.page(2)?.has("开奖房间") == true }
        } finally {
            // Always moved back so later tests see the server's usual time, even when a wait above
            // fails.
            TestServer.server.passTime(-11 * 60)
        }
    }
}
