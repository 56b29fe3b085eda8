/*
 * Shows a centered, full-width dialog for paying the balance of the deposit order held in result:
 * the gift grid, the payment-method list, the coupon line and the amount due. initView fills the
 * amounts from caseOrderPaymentVo, and onEvent works them out again when a CouponChooseEvent
 * arrives. Pressing pay sends requestFinalPay with the order id and the selected payWayCode. The
 * BuyOrderBean reply either finishes at once or is routed by the selected method's accountType to
 * payViewModel.startAlipay or PayHelper. mViewModel.currentPayIndex is the one index that the list
 * selection, the pay request and the reply handling all read.
 */
package com.pelnetor.reward.home.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.pelnetor.reward.base.observer.ResponseObserver
import com.pelnetor.reward.base.utils.PayHelper
import com.pelnetor.reward.framework.app.BaseApplication
import com.pelnetor.reward.framework.base.fragment.BaseDialogFragment
import com.pelnetor.reward.framework.utils.DensityUtils
import com.pelnetor.reward.framework.utils.format
import com.pelnetor.reward.framework.utils.subZeroAndDot
import com.pelnetor.reward.framework.widget.MaxHeightRecyclerView
import com.pelnetor.reward.framework.widget.dialog.SimpleDialog
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.bean.BuyOrderBean
import com.pelnetor.reward.home.bean.CaseGiftList
import com.pelnetor.reward.home.bean.PayLoadingOrderBean
import com.pelnetor.reward.home.bean.PayWayList
import com.pelnetor.reward.home.databinding.DialogGiftDepositBinding
import com.pelnetor.reward.home.utils.GiftUtils
import com.pelnetor.reward.home.vm.BuyDialogViewModel
import com.pelnetor.reward.home.vm.PayViewModel
import event.CouponChooseEvent
import org.greenrobot.eventbus.Subscribe
import toast.showToast
import java.math.BigDecimal
import com.pelnetor.reward.framework.constant.StatusCode

