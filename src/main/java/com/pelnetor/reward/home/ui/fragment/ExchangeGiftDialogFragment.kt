/*
 * Shows a bottom-anchored dialog listing gifts to be broken down into 嗨币, where the user can drop
 * items, see the count and total, and confirm. onViewCreated copies the bean's exchangeList into
 * mExchangeList, binds it to a list adapter and fills in the totals. Each remove button edits
 * mExchangeList and recomputes the totals. goExchange collects inventory ids and, unless a cached
 * flag says to skip, first asks through an ExchangeDialog. It then shows a loading dialog and
 * calls the view model, whose result the observer turns into a toast, a success flag and a dismiss
 * that onDismiss reports to listener.
 */
package com.pelnetor.reward.home.ui.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnetor.reward.framework.utils.CacheUtil
import com.pelnetor.reward.framework.utils.DensityUtils
import com.pelnetor.reward.framework.utils.subZeroAndDot
import com.pelnetor.reward.framework.widget.MaxHeightRecyclerView
import com.pelnetor.reward.framework.widget.dialog.LoadingDialog
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.bean.ExchangeGiftBean
import com.pelnetor.reward.home.bean.ExchangeList
import com.pelnetor.reward.home.ui.widget.ExchangeDialog
import com.pelnetor.reward.home.vm.ExchangeGiftDialogViewModel

import toast.ToastUtil
import com.pelnetor.reward.framework.constant.StatusCode
import com.pelnetor.reward.framework.constant.CommonConstant

