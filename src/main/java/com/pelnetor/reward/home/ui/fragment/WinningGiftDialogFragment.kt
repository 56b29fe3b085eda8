/*
 * Shows the gifts just won in a full-width, centred dialog built from its constructor arguments:
 * the gift list, the draw count and a mini program link. onCreate sets the style, onCreateView
 * inflates the binding, onViewCreated fills a grid and wires three buttons, and onStart stretches
 * the window. Two buttons close the dialog and post an event on App's bus carrying the list or the
 * count. The third opens the mini program by the link.
 */
package com.pelnetor.reward.home.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnetor.reward.framework.app.App
import com.pelnetor.reward.framework.utils.wx.WXUtil
import com.pelnetor.reward.framework.widget.MaxHeightRecyclerView
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.bean.CaseGiftList
import com.pelnetor.reward.home.utils.GiftUtils
import com.pelnetor.reward.home.vm.WinningGiftDialogViewModel
import event.BuyAgainEvent
import event.ExchangeGiftEvent

/**
 * 功能描述：中奖礼物弹窗
 * The defaults make the no-argument constructor that the system rebuilds a shown dialog with.
 */
class WinningGiftDialogFragment(
    val resultGiftList: MutableList<CaseGiftList> = mutableListOf(),
    val buyCount: Int = 0,
    var targetsUrl: String = "" //领取权益对应的小程序链接
    ) :
    DialogFragment(){
    /**
     * Set only in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mDatabind: ViewDataBinding
    private val mViewModel: WinningGiftDialogViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate because setStyle only takes effect before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.WinningDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mDatabind = DataBindingUtil.inflate(
            inflater, R.layout.dialog_winning_gift, container, false)
        // Lets LiveData bound in the layout update while this fragment is started.
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    override fun onStart() {
        super.onStart()
        // By onStart the dialog's window exists; the window!! below throws if there is no dialog.
        val window = dialog?.window
        window?.setGravity(Gravity.CENTER)
        // Clearing the decor padding lets the MATCH_PARENT width reach both screen edges.
        window?.decorView?.setPadding(0, 0, 0, 0)
        //获得window窗口的属性
        val lp = window!!.attributes
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        //将属性设置给窗口
        lp.horizontalMargin = 0f
        window.attributes = lp

        // Pins the decor to the full screen width in pixels; the !! throws if the fragment has no
        // context.
        window.decorView.minimumWidth = context?.resources?.displayMetrics?.widthPixels!!
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt by the system (a rotation, a process restore): what it was built with is gone, so it closes.
        if (savedInstanceState != null) return dismiss()
        val rvGift = requireView().findViewById<MaxHeightRecyclerView>(R.id.rv_gift)
        // Columns equal the gift count capped at 3: 2 gifts give 2 columns, 5 gifts give 3 columns
        // over two rows. The list must hold at least one gift, since GridLayoutManager rejects a
        // span count of 0.
        val gridLayoutManager = GridLayoutManager(requireContext(), if(resultGiftList.size <= 3) resultGiftList.size else 3)
        rvGift.layoutManager = gridLayoutManager
        //中奖弹窗的页面条目
        val mAdapter =
            object : BaseQuickAdapter<CaseGiftList, BaseViewHolder>(R.layout.item_dialog_winning_gift) {
                // Binds one gift: picture centre-cropped by Glide, name, type label from
                // GiftUtils, and a pre-sale badge shown only when isPreSale is 1.
                override fun convert(helper: BaseViewHolder, item: CaseGiftList) {
                    Glide.with(helper.itemView.context)
                        .load(item.giftPic)
                        .centerCrop()
                        .into(helper.getView<ImageView>(R.id.item_iv_logo))
                    helper.setText(R.id.item_tv_name, item.giftName)
                    helper.setText(R.id.item_tv_type, GiftUtils.getGiftTypeName(item.giftType))
                    helper.getView<View>(R.id.item_ys_logo).visibility =
                        if (item.isPreSale == 1) View.VISIBLE else View.GONE
                }
            }
        rvGift.adapter = mAdapter
        mAdapter.setList(resultGiftList)

        //设置背景图
        requireView().findViewById<RelativeLayout>(R.id.rl_gift_background).setBackgroundResource(R.mipmap.home_bg_winning_git_body_1)
        // With buyCount 10 the label reads 再抽10发.
        requireView().findViewById<TextView>(R.id.btn_again_buy).text = "再抽"+buyCount+"发"

        // 去兑换
        requireView().findViewById<TextView>(R.id.btn_exchange).setOnClickListener {
            // Closes the dialog, then passes the whole won list to bus subscribers.
            dismiss()
            App.getBus().post(ExchangeGiftEvent(resultGiftList))
        }
        // 再抽x发
        requireView().findViewById<TextView>(R.id.btn_again_buy).setOnClickListener {
            // The event carries buyCount so a subscriber can repeat a draw of the same size.
            dismiss()
            App.getBus().post(BuyAgainEvent(buyCount))
        }
        // 领取权益
        requireView().findViewById<LinearLayout>(R.id.ll_receive_benefits).visibility = if(targetsUrl.isNotEmpty()) View.VISIBLE else View.GONE
        requireView().findViewById<LinearLayout>(R.id.ll_receive_benefits).setOnClickListener {
            //跳转小程序
            WXUtil.launchMiniProgram(targetsUrl)
        }
    }
}