/** The defaults make the no-argument constructor that the system rebuilds a shown dialog with. */
class DepositGiftDialogFragment(
    val result: PayLoadingOrderBean = PayLoadingOrderBean(), val buyCount: Int = 0,
    var caseName: String = "", var targetsUrl: String = "", var path: Int = HOME_DETAIL
) : BaseDialogFragment<BuyDialogViewModel, DialogGiftDepositBinding>() {

    /**
     * Bound to this fragment in onCreate; handles the outside-payment side: the order check, the
     * payment status, the loading dialog and the timeout notice.
     */
    private lateinit var payViewModel: PayViewModel
    /**
     * Set when the reply is handed to PayHelper. onResume reads it once on return to ask for the
     * order status, then clears it.
     */
    var isCheckGift = false

    companion object {

        /**
         * Values for path. A path equal to HOME_DETAIL shows tv_cancel_info and the deposit title
         * image. Any other value hides that line and uses the final-payment title. Because these
         * are vars, the comparison uses whatever value they hold when initView runs.
         */
        var HOME_DETAIL = 17
        var ORDER_LIST = 18

    }

    /**
     * Called from both success routes with result, a new mutable copy of giftList, buyCount and
     * targetsUrl; when it is null nobody is told.
     */
    var callback: ResultCallback? = null

    /**
     * Binds result.giftList into rv_gift, laid out by a FlexboxLayoutManager as centered rows that
     * wrap.
     */
    private fun initRv() {
        val adapter =
            object : BaseQuickAdapter<CaseGiftList, BaseViewHolder>(
                R.layout.item_dialog_winning_gift
            ){
                override fun convert(helper: BaseViewHolder, item: CaseGiftList) {
                    // The cell size follows the total item count at bind time: 1 or 2 gifts give
                    // 131×160 dp cells, 3 or more give 102×126 dp. The existing params object is
                    // changed in place before the row is laid out.
                    if (itemCount == 1 || itemCount == 2) {
                        val layoutParams = helper.itemView.layoutParams
                        layoutParams.width = DensityUtils.dp2px(131f)
                        layoutParams.height = DensityUtils.dp2px(160f)
                    } else if (itemCount >= 3) {
                        val layoutParams = helper.itemView.layoutParams
                        layoutParams.width = DensityUtils.dp2px(102f)
                        layoutParams.height = DensityUtils.dp2px(126f)
                    }
                    Glide.with(helper.itemView.context).load(item.giftPic).centerCrop()
                        .into(helper.getView<ImageView>(R.id.item_iv_logo))
                    helper.setText(R.id.item_tv_name, item.giftName)
                    helper.setText(R.id.item_tv_type, GiftUtils.getGiftTypeName(item.giftType))
                }
            }
        val  rv =  requireView().findViewById<MaxHeightRecyclerView>(R.id.rv_gift)
        rv.adapter = adapter
        val layoutManager = FlexboxLayoutManager(requireContext())
        layoutManager.setFlexDirection(FlexDirection.ROW)
        layoutManager.setJustifyContent(JustifyContent.CENTER)
        layoutManager.alignItems = AlignItems.CENTER
        requireView().findViewById<MaxHeightRecyclerView>(R.id.rv_gift).layoutManager = layoutManager
        //超出3个盲盒给出最大高度
        if (result.giftList!!.size > 3) {
            requireView().findViewById<MaxHeightRecyclerView>(R.id.rv_gift).maxHeight = 260
        }
        adapter.setList(result.giftList)
    }

    /**
     * Fills rv_payway from bean.caseOrderPaymentVo.payWayList; if caseOrderPaymentVo is null the
     * adapter stays empty.
     */
    private fun initPayWayList(bean: PayLoadingOrderBean) {
        val adapter =
            object : BaseQuickAdapter<PayWayList, BaseViewHolder>(R.layout.item_dialog_payway_list) {

                override fun convert(helper: BaseViewHolder, item: PayWayList) {
                    Glide.with(helper.itemView.context)
                        .load(item.icon)
                        .centerCrop()
                        .into(helper.getView<ImageView>(R.id.item_iv_payway_logo))
                    helper.setText(R.id.item_tv_payway_name, item.payWayName)
                    // A row shows as selected only when its position equals currentPayIndex.
                    // Clicking a row stores its position, and notifyDataSetChanged rebinds every
                    // row, so the old mark clears and exactly one row is marked.
                    helper.getView<ImageView>(R.id.item_iv_select).isSelected =
                        helper.adapterPosition == mViewModel.currentPayIndex
                    helper.itemView.setOnClickListener {
                        mViewModel.currentPayIndex = helper.adapterPosition
                        notifyDataSetChanged()
                    }
                }
            }
        requireView().findViewById<RecyclerView>(R.id.rv_payway).adapter = adapter
        bean.caseOrderPaymentVo?.let {
            if (!it.payWayList.isNullOrEmpty()) {
                // The index is reset to the first method only when at least one exists, so a list
                // of 3 starts with row 0 marked. With an empty or null list the index keeps
                // whatever value the view model already held.
                mViewModel.currentPayIndex = 0
            }
            adapter.setList(it.payWayList)
        }
    }

    override fun layoutId(): Int = R.layout.dialog_gift_deposit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, so the WinningDialogStyle theme applies
        // to it.
        setStyle(
            STYLE_NORMAL, R.style.WinningDialogStyle
        )
        //注入vm
        mViewModel = ViewModelProvider(this)[BuyDialogViewModel::class.java]
        // Both view models are keyed to this fragment rather than the activity, so they live and
        // end with this dialog.
        payViewModel = ViewModelProvider(this)[PayViewModel::class.java]
    }

    @Suppress("DEPRECATION")
    override fun onStart() {
        super.onStart()
        // onStart runs after the dialog exists; window is force-unwrapped from the attributes step
        // on.
        val window = dialog?.window
        window?.setGravity(Gravity.CENTER)
        //去除内边距
        window?.decorView?.setPadding(0, 0, 0, 0)
        //宽度占满屏幕
        val attributes = window!!.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.horizontalMargin = 0f
        window.attributes = attributes
        // The minimum width is the screen width in pixels. Together with MATCH_PARENT and the
        // zeroed padding, this keeps the content as wide as the screen.
        window.decorView.minimumWidth = context?.resources?.displayMetrics?.widthPixels!!
    }

    override fun initView() {
        // Starts from the coupon the order already carries, or "" for none. The coupon picker
        // receives this id, and onEvent replaces it.
        mViewModel.couponId = result.caseOrderPaymentVo?.coupon?.id ?: ""
        requireView().findViewById<TextView>(R.id.tv_deposit_coins_number).text =
            "¥ ${result.caseOrderPaymentVo?.balancePayment}"
        requireView().findViewById<TextView>(R.id.tv_buy_count).text =
            "${result.caseOrderPaymentVo?.caseCount}"
        // Sent to the coupon picker as args_count; it is 0 when caseOrderPaymentVo is null.
        mViewModel.count = result.caseOrderPaymentVo?.caseCount ?: 0
        // Percentage coupon: discountLimit is the share of payAmount still to be paid. For
        // payAmount "200" and discountLimit 85, the saving is 200 × 15 × 0.01 = 30, shown after
        // "-¥ ", and the total is 200 × 85 × 0.01 = 170. discountLimit is force-unwrapped in this
        // branch.
        if (result.caseOrderPaymentVo?.coupon?.discount == true) {
            val coupon = (((result.caseOrderPaymentVo?.payAmount
                ?: "0").toBigDecimal())
                .multiply(
                    ("${(100 - result.caseOrderPaymentVo?.coupon?.discountLimit!!)}").toBigDecimal()
                ).multiply("0.01".toBigDecimal()))
            requireView().findViewById<TextView>(R.id.tv_coupon_count).text = if (coupon >= BigDecimal.ZERO)
                ("-¥ " + format(coupon.toString()).subZeroAndDot()) else ""
            val pay = (((result.caseOrderPaymentVo?.payAmount
                ?: "0").toBigDecimal())
                .multiply(
                    ("${(result.caseOrderPaymentVo?.coupon?.discountLimit!!)}").toBigDecimal()
                ).multiply("0.01".toBigDecimal()))
            requireView().findViewById<TextView>(R.id.tv_all_pay_price).text =
                if (pay >= BigDecimal.ZERO) (format(pay.toString())
                    .subZeroAndDot()) else "0.0"
        } else {
            // Fixed-amount coupon, used when amount is non-null and not zero. payAmount "200" with
            // amount 30 leaves 170. Amount 250 gives -50, which is shown as "0.0" rather than as a
            // negative total.
            if (result.caseOrderPaymentVo?.coupon?.amount != null && result.caseOrderPaymentVo?.coupon?.amount?.signum() != 0) {
                requireView().findViewById<TextView>(R.id.tv_coupon_count).text =
                    ("-¥ " + "${result.caseOrderPaymentVo?.coupon?.amount}".subZeroAndDot())
                val pay = (((result.caseOrderPaymentVo?.payAmount
                    ?: "0.0").toBigDecimal())
                    .subtract(
                        "${(result.caseOrderPaymentVo?.coupon?.amount
                            ?: 0.0)}".toBigDecimal()
                    ))
                requireView().findViewById<TextView>(R.id.tv_all_pay_price).text =
                    if (pay < BigDecimal.ZERO) "0.0" else pay.toString().subZeroAndDot()
                requireView().findViewById<TextView>(R.id.tv_final_payment_info).text =
                    ("支付尾款 ${if (pay < BigDecimal.ZERO) "0.0" else pay.toString().subZeroAndDot()}元").subZeroAndDot()
            } else {
                // With no coupon, or one whose amount is zero, the prompt text fills the coupon
                // line and payAmount is shown unchanged.
                requireView().findViewById<TextView>(R.id.tv_coupon_count).text = "请选择"
                requireView().findViewById<TextView>(R.id.tv_all_pay_price).text =
                    "${result.caseOrderPaymentVo?.payAmount}".subZeroAndDot()
                requireView().findViewById<TextView>(R.id.tv_final_payment_info).text =
                    ("支付尾款 ${result.caseOrderPaymentVo?.payAmount}元").subZeroAndDot()

            }
        }
        //弹出框类型
        requireView().findViewById<TextView>(R.id.tv_cancel_info).visibility =
            if (path == HOME_DETAIL) View.VISIBLE else View.GONE
        // Hidden for every path, after the branches above have set its text.
        requireView().findViewById<TextView>(R.id.tv_final_payment_info).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.iv_final_payment_title)
            .setImageResource(
                if (path == HOME_DETAIL)
                    R.mipmap.ic_deposit_dialog_title
                else R.mipmap.icon_final_payment_top
            )

    }

    @SuppressLint("CheckResult")
    private fun initOnClick() {
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            // dismissAllowingStateLoss closes the dialog even when the fragment state is already
            // saved, where a plain dismiss would throw.
            this@DepositGiftDialogFragment.dismissAllowingStateLoss()
        }
        requireView().findViewById<LinearLayout>(R.id.ll_coupon).setOnClickListener {
            // Opens the coupon picker by its route path, passing the case, model, count and the
            // currently chosen coupon id.
            ARouter.getInstance().build("/home/activity/CouponChooseActivity")
                .withInt("args_count", mViewModel.count)
                .withString("args_caseId", result.caseOrderPaymentVo?.caseId)
                .withString("args_modelId", result.caseOrderPaymentVo?.modelId)
                .withString("args_couponId", mViewModel.couponId)
                .navigation()

        }
        requireView().findViewById<LinearLayout>(R.id.fl_pay).setOnClickListener {
            // The order id is force-unwrapped. payWayCode comes from the row at currentPayIndex,
            // or is "" when there are no methods. The reply arrives through buyFinalOrderData
            // below.
            mViewModel.requestFinalPay(
                result.caseOrderPaymentVo?.id!!, if (result.caseOrderPaymentVo?.payWayList.isNullOrEmpty()) "" else
                    result.caseOrderPaymentVo?.payWayList!![mViewModel.currentPayIndex].payWayCode
            )
        }
    }
    private fun initObserver() {
        mViewModel.run {
            buyFinalOrderData.observe(this@DepositGiftDialogFragment, object :
                ResponseObserver<BuyOrderBean>() {
                override fun onFail(errorCode: Int, msg: String) {
                    BaseApplication.context.showToast(msg)
                }

                override fun onSuccess(result: BuyOrderBean, msg: String) {
                    // The callback's parameter named result hides the fragment's field, so the
                    // order is read through the qualified this.
                    val fragmentResult = this@DepositGiftDialogFragment.result
                    // Reads the same index that was used for payWayCode when paying. The list is
                    // force-unwrapped, so it throws if payWayList is null; an empty list gives null.
                    val accountType = fragmentResult.caseOrderPaymentVo!!.payWayList!!.getOrNull(currentPayIndex)?.accountType
                    // isSuccess means no outside payment is needed: the dialog closes and callback
                    // gets the order at once.
                    if (result.isSuccess){
                        BaseApplication.context.showToast("支付成功")
                        dismissAllowingStateLoss()
                        callback?.result(fragmentResult, fragmentResult.giftList?.toMutableList(), buyCount, targetsUrl)
                    }else{
                        // Otherwise the selected method's accountType picks the route. 2 hands the
                        // reply to payViewModel.startAlipay. 20, 8 and 60 go to PayHelper and set
                        // isCheckGift so that onResume checks the order. 9 does nothing. Any other
                        // value, including null, shows the reply message as a toast.
                        when (accountType) {
                            2 -> payViewModel.startAlipay(requireActivity(),result)
                            20 -> {
                                isCheckGift = true
                                PayHelper().pay(activity, result.payment)
                            }
                            8 -> {
                                isCheckGift = true
                                PayHelper().pay(activity, result.payment,"hanihanipay1")
                            }
                            60 -> {
                                isCheckGift = true
                                PayHelper().adaPay(requireActivity(), result.payment)
                            }
                            9 -> {
                            }
                            else -> {
                                BaseApplication.context.showToast(msg)
                            }
                        }

                    }
                }

            })
        }
        payViewModel.run {
            payOrderData.observe(this@DepositGiftDialogFragment) {
                // A payment-order result starts a status check for that orderId.
                requestCheckReceive(it.orderId)
            }
            closeOrderData.observe(this@DepositGiftDialogFragment) {
                // On success, a confirmation dialog names caseName, and its button closes both
                // that dialog and this one. Otherwise the response message is shown as a toast.
                if (it.code == StatusCode.REQUEST_SUCCESS_CODE) {
                    val simpleDialog = SimpleDialog()
                    simpleDialog.title = "放弃成功"
                    simpleDialog.message = "您已放弃【${caseName}】"
                    simpleDialog.positiveButtonContent = "确认"
                    simpleDialog.negativeButtonContent = ""
                    simpleDialog.gravity = Gravity.CENTER_VERTICAL
                    simpleDialog.positiveButtonListener =
                        View.OnClickListener {
                            simpleDialog.dismissAllowingStateLoss()
                            this@DepositGiftDialogFragment.dismissAllowingStateLoss()
                        }
                    simpleDialog.show(childFragmentManager, "1")
                } else {
                    BaseApplication.context.showToast(it.message)
                }
            }
            payStatusData.observe(this@DepositGiftDialogFragment) {
                // Success closes the dialog and reports through callback, the same as the direct
                // success route. Failure only shows a toast and leaves the dialog open.
                if (it.isSuccess) {
                    BaseApplication.context.showToast("支付成功")
                    dismissAllowingStateLoss()
                    callback?.result(result, result.giftList?.toMutableList(), buyCount, targetsUrl)
                } else {
                    BaseApplication.context.showToast("支付失败")
                }
            }
            showPayStateLoading.observe(this@DepositGiftDialogFragment) {
                // Follows the view model's loading flag by showing the pay loading dialog over the
                // host activity, or dismissing it.
                if (it) {
                    showPayLoadingDialog(requireActivity())
                } else {
                    dismissPayDialog()
                }
            }
            showErrorDialog.observe(this@DepositGiftDialogFragment){
                // Only a true value opens the timeout notice; false is ignored. The notice's
                // button closes both it and this dialog.
                if (it){
                    val simpleDialog = SimpleDialog()
                    simpleDialog.title = "温馨提示"
                    simpleDialog.message = "请求超时，请留意“我的订单”状态，若支付失败大于10分钟后，嗨币、优惠券及现金未退回，请联系客服"
                    simpleDialog.positiveButtonContent = "确认"
                    simpleDialog.negativeButtonContent = ""
                    simpleDialog.positiveButtonListener =
                        View.OnClickListener {
                            simpleDialog.dismiss()
                            this@DepositGiftDialogFragment.dismissAllowingStateLoss()
                        }
                    simpleDialog.gravity = Gravity.CENTER_VERTICAL
                    simpleDialog.show(childFragmentManager, "1")
                }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Rebuilt by the system (a rotation, a process restore): what it was built with is gone, so it closes
        // before the base class sets it up.
        if (savedInstanceState != null) return dismiss()
        super.onViewCreated(view, savedInstanceState)
        // initRv and initPayWayList use requireView, so they run after super.onViewCreated. The
        // observers are attached before the user can press pay and send a request.
        initRv()
        initOnClick()
        initObserver()
        initPayWayList(result)
    }

    @Subscribe
    fun onEvent(event: CouponChooseEvent) {
        if (!event.chooseCouponId.isNullOrEmpty()) {
            mViewModel.couponId = event.chooseCouponId!!
            mViewModel.isUseCoupon = true
            if (event.discount) {
                // Same percentage rule as initView. For payAmount "100" and discountLimit 90, the
                // saving is 100 × 10 × 0.01 = 10 and the total is 90.
                val coupon = (((result.caseOrderPaymentVo?.payAmount
                    ?: "0").toBigDecimal()).multiply(
                    ("${(100 - event.discountLimit)}").toBigDecimal()
                ).multiply("0.01".toBigDecimal()))
                requireView().findViewById<TextView>(R.id.tv_coupon_count).text = if (coupon >= BigDecimal.ZERO)
                    ("-¥ " + format(coupon.toString()).subZeroAndDot()) else ""
                val pay = ((result.caseOrderPaymentVo?.payAmount
                    ?: "0").toBigDecimal()).multiply(
                    ("${event.discountLimit}").toBigDecimal()
                ).multiply("0.01".toBigDecimal())
                requireView().findViewById<TextView>(R.id.tv_all_pay_price).text =
                    if (pay >= BigDecimal.ZERO) (format(pay.toString())
                        .subZeroAndDot()) else "0.0"
            } else {
                // Fixed amount: payAmount "50" with amount 20 shows 30. Amount 60 gives -10, which
                // is shown as "0.0". The coupon line shows the amount exactly as the event gives
                // it.
                val pay = ((result.caseOrderPaymentVo?.payAmount
                    ?: "0").toBigDecimal()).subtract(("${event.amount}").toBigDecimal())
                requireView().findViewById<TextView>(R.id.tv_all_pay_price).text =
                    if (pay >= BigDecimal.ZERO) (pay.toString()
                        .subZeroAndDot()) else "0.0"
                requireView().findViewById<TextView>(R.id.tv_coupon_count).text =
                    "-¥ ${event.amount}"
            }
        } else {
            mViewModel.couponId = ""
            mViewModel.isUseCoupon = false
            requireView().findViewById<TextView>(R.id.tv_coupon_count).text = "请选择"
            requireView().findViewById<TextView>(R.id.tv_all_pay_price).text =
                "${result.caseOrderPaymentVo?.payAmount}"
        }

    }

    /**
     * Empty on purpose here; the observers are registered in initObserver, which onViewCreated
     * calls.
     */
    override fun createObserver() {
    }

    override fun onResume() {
        super.onResume()
        // Runs on return from a PayHelper payment. The flag is cleared after one request, so later
        // resumes do not check again.
        if (isCheckGift) {
            payViewModel.requestCheckReceive(result.caseOrderPaymentVo!!.id)
            isCheckGift = false
        }
    }

    override fun onDestroy() {
        // Closes the pay loading dialog, which is shown on the host activity, before the fragment
        // is torn down.
        payViewModel.dismissPayDialog()
        super.onDestroy()
    }

}
