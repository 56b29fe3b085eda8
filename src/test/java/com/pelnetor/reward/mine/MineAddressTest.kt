/*
 * Drives the address list and form screens through MineRun routes and taps on visible texts.
 * Addresses are added through the form and its three-wheel region picker, then edited and deleted.
 * A form with an empty name or phone is refused. When the list is opened with args_boolean true,
 * tapping a row returns that address to the caller. rows keeps only list children whose texts
 * contain 编辑, so the empty-state view is never counted as an address.
 */
package com.pelnetor.reward.mine

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.pelnetor.reward.AppRun
import com.pelnetor.reward.framework.widget.pickerview.view.WheelView
import com.pelnetor.reward.mine.MineRun.find
import com.pelnetor.reward.mine.MineRun.tap
import com.pelnetor.reward.mine.MineRun.texts
import com.pelnetor.reward.mine.MineRun.views
import com.pelnetor.reward.AppRun.waitFor
import com.pelnetor.reward.mine.bean.AddressBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Delivery addresses, listed, added through the region picker, edited, deleted, picked by a caller. */
@RunWith(RobolectricTestRunner::class)
class MineAddressTest {
    /**
     * The list screen's route, opened by all three tests.
     */
    private val list = "/mine/activity/MineAddressActivity"

    @Before
    fun login() = MineRun.login()

    @After
    fun end() = AppRun.endProcess()

    private fun rows(a: Activity) = a.findViewById<RecyclerView>(R.id.recyclerView).let { r -> (0 until r.childCount).map { texts(r.getChildAt(it)) }.filter { "编辑" in it } }

    /**
     * Finds the view by its hint text; the cast fails if that view is not an EditText.
     */
    private fun type(a: Activity, hint: String, text: String) = (find(a.window.decorView, hint) as EditText).setText(text)

    /** Turns a wheel by [steps] rows with a drag, as a finger does. */
    private fun turn(wheel: WheelView, steps: Int) {
        // A row is taken as a fifth of the wheel's height, so the drag is steps × height/5 upward.
        // For example, a 250 px wheel turned 3 steps is dragged 150 px.
        val row = wheel.height / 5f
        val t = SystemClock.uptimeMillis()
        // DOWN at the wheel's centre, then MOVE and UP at the same offset, all stamped with the
        // same time t.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to -steps * row, MotionEvent.ACTION_UP to -steps * row).forEach { (action, dy) ->
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10f, wheel.height / 2f + dy, 0))
        }
    }

    /** Fills the form, picking 广东省/深圳市/南山区 on the region picker, and saves. */
    private fun fillAndSave(form: Activity, name: String, phone: String) {
        type(form, "收货人", name)
        type(form, "手机号码", phone)
        type(form, "详细地址", "科技园1号")
        tap(form, "选择地区")
        val picker = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.window!!.decorView
        // The first three WheelViews in the dialog are taken as province, city and area, in that
        // order.
        val (province, city, area) = views(picker).filterIsInstance<WheelView>()
        // Turning 3, 1 and 2 rows must land on 广东省, 深圳市 and 南山区, as the assertion below checks.
        turn(province, 3)
        turn(city, 1)
        turn(area, 2)
        tap(picker, "确定")
        assertEquals("广东省深圳市南山区", find(form.window.decorView, "所在地区").text.toString())
        tap(form, "保存")
    }

    @Test
    fun addressAddedThroughThePickerIsListedThenEditedAndDeleted() {
        val addresses = MineRun.route(list)
        tap(addresses, "新增收货地址")
        val add = MineRun.next()
        // A new address's form hides flToolbarRight, so it offers no delete.
        assertEquals(View.GONE, add.findViewById<View>(R.id.flToolbarRight).visibility)
        fillAndSave(add, "张三", "13912345678")
        waitFor { add.isFinishing.takeIf { it } }
        val added = waitFor { rows(addresses).singleOrNull() }
        // Even the only address, saved without choosing a default, is listed with 默认.
        assertEquals(listOf("张三", "13912345678", "默认", "广东省深圳市南山区科技园1号", "编辑"), added)

        tap(addresses.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0), "编辑")
        val edit = MineRun.next()
        assertEquals("广东省深圳市南山区", find(edit.window.decorView, "所在地区").text.toString())
        type(edit, "收货人", "李四")
        tap(edit, "保存")
        // Saving the edit returns to the list, which must show the new name in the first field.
        waitFor { rows(addresses).singleOrNull()?.takeIf { it[0] == "李四" } }

        tap(addresses.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0), "编辑")
        // Deleting from the edit form leaves the list showing 暂无数据 and no rows.
        tap(MineRun.next(), "删除")
        waitFor { texts(addresses.window.decorView).takeIf { "暂无数据" in it } }
        assertEquals(emptyList<List<String>>(), rows(addresses))
    }

    @Test
    fun anEmptyNameOrPhoneIsRefused() {
        val form = MineRun.route("/mine/activity/MineAddressMdfActivity")
        type(form, "手机号码", "13912345678")
        // Saving with only a phone fails first on the name; clearing the phone then fails on the
        // phone.
        tap(form, "保存")
        assertEquals("请输入收件人姓名", ShadowToast.getTextOfLatestToast())
        type(form, "收货人", "张三")
        type(form, "手机号码", "")
        tap(form, "保存")
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        // A refused save keeps the form open.
        assertFalse(form.isFinishing)
    }

    @Test
    fun inExternalModeATapReturnsTheAddressAndEditingOffersNoDelete() {
        // One address is saved first, so the list has exactly one row.
        MineRun.route("/mine/activity/MineAddressMdfActivity").let { fillAndSave(it, "王五", "13800001111") }
        // args_boolean true opens the list in its picking mode for a caller.
        val picker = MineRun.route(list) { putExtra("args_boolean", true) }
        waitFor { rows(picker).singleOrNull() }
        tap(picker.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0), "编辑")
        val edit = MineRun.next()
        assertEquals(View.GONE, edit.findViewById<View>(R.id.flToolbarRight).visibility)
        // A plain row click, not 编辑, sets RESULT_OK with the AddressBean under args_data and
        // finishes the list.
        picker.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals("王五", shadowOf(picker).resultIntent.getParcelableExtra<AddressBean>("args_data")!!.name)
        assertTrue(picker.isFinishing)
    }
}
