/*
 * Bottom-anchored, full-width dialog that holds a row of gift types above a list of gift records.
 * setData fills the type row, preselects the first entry and reports its giftType through
 * OnClickGiftListener, so a listener set after setData misses that first report. Tapping another
 * type moves the selection and reports again. setRecodeData replaces the records and shows or
 * hides a footer notice based on how many there are.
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
import com.pelnetor.reward.home.bean.HomeDetailBean
import com.pelnetor.reward.home.bean.HomeGiftRecordBean

class ZsRecodeDialog : Dialog {
    private var listener: OnClickGiftListener? = null
    private val giftTypeAdapter: ProbabilityTypeAdapter
    private val rvGiftTypeList: RecyclerView
    private val recodeAdapter: RecodeAdapter
    private val rvPersonList: RecyclerView

    /**
     * Adapters and views are built once here. Neither RecyclerView gets its adapter until setData
     * or setRecodeData runs.
     */
    constructor(context: Context, themeResId: Int = R.style.ActionSheetDialogsStyle) : super(
        context, themeResId
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_unlimited_zs_recode, null)
        setContentView(view)
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener { v: View? -> dismiss() }
        rvGiftTypeList = view.findViewById<RecyclerView>(R.id.rv_gift_type_list)
        rvPersonList = view.findViewById<RecyclerView>(R.id.rv_person_list)
        giftTypeAdapter = ProbabilityTypeAdapter(R.layout.item_dialog_gift_type)
        recodeAdapter = RecodeAdapter(context, R.layout.item_home_gift_record_v2)
        val emptyView: View = layoutInflater.inflate(R.layout.empty_view2, null)
        // The empty view stands in while the record list has no items. The footer is inflated now,
        // and setRecodeData decides what it shows.
        recodeAdapter.setEmptyView(emptyView)
        recodeAdapter.setFooterView(layoutInflater.inflate(R.layout.layout_foot_view, null))
    }

    /**
     * Runs each time the dialog is shown. It pins the window to the bottom edge, clears the decor
     * padding and stretches the window to full width.
     */
    override fun onStart() {
        super.onStart()
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val attributes = window!!.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.horizontalMargin = 0f
        window?.setAttributes(attributes)
    }

    fun setClickGiftListener(listener: OnClickGiftListener) {
        this.listener = listener
    }

    /**
     * The bean's items are changed in place, so index 0 gets selected = true and every other item
     * gets false. A null list sets no flags.
     */
    fun setData(data: HomeDetailBean) {
        val cybeerCaseProductTypeProbabilities = data.cybeerCaseProductTypeProbabilities
        rvGiftTypeList.setAdapter(giftTypeAdapter)
        cybeerCaseProductTypeProbabilities?.forEachIndexed { index, cybeerCaseProductTypeProbability ->
            cybeerCaseProductTypeProbability.selected = index == 0
        }
        giftTypeAdapter.setList(cybeerCaseProductTypeProbabilities)
        // Each setData call registers this handler again and replaces the previous one. A tap
        // updates the selection before the listener hears the new giftType.
        giftTypeAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            giftTypeAdapter.selectItem(position)
            listener?.clickGift(giftTypeAdapter.data[position].giftType)
        }
        // Reports the preselected first type without waiting for a tap. An empty adapter reports
        // nothing.
        if (giftTypeAdapter.data.isNotEmpty()) {
            listener?.clickGift(giftTypeAdapter.data[0].giftType)
        }
    }

    fun setRecodeData(giftList: List<HomeGiftRecordBean>) {
        recodeAdapter.setList(giftList)
        val footerLayout = recodeAdapter.footerLayout
        if (footerLayout != null) {
            // With 20 or more records the footer's text and image are shown with a fixed notice.
            // For example, 19 records hide both, and 20 show both.
            if (giftList.size >= 20) {
                val tvProductName = footerLayout.findViewById<TextView>(R.id.tv_product_name)
                tvProductName.setText("\u4e2d\u8d4f\u8bb0\u5f55\u53ea\u5c55\u793a\u6700\u65b020\u6761")
                tvProductName.setVisibility(View.VISIBLE)
                footerLayout.findViewById<ImageView>(R.id.iv_image).visibility = View.VISIBLE
            } else {
                footerLayout.findViewById<TextView>(R.id.tv_product_name).visibility = View.GONE
                footerLayout.findViewById<ImageView>(R.id.iv_image).visibility = View.GONE
            }
        }
        // Attached after the data and footer are set, and attached again on every call.
        rvPersonList.setAdapter(recodeAdapter)
    }

    interface OnClickGiftListener {
        fun clickGift(giftType: Int)
    }
}