//兑换礼物的弹窗
/** The defaults make the no-argument constructor that the system rebuilds a shown dialog with. */
class ExchangeGiftDialogFragment(private val exchangeGiftBean: ExchangeGiftBean = ExchangeGiftBean()) :
    DialogFragment() {

    /**
     * Scoped to this fragment by viewModels(); its confirmExchangeData LiveData delivers the
     * results of confirmExchangeGift to createObserver.
     */
    private val mViewModel: ExchangeGiftDialogViewModel by viewModels()

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mDatabind: ViewDataBinding

    /**
     * Told on every dismiss, including a close without an exchange, with whether the exchange
     * succeeded.
     */
    var listener: OnDismissListener? = null

    /**
     * Working copy of the gifts; removals edit it, and the totals and the ids sent to the view
     * model are read from it.
     */
    var mExchangeList = arrayListOf<ExchangeList>()

    /**
     * Created lazily by getLoadingView and reused for every request.
     */
    private var mLoadingDialog: LoadingDialog? = null

    //标记兑换的结果
    private var exchangeResult: Boolean = false

    private fun createObserver() {
        // Observed with viewLifecycleOwner so results stop arriving once the view is destroyed;
        // only the success code sets exchangeResult and closes, other codes just toast and leave
        // the dialog open for another try.
        mViewModel.confirmExchangeData.observe(viewLifecycleOwner, Observer {
            goneLoading()
            //需要已附着的 context
            requireContext()
            ToastUtil.show(it.message)
            if (it.code == StatusCode.REQUEST_SUCCESS_CODE) {
                exchangeResult = true
                dismiss()
            }
        })
    }

    /**
     * Builds the loading dialog once on first use; requireContext throws if the fragment is
     * detached.
     */
    private fun getLoadingView(): LoadingDialog {
        if (null == mLoadingDialog) {
            mLoadingDialog = LoadingDialog(requireContext())
        }
        return mLoadingDialog!!
    }

    private fun showLoading() {
        getLoadingView().show()
    }

    /**
     * Does nothing if the loading dialog was never created.
     */
    fun goneLoading() {
        mLoadingDialog?.dismiss()
    }

    /**
     * Joins plain text with five red segments: the amount, which is passed through subZeroAndDot,
     * and four warnings.
     */
    private fun getMessageHint(totalMoney: Double): CharSequence {
        //兑换弹窗详情
        val msg = SpannableStringBuilder()
            .append("确认将选中的赏品分解成")
            .append(getRedSpannable("${totalMoney.toString().subZeroAndDot()}嗨币"))
            .append("？\n分解后")
            .append(getRedSpannable("不可撤销"))
            .append("，赠品")
            .append(getRedSpannable("不可被找回"))
            .append("；\n嗨币")
            .append(getRedSpannable("不可提现、交易"))
            .append("或者")
            .append(getRedSpannable("转让"))
            .append("，请谨慎操作；\n确认分解后，对应嗨币将立刻发送至您的账户。")
        return msg
    }

    /**
     * The span covers the whole text, from 0 to its length.
     */
    private fun getRedSpannable(text: String): SpannableString {
        //Spannable 提供对文本的底层控制和获取标记 ， 分为可变的和不可变的两个版本，这里是不可变的文本
        val spannable = SpannableString(text)
        val span = ForegroundColorSpan(Color.parseColor("#FF608E"))
        //ForegroundColorSpan()用于将富文本变成支持色彩
        spannable.setSpan(span, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //Spannable.SPAN_EXCLUSIVE_EXCLUSIVE 表示Span 在两边都不包含最前/最后的文本，因此最前/最后的文本不应该使 Span 扩大。
        return spannable
    }

    interface OnDismissListener {
        fun onDismiss(dialog: DialogInterface?, dataChange: Boolean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the style to apply.
        setStyle(STYLE_NORMAL, R.style.WinningDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the DialogFragment puts the returned root into its
        // dialog itself.
        mDatabind = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_exchange_gift,
            container,
            false
        )
        //绑定生命周期所有者
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }


    override fun onDestroy() {
        // Closes the loading dialog so its window does not outlive the fragment.
        goneLoading()
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // exchangeResult is still false here unless the observer saw a success code.
        listener?.onDismiss(dialog, exchangeResult)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        //设置窗口显示在底部
        window?.setGravity(Gravity.BOTTOM)
        //去掉 decorView 的内边距
        window?.decorView?.setPadding(0, 0, 0, 0)
        // The dialog exists by onStart, so the window is expected to be non-null; width
        // MATCH_PARENT plus a minimum width of the screen width makes the dialog span the full
        // width.
        val params = window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.horizontalMargin = 0f
        window.attributes = params
        window.decorView.minimumWidth = context?.resources?.displayMetrics?.widthPixels!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt by the system (a rotation, a process restore): what it was built with is gone, so it closes.
        if (savedInstanceState != null) return dismiss()
        // Registered before any click can call confirmExchangeGift, so no result is missed.
        createObserver()
        //礼物列表
        requireView().findViewById<MaxHeightRecyclerView>(R.id.rv_gift).layoutManager =
            LinearLayoutManager(requireContext())
        val giftAdapter = object :
            BaseQuickAdapter<ExchangeList, BaseViewHolder>(R.layout.item_dialog_exchange_list) {
            override fun convert(helper: BaseViewHolder, item: ExchangeList) {
                Glide.with(helper.itemView.context).load(item.giftPic)//加载图片
                    .apply(
                        RequestOptions().transform(
                            CenterCrop(),
                            RoundedCorners(DensityUtils.dp2px(6f))
                        )
                    ).into(helper.getView<ImageView>(R.id.item_iv_logo))
                helper.setText(R.id.item_tv_name, item.giftName)
                helper.setText(R.id.item_tv_price, item.exchangeAmount.toString().subZeroAndDot())
                // Removes the same position from mExchangeList and the adapter data, closes when
                // nothing is left, otherwise refreshes the following rows and the totals; e.g.
                // with 3 gifts, removing position 0 leaves 2 and refreshes the range starting at 0
                // with 2 items.
                helper.getView<ImageView>(R.id.item_iv_close).setOnClickListener {
                    mExchangeList.removeAt(helper.absoluteAdapterPosition)
                    data.removeAt(helper.absoluteAdapterPosition)
                    if (data.size <= 0) {
                        dismiss()
                        return@setOnClickListener
                    }
                    notifyItemRemoved(helper.absoluteAdapterPosition)
                    notifyItemRangeChanged(helper.absoluteAdapterPosition, mExchangeList.size)
                    setTotalPrice()
                }
            }
        }
        requireView().findViewById<MaxHeightRecyclerView>(R.id.rv_gift).adapter = giftAdapter
        //添加到可兑换的礼物列表
        mExchangeList.addAll(exchangeGiftBean.exchangeList!!)
        //更新数据
        giftAdapter.setList(mExchangeList)
        //超过4个时限制列表高度
        if (exchangeGiftBean.exchangeList != null && exchangeGiftBean.exchangeList!!.size > 4) {
            //设置最大高度
            requireView().findViewById<MaxHeightRecyclerView>(R.id.rv_gift).maxHeight = 327
            // With more than four gifts, the height is fixed at 327dp converted to pixels, so the
            // list scrolls inside that space.
            requireView().findViewById<MaxHeightRecyclerView>(R.id.rv_gift).layoutParams.height =
                DensityUtils.dp2px(327f)
        }
        // Fills in the count and total for the initial list.
        setTotalPrice()

        //关闭
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        //兑换
        requireView().findViewById<TextView>(R.id.btn_bottom_exchange).setOnClickListener {
            goExchange()
        }
    }

    /**
     * Sums exchangeAmount over mExchangeList; e.g. amounts 1.5 and 2.5 show "共2件" and 4.0
     * formatted by subZeroAndDot. It needs the view, since requireView throws otherwise.
     */
    fun setTotalPrice() {
        var tempTotalMoney = 0.00
        mExchangeList.forEach {
            tempTotalMoney += it.exchangeAmount
        }
        requireView().findViewById<TextView>(R.id.tv_bottom_title_number).text =
            "共${mExchangeList.size}件"
        requireView().findViewById<TextView>(R.id.tv_bottom_total_price).text =
            "${tempTotalMoney.toString().subZeroAndDot()}嗨币"
    }



    private fun goExchange() {
        // Nothing is sent for an empty list.
        if (mExchangeList.isEmpty()) return
        val exchangeIds = arrayListOf<String>()
        mExchangeList.forEach {
            // The ids sent are inventoryIds, in list order.
            exchangeIds.add(it.inventoryId)
        }
        // When the cached flag is true the confirmation is skipped and the request goes out at
        // once.
        val checkState = CacheUtil.getBooleanCache(CommonConstant.EXCHANGE_CHECK_STATE)
        if (!checkState) {
            // ExchangeDialog is given cacheKey, the same key read above, together with the "保持勾选"
            // label.
            ExchangeDialog().apply {
                // The total is summed the same way as in setTotalPrice.
                var totalMoney = 0.00
                mExchangeList.forEach {
                    totalMoney += it.exchangeAmount
                }
                title = "确认分解"
                message = getMessageHint(totalMoney)
                cacheKey = CommonConstant.EXCHANGE_CHECK_STATE
                checkInfo = "保持勾选"
                isDescVisible = false
                negativeButtonContent = "取消"
                positiveButtonContent = "确认分解"
                negativeButtonListener = View.OnClickListener {
                    dismissAllowingStateLoss()
                }
                // Closes the confirmation first, then shows loading and sends the ids captured
                // when goExchange ran.
                positiveButtonListener = View.OnClickListener {
                    dismissAllowingStateLoss()
                    showLoading()
                    mViewModel.confirmExchangeGift(exchangeIds)
                }
                // Shown through childFragmentManager with tag "1", so it is tied to this fragment.
                show(this@ExchangeGiftDialogFragment.childFragmentManager, "1")
            }
        } else {
            showLoading()
            mViewModel.confirmExchangeGift(exchangeIds)
        }
    }


}
