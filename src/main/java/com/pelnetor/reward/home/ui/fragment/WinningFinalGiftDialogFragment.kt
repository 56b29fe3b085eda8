/*
 * Shows the gifts won after the final payment of a deposit box, in a grid of up to three columns
 * that spans the screen width. Its buttons dismiss the dialog and report the choice by posting
 * events on App.getBus(): ExchangeGiftEvent carries the whole gift list, and BuyAgainEvent carries
 * buyCount. The close icon posts nothing. The 领取权益 button is shown only when targetsUrl is
 * non-empty, and it opens that mini program through WXUtil without dismissing.
 */
package com.pelnetor.reward.home.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnetor.reward.framework.app.App
import com.pelnetor.reward.framework.utils.wx.WXUtil
import com.pelnetor.reward.framework.widget.MaxHeightRecyclerView
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.bean.CaseGiftList
import com.pelnetor.reward.home.databinding.DialogFinalWinningGiftDepositBinding
import com.pelnetor.reward.home.utils.GiftUtils
import event.BuyAgainEvent
import event.ExchangeGiftEvent

/**
 * 功能描述：定金盲盒付清尾款后的中奖礼物弹窗
 * The defaults make the no-argument constructor that the system rebuilds a shown dialog with.
 */
class WinningFinalGiftDialogFragment(
    val resultGiftList: List<CaseGiftList> = emptyList(),
    val buyCount: Int = 0,
    var targetsUrl: String = "" //领取权益对应的小程序链接
) : DialogFragment() {
    /**
     * Assigned in onCreateView and usable only after it.
     */
    lateinit var mDatabind: DialogFinalWinningGiftDepositBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.WinningDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mDatabind = DataBindingUtil.inflate(
            inflater, R.layout.dialog_final_winning_gift_deposit, container, false)
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    override fun onStart() {
        super.onStart()
        // The window is made as wide as the screen, with no decor padding and no horizontal
        // margin. Its height is left to the layout.
        val window = dialog?.window
        window?.setGravity(Gravity.CENTER)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.horizontalMargin = 0f
        window.attributes = lp
        // The decor view's minimum width is set to the display width in pixels, so the dialog
        // keeps the full width as well.
        window.decorView.minimumWidth = context?.resources?.displayMetrics?.widthPixels!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt by the system (a rotation, a process restore): what it was built with is gone, so it closes.
        if (savedInstanceState != null) return dismiss()
        val rvGift = requireView().findViewById<MaxHeightRecyclerView>(R.id.rv_gift)
        // The column count follows the gift count: one gift gives 1 column, two give 2, and five
        // give 3. An empty list still gives 1, because GridLayoutManager needs a span count of at
        // least 1.
        rvGift.layoutManager = GridLayoutManager(requireContext(), resultGiftList.size.coerceIn(1, 3))
        //中奖弹窗的页面条目
        val mAdapter =
            object : BaseQuickAdapter<CaseGiftList, BaseViewHolder>(R.layout.item_dialog_winning_gift) {
                override fun convert(helper: BaseViewHolder, item: CaseGiftList) {
                    Glide.with(helper.itemView.context)
                        .load(item.giftPic)
                        .centerCrop()
                        .into(helper.getView<ImageView>(R.id.item_iv_logo))
                    helper.setText(R.id.item_tv_name, item.giftName)
                    helper.setText(R.id.item_tv_type, GiftUtils.getGiftTypeName(item.giftType))
                    // The pre-sale mark is shown only when isPreSale equals 1.
                    helper.getView<View>(R.id.item_ys_logo).visibility =
                        if (item.isPreSale == 1) View.VISIBLE else View.GONE
                }
            }
        rvGift.adapter = mAdapter
        mAdapter.setList(resultGiftList)
        if (resultGiftList.size > 3) {
            // With more than three gifts the grid runs past one row, so the list's height is
            // capped through MaxHeightRecyclerView.maxHeight. With three gifts or fewer, the
            // layout's own height is kept.
            rvGift.maxHeight = 260
        }
        // The label shows buyCount, and the same number is sent by the 再抽 button.
        requireView().findViewById<TextView>(R.id.btn_again_buy).text = "再抽" + buyCount + "发"

        // 关闭
        requireView().findViewById<ImageView>(R.id.ic_gift_deposit_cancel).setOnClickListener {
            // Closing only dismisses; no event is posted.
            dismiss()
        }
        // 去分解
        requireView().findViewById<TextView>(R.id.btn_exchange).setOnClickListener {
            dismiss()
            // The dialog is dismissed first, then the full won list goes out for decomposing.
            App.getBus().post(ExchangeGiftEvent(resultGiftList))
        }
        // 再抽x发
        requireView().findViewById<TextView>(R.id.btn_again_buy).setOnClickListener {
            dismiss()
            // The same count shown on the button is posted for the next draw.
            App.getBus().post(BuyAgainEvent(buyCount))
        }
        // 领取权益
        requireView().findViewById<TextView>(R.id.tv_receive_benefits).visibility =
            if (targetsUrl.isNotEmpty()) View.VISIBLE else View.GONE
        // Hidden when targetsUrl is empty, so a tap always passes a non-empty link.
        requireView().findViewById<TextView>(R.id.tv_receive_benefits).setOnClickListener {
            //跳转小程序
            WXUtil.launchMiniProgram(targetsUrl)
        }
    }
}
