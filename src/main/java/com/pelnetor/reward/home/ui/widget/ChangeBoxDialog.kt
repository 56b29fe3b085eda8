/*
 * Bottom-anchored dialog that lets the user pick a box range and a gift-type filter, then choose
 * one case from the gift list. setData attaches the three adapters, preselects the first range and
 * the first type, and installs the click handlers. Range and type clicks only update the selection
 * and report to the listener, and new cases can be fed back through setGiftData. A gift click
 * reports its caseId and closes the dialog.
 */
package com.pelnetor.reward.home.ui.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.bean.CaseGiftInfo
import com.pelnetor.reward.home.bean.CaseGiftType
import com.pelnetor.reward.home.bean.HomeChangeBoxBean
import com.pelnetor.reward.home.bean.HomeDetailBean
import com.pelnetor.reward.home.bean.RangeInfo

class ChangeBoxDialog : Dialog {

    private val tvCurrentBox: TextView
    private val rvBoxList: RecyclerView
    private val rvGiftTypeList: RecyclerView
    private val rvGiftList: RecyclerView

    private val boxAdapter: BoxAdapter
    private val giftTypeAdapter: GiftTypeAdapter
    private val giftAdapter: GiftAdapter

    private var listener: OnClickDialogListener? = null

    /**
     * The adapters are created here but are attached to their lists only in setData.
     */
    constructor(context: Context, themeResId: Int = R.style.ActionSheetDialogsStyle) : super(
        context,
        themeResId
    ) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_home_detail_select_box, null)
        setContentView(view)

        tvCurrentBox = view.findViewById(R.id.tv_current_box)
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener(this::onCloseClick)

        rvBoxList = view.findViewById(R.id.rv_box_list)
        rvGiftTypeList = view.findViewById(R.id.rv_gift_type_list)
        rvGiftList = view.findViewById(R.id.rv_gift_list)

        giftAdapter = GiftAdapter(R.layout.item_dialog_gift_layout)
        boxAdapter = BoxAdapter(R.layout.item_dialog_box_layout)
        giftTypeAdapter = GiftTypeAdapter(R.layout.item_dialog_gift_type_layout)
    }

    /**
     * Pins the window to the bottom at full width; clearing the decor padding lets the content
     * reach the screen edges.
     */
    override fun onStart() {
        super.onStart()
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0) // 移除背景填充
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.horizontalMargin = 0f
        window?.attributes = lp
    }

    fun setClickDialogListener(listener: OnClickDialogListener) {
        this.listener = listener
    }

    fun setData(data: HomeDetailBean, result: HomeChangeBoxBean) {
        val types = data.caseGiftTypes
        tvCurrentBox.text = StringBuilder().append("当前第").append(data.caseNumber).append('/')
            .append(data.modelCaseTotal).append('箱').toString()

        rvBoxList.adapter = boxAdapter
        // onEachIndexed marks only the first range as selected and returns the same list, so the
        // first range starts active; an empty rangeList leaves nothing selected.
        boxAdapter.setList(result.rangeList.onEachIndexed { index: Int, rangeInfo: RangeInfo ->
            rangeInfo.isSelected = index == 0
        })
        boxAdapter.setOnItemClickListener(this::onBoxItemClick)

        rvGiftTypeList.adapter = giftTypeAdapter
        // Prepends a catch-all type entry to the list held by data itself; when caseGiftTypes is
        // null nothing is added and setList receives null.
        types?.add(0, CaseGiftType(-1, "", "全部赏品", true))
        // After the insert, index 0 is the catch-all entry, so it alone starts selected.
        giftTypeAdapter.setList(types?.onEachIndexed { index: Int, caseGiftType: CaseGiftType ->
            caseGiftType.selected = index == 0
        })
        giftTypeAdapter.setOnItemClickListener(this::onGiftTypeItemClick)

        rvGiftList.adapter = giftAdapter

        giftAdapter.setList(result.caseGiftList)
        // The same footer layout doubles as the empty view, which is shown when caseGiftList has
        // no items.
        giftAdapter.setFooterView(
            layoutInflater.inflate(R.layout.layout_dialog_foot_view, null)
        )
        giftAdapter.setEmptyView(layoutInflater.inflate(R.layout.layout_dialog_foot_view, null))

        giftAdapter.setOnItemClickListener(this::onGiftItemClick)
    }

    /**
     * Replaces only the case list; the selections in the range and type lists stay as they are.
     */
    fun setGiftData(list: List<CaseGiftInfo>) {
        giftAdapter.setList(list)
    }

    private fun onCloseClick(view: View) {
        this.dismiss()
    }

    /**
     * Reports type -1 with the tapped range position; the type selection is not reset, so the type
     * list may still highlight another entry.
     */
    private fun onBoxItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        boxAdapter.selectItem(position)

        listener?.clickChangeBox(-1, position)
    }

    /**
     * Reports the tapped entry's giftType together with the index of the selected range, or -1 if
     * no range is selected.
     */
    private fun onGiftTypeItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        giftTypeAdapter.selectItem(position)

        listener?.clickChangeBox(giftTypeAdapter.data[position].giftType, boxAdapter.findSelectItem())
    }

    private fun onGiftItemClick(
        adapter: BaseQuickAdapter<*, *>,
        it: View,
        position: Int
    ) {
        listener?.clickBox(giftAdapter.data[position].caseId)
        this.dismiss()
    }

    /**
     * Callbacks for filter changes (type, box index) and for the final case choice.
     */
    interface OnClickDialogListener {
        fun clickChangeBox(type: Int, box: Int)
        fun clickBox(caseId: String)
    }
}
