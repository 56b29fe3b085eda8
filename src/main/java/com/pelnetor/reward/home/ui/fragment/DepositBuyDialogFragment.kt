/*
 * Shows an order quote for a deposit case as a bottom sheet and turns it into a payment. The quote
 * passed in is drawn first. Each change of count, coupon or gem use asks BuyDialogViewModel for a
 * new quote through requestBuyDialog, and the buyDialogData observer stores that quote as
 * currentBuyInfo and redraws. The pay button passes the policy and age-rule checks and calls
 * onPayClick. The buyOrderData observer then either posts PayResultEvent at once, or opens a
 * payment app and sets isCheckGift, so that onResume or a PayFinishEvent later posts the result
 * and closes the sheet.
 */
package com.pelnetor.reward.home.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnetor.reward.base.observer.ResponseObserver
import com.pelnetor.reward.base.utils.PayHelper
import com.pelnetor.reward.framework.app.App
import com.pelnetor.reward.framework.app.BaseApplication
import com.pelnetor.reward.framework.base.activity.CommonWebActivity
import com.pelnetor.reward.framework.kotlin.FunctionUtils
import com.pelnetor.reward.framework.utils.CacheUtil
import com.pelnetor.reward.framework.utils.DoubleClickUtil
import com.pelnetor.reward.framework.utils.H5Urls
import com.pelnetor.reward.framework.utils.subZeroAndDot
import com.pelnetor.reward.framework.utils.toDoubleTry
import com.pelnetor.reward.framework.widget.dialog.LoadingDialog
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.bean.BuyDialogBean
import com.pelnetor.reward.home.bean.BuyOrderBean
import com.pelnetor.reward.home.bean.CybeerCaseProductTypeProbability
import com.pelnetor.reward.home.bean.HomeDetailBean
import com.pelnetor.reward.home.bean.ProductTypeProbabilityList
import com.pelnetor.reward.home.databinding.DialogHomeDepositBuyBinding
import com.pelnetor.reward.home.ui.widget.RuleDialog
import com.pelnetor.reward.home.utils.GiftUtils
import com.pelnetor.reward.home.vm.BuyDialogViewModel
import event.CouponChooseEvent
import event.GemUseEvent
import event.PayFinishEvent
import event.PayResultEvent
import org.greenrobot.eventbus.Subscribe
import toast.ToastUtil
import java.math.BigDecimal
import com.pelnetor.reward.framework.constant.CommonConstant

/**
 * 定金盲盒的购买弹窗: like BuyDialogNewFragment, but the count goes up to 20 and the sum to pay now
 * is the deposit; the balance is paid after the draw (DepositGiftDialogFragment).
 */
class DepositBuyDialogFragment() : DialogFragment() {
    /**
     * The first quote; it is lateinit, so only the four-argument constructor sets it.
     */
    lateinit var buyInfo: BuyDialogBean
    /**
     * Case id sent with every quote and pay request, and passed to the coupon chooser.
     */
    var caseId = ""
    lateinit var currentHomeDetail: HomeDetailBean
    /**
     * Coupon chosen before the sheet opened; onViewCreated copies it into the view model once.
     */
    var couponId = ""

    /** The no-argument constructor is the one that the system rebuilds a shown sheet with. */
    constructor(buyInfo: BuyDialogBean, caseId: String, currentHomeDetail: HomeDetailBean, couponId: String) : this() {
        this.buyInfo = buyInfo
        this.caseId = caseId
        this.currentHomeDetail = currentHomeDetail
        this.couponId = couponId
    }

    /**
     * Inflated in onCreateView; the rest of the code still finds views by id on the root.
     */
    lateinit var mDatabind: DialogHomeDepositBuyBinding
    /**
     * True only between opening a payment app and the next onResume or PayFinishEvent, each of
     * which clears it after posting the result.
     */
    var isCheckGift = false
    /**
     * Scoped to this fragment by viewModels(), so it holds the order state (count, coupon, gem
     * use, latest quote, consents) for this sheet.
     */
    private val mViewModel: BuyDialogViewModel by viewModels()

    /**
     * Created on the first showLoading and reused after that; goneLoading accepts it still being
     * null.
     */
    private var mLoadingDialog: LoadingDialog? = null
    /**
     * Id of the last order returned by buyOrderData, sent in each PayResultEvent.
     */
    private var orderId = ""

    /**
     * Redraws every view that depends on the quote and writes the quote's coupon and gem choices
     * back into the view model. It runs when the sheet opens, after each new quote, and when the
     * age-rule dialog is declined.
     */
    private fun initView(buyInfo: BuyDialogBean) {
        val view = requireView()
        view.findViewById<TextView>(R.id.title_text).text = "确认订单"
        view.findViewById<TextView>(R.id.tv_product_name).text = buyInfo.productName.toString()
        view.findViewById<TextView>(R.id.tv_product_price).text =
            "定金¥${buyInfo.depositPrice.toString().subZeroAndDot()}/发"
        view.findViewById<TextView>(R.id.tv_gift_price).text = "¥${buyInfo.casePrice.toString().subZeroAndDot()}/发"
        // The count comes from the view model, not from buyInfo, so the stepper shows the locally
        // chosen count.
        view.findViewById<TextView>(R.id.tv_number).text = mViewModel.count.toString()
        view.findViewById<TextView>(R.id.tv_buy_count).text = "${mViewModel.count}发"

        val tvCoupon = view.findViewById<TextView>(R.id.tv_coupon_number)
        tvCoupon.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        // As in the normal sheet, the server's coupon choice replaces the current one on every quote.
        val color = if (buyInfo.isHaveCanUseCoupon && buyInfo.coupon != null) {
            mViewModel.isUseCoupon = true
            mViewModel.couponId = buyInfo.coupon!!.id ?: ""
            tvCoupon.text = "-¥" + buyInfo.coupon!!.amount!!.toString().subZeroAndDot()
            R.color.color_FF608E
        } else {
            mViewModel.isUseCoupon = false
            mViewModel.couponId = ""
            tvCoupon.text = "去选择"
            R.color.color_666666
        }
        tvCoupon.setTextColor(ContextCompat.getColor(requireContext(), color))

        view.findViewById<TextView>(R.id.tv_coins_title).text = "嗨币（共${buyInfo.gemBalance.toString().subZeroAndDot()}）"
        // Gem use follows each quote, so a choice sent by GemUseEvent lasts only as long as the
        // next quote agrees with it.
        mViewModel.isUseGem = buyInfo.isHaveCanUseGemBalance
        val tvCoins = view.findViewById<TextView>(R.id.tv_coins_number)
        tvCoins.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        var coinsColor = R.color.color_666666
        if (buyInfo.isHaveCanUseGemBalance) {
            // With usable gems, a non-empty amount at or below zero shows 不使用 in grey (for example
            // "0" parses to 0.0); a positive amount such as "3.5" shows as a deduction in
            // color_FF608E.
            if (!buyInfo.deductionsAmount.isNullOrEmpty() && buyInfo.deductionsAmount.toDoubleTry() <= 0) {
                tvCoins.text = "不使用"
            } else {
                tvCoins.text = "-¥" + buyInfo.deductionsAmount?.subZeroAndDot()
                coinsColor = R.color.color_FF608E
            }
        } else {
            tvCoins.text = "去选择"
        }
        tvCoins.setTextColor(ContextCompat.getColor(requireContext(), coinsColor))

        // The total line pairs the local count with the quote's payAmount; after a count change it
        // catches up once the re-quote arrives.
        view.findViewById<TextView>(R.id.tv_all_pay_price_title).text = "定金${mViewModel.count}发，合计:"
        view.findViewById<TextView>(R.id.tv_all_pay_price_label).text = buyInfo.payAmount.toString()
        view.findViewById<TextView>(R.id.tv_tips_title).text = buyInfo.cybeerProductBuyVo?.productBuyNotes

        // The age-rule box is reread from the cache under CommonConstant.YONG_CHECK_STATE on every
        // redraw. The rule row's toggle writes the same key, and the RuleDialog is given it as
        // cacheKey.
        mViewModel.isYoungRuleSelected = CacheUtil.getBooleanCache(CommonConstant.YONG_CHECK_STATE)
        view.findViewById<ImageView>(R.id.cl_buy_young_rule_check).isSelected = mViewModel.isYoungRuleSelected
        // The policy box reads the view model, which onViewCreated seeded from the
        // BuyDialogPolicySelected cache.
        view.findViewById<View>(R.id.cl_buy_policy).isSelected = mViewModel.isPolicySelected
    }

    /**
     * Lists each gift type with its chance in a horizontal row, taken from the case detail rather
     * than from the quote.
     */
    private fun setProbabilityAdapter() {
        val rv = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        rv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        val probabilityAdapter = object : BaseQuickAdapter<CybeerCaseProductTypeProbability, BaseViewHolder>(R.layout.item_probability_layout) {
            override fun convert(holder: BaseViewHolder, item: CybeerCaseProductTypeProbability) {
                holder.setText(R.id.box_class, GiftUtils.getGiftTypeName(item.giftType) + " ")
                // Building the BigDecimal from the text keeps the digits exact: "0.07" times 100
                // gives 7.00, where a double product would carry a trailing error.
                holder.setText(R.id.box_probability, "${BigDecimal(item.typeProbability.toString()).multiply(BigDecimal("100")).toString().subZeroAndDot()}%")
            }
        }
        rv.adapter = probabilityAdapter
        // A null list shows an empty row.
        probabilityAdapter.setList(currentHomeDetail.cybeerCaseProductTypeProbabilities ?: arrayListOf())
    }

    private fun initClick() {
        val view = requireView()
        view.findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.iv_number_reduce).setOnClickListener {
            // Taps that DoubleClickUtil reports as a fast repeat are dropped here and on the plus
            // and pay buttons.
            if (DoubleClickUtil.isShortFastDoubleClick(this)) return@setOnClickListener
            changeCount(-1)
        }
        view.findViewById<View>(R.id.iv_number_add).setOnClickListener {
            if (DoubleClickUtil.isShortFastDoubleClick(this)) return@setOnClickListener
            changeCount(1)
        }
        // Opens the gem chooser with the current use flag, the quote's orderMaxGemAmount and the
        // balance as text; orderMaxGemAmount must be non-null or the !! throws. This sheet reacts
        // to a GemUseEvent below.
        view.findViewById<View>(R.id.ll_coins).setOnClickListener {
            ARouter.getInstance().build("/home/activity/HaniCoinChooseActivity")
                .withBoolean("args_boolean", mViewModel.isUseGem)
                .withDouble("args_int", mViewModel.currentBuyInfo?.orderMaxGemAmount!!)
                .withString("args_str", mViewModel.currentBuyInfo?.gemBalance.toString())
                .navigation()
        }
        // These extra keys match the ones the CouponChooseActivity injector reads; this sheet
        // reacts to a CouponChooseEvent below.
        view.findViewById<View>(R.id.ll_coupon).setOnClickListener {
            ARouter.getInstance().build("/home/activity/CouponChooseActivity")
                .withInt("args_count", mViewModel.count)
                .withString("args_caseId", caseId)
                .withString("args_modelId", currentHomeDetail.modelId)
                .withString("args_couponId", mViewModel.couponId)
                .navigation()
        }
        // Wraps the probabilities in a ProductTypeProbabilityList so they travel as one
        // Parcelable; a null list becomes an empty one.
        view.findViewById<View>(R.id.ll_gift_rate).setOnClickListener {
            ARouter.getInstance().build("/home/activity/CaseGiftRateActivity")
                .withParcelable("args_data", ProductTypeProbabilityList(currentHomeDetail.cybeerCaseProductTypeProbabilities ?: arrayListOf()))
                .navigation()
        }
        view.findViewById<View>(R.id.cl_buy_policy).setOnClickListener {
            mViewModel.isPolicySelected = !mViewModel.isPolicySelected
            it.isSelected = mViewModel.isPolicySelected
            // Saved under BuyDialogPolicySelected, the key onViewCreated reads, so the agreement
            // carries over to the next sheet.
            CacheUtil.setBooleanCache("BuyDialogPolicySelected", mViewModel.isPolicySelected)
        }
        view.findViewById<View>(R.id.cl_buy_young_rule).setOnClickListener {
            mViewModel.isYoungRuleSelected = !mViewModel.isYoungRuleSelected
            view.findViewById<View>(R.id.cl_buy_young_rule_check).isSelected = mViewModel.isYoungRuleSelected
            // Saved under the same key that initView rereads, so the box keeps its state across
            // later redraws.
            CacheUtil.setBooleanCache(CommonConstant.YONG_CHECK_STATE, mViewModel.isYoungRuleSelected)
        }
        view.findViewById<View>(R.id.tv_buy_policy_part_02).setOnClickListener {
            CommonWebActivity.starActivity(requireContext(), H5Urls.userPolicyUrl)
        }
        // The checks run in this order: fast-tap guard, then policy (a toast stops the purchase),
        // then age rule (a dialog decides), then the order request.
        view.findViewById<View>(R.id.btn_buy).setOnClickListener {
            if (DoubleClickUtil.isShortFastDoubleClick(this)) return@setOnClickListener
            if (!mViewModel.isPolicySelected) {
                ToastUtil.showToast("请先阅读并同意买家须知")
                return@setOnClickListener
            }
            if (!mViewModel.isYoungRuleSelected) {
                val dialog = RuleDialog()
                dialog.negativeButtonContent = "退出"
                dialog.gravity = Gravity.CENTER_VERTICAL
                dialog.positiveButtonContent = "同意并继续支付"
                dialog.title = "平台消费规则"
                dialog.checkInfo = "不再弹出"
                dialog.cacheKey = CommonConstant.YONG_CHECK_STATE
                dialog.message = "1.8周岁及以上未成年人购买盲盒需取得相关监护人同意，8周岁以下未成年人禁止购买；\n2.定金盲盒支付定金后开盒，赏品在尾款付清后进入储物柜；\n3.盲盒赠品随机出现，可能出现重复赠品，平台不支持因赠品不喜欢或赠品重复提出的取消或退款申请。"
                dialog.negativeButtonListener = View.OnClickListener {
                    dialog.dismissAllowingStateLoss()
                    // Declining redraws from the latest quote, which also reloads the age-rule box
                    // from the cache.
                    initView(mViewModel.currentBuyInfo ?: buyInfo)
                }
                dialog.positiveButtonListener = View.OnClickListener {
                    dialog.dismissAllowingStateLoss()
                    showLoading()
                    // Accepting goes on to pay without changing isYoungRuleSelected, so the next
                    // pay tap on this sheet asks again unless a redraw reads a true value from the
                    // cache.
                    mViewModel.onPayClick(caseId)
                }
                dialog.show(childFragmentManager, "1")
                return@setOnClickListener
            }
            // Either buyOrderData callback hides the loading dialog shown here.
            showLoading()
            mViewModel.onPayClick(caseId)
        }
    }

    /** The count stays within 1..20; each change re-prices the order. */
    private fun changeCount(step: Int) {
        // Example: at 20, +1 gives 21 and the method returns with no request; at 1, -1 gives 0
        // with the same result; at 5, +1 gives 6, which is shown at once while the prices wait for
        // the re-quote.
        val count = mViewModel.count + step
        if (count < 1 || count > 20) return
        mViewModel.count = count
        requireView().findViewById<TextView>(R.id.tv_number).text = count.toString()
        showLoading()
        mViewModel.requestBuyDialog(caseId)
    }

    private fun showLoading() {
        if (mLoadingDialog == null) mLoadingDialog = LoadingDialog(requireContext())
        mLoadingDialog!!.show()
    }

    private fun goneLoading() {
        mLoadingDialog?.dismiss()
    }

    private fun createObserver() {
        // Both observers follow viewLifecycleOwner, so they stop with the view and are not stacked
        // if the view is rebuilt.
        mViewModel.buyDialogData.observe(viewLifecycleOwner, object : ResponseObserver<BuyDialogBean>() {
            override fun onSuccess(data: BuyDialogBean, msg: String) {
                // Stored before the redraw so the gem chooser, the pay branch and the result
                // events all read this quote.
                mViewModel.currentBuyInfo = data
                goneLoading()
                initView(data)
            }

            override fun onFail(code: Int, msg: String) {
                goneLoading()
                ToastUtil.showToast(msg)
            }
        })
        mViewModel.buyOrderData.observe(viewLifecycleOwner, object : ResponseObserver<BuyOrderBean>() {
            override fun onSuccess(data: BuyOrderBean, msg: String) {
                goneLoading()
                // Kept before the branch so onResume and PayFinishEvent can post this order.
                orderId = data.orderId
                // An order already marked successful needs no payment app: the sheet closes and
                // the result is posted now.
                if (data.isSuccess) {
                    dismiss()
                    App.getBus().post(PayResultEvent(data.orderId, mViewModel.count, mViewModel.currentBuyInfo!!.payAmount))
                    return
                }
                // The deposit sheet lists no pay ways: the first one the server offers is used.
                when (mViewModel.currentBuyInfo!!.payWayList!![mViewModel.currentPayIndex].accountType) {
                    // Pay way 2 opens Alipay only if it is installed; payV2 runs on its own thread
                    // because the call blocks until the payment ends.
                    2 -> {
                        if (!PayHelper().checkAliPayInstalled(requireContext())) {
                            ToastUtil.showToast("请先安装支付宝！")
                            // Returning here leaves isCheckGift false, so nothing is posted on
                            // resume.
                            return
                        }
                        val activity = requireActivity()
                        Thread { PayTask(activity).payV2(data.payment, true) }.start()
                        isCheckGift = true
                    }
                    8 -> {
                        // Like types 2, 20 and 60, this type hands data.payment to a payment call
                        // and sets isCheckGift, so the result is posted when the user comes back.
                        isCheckGift = true
                        PayHelper().pay(requireActivity(), data.payment, "hanihanipay1")
                    }
                    9 -> {}
                    20 -> {
                        isCheckGift = true
                        PayHelper().pay(requireActivity(), data.payment)
                    }
                    60 -> {
                        isCheckGift = true
                        PayHelper().adaPay(requireActivity(), data.payment)
                    }
                    else -> ToastUtil.showToast(msg)
                }
            }

            override fun onFail(code: Int, msg: String) {
                // On failure the sheet stays open with the server message, so the user can try
                // again.
                goneLoading()
                ToastUtil.showToast(msg)
            }
        })
        // 0：数量已最小，1：数量已最大，2：两个按钮都可用
        mViewModel.btnStatus.observe(viewLifecycleOwner) {
            val reduce = requireView().findViewById<ImageView>(R.id.iv_number_reduce)
            val add = requireView().findViewById<ImageView>(R.id.iv_number_add)
            // Status 0 greys out the minus button, status 1 greys out the plus button, and status
            // 2 leaves both active.
            reduce.setImageResource(if (it == 0) R.mipmap.ic_price_reduce_disable else R.mipmap.ic_price_reduce)
            add.setImageResource(if (it == 1) R.mipmap.ic_price_add_disable else R.mipmap.ic_price_add)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ActionSheetDialogsStyle)
        // Registered in onCreate and removed in onDestroy, so events from the coupon and gem
        // choosers still arrive while they cover this sheet and it is stopped.
        App.getBus().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDatabind = DataBindingUtil.inflate(inflater, R.layout.dialog_home_deposit_buy, container, false)
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt by the system (a rotation, a process restore): what it was built with is gone, so it closes.
        if (savedInstanceState != null) return dismiss()
        // The deposit count limit (20) applies from the first count on.
        mViewModel.isDeposit = true
        // Seeded before initView, which reads count and overwrites the coupon fields from the
        // quote.
        mViewModel.currentBuyInfo = buyInfo
        mViewModel.count = buyInfo.count!!
        mViewModel.couponId = couponId
        // The policy box starts from the agreement saved earlier.
        mViewModel.isPolicySelected = CacheUtil.getBooleanCache("BuyDialogPolicySelected")
        initView(buyInfo)
        setProbabilityAdapter()
        initClick()
        // Observers attach after the first draw, which used the quote passed in.
        createObserver()
        // The gem row is shown only while BaseApplication.globalConfig is non-null.
        FunctionUtils.visibleOrGone(view.findViewById<View>(R.id.ll_coins), BaseApplication.globalConfig != null)
    }

    override fun onStart() {
        super.onStart()
        // Makes a full-width bottom sheet: gravity bottom, no decor padding, width MATCH_PARENT
        // and a minimum width equal to the screen width in pixels.
        val window = dialog?.window
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        with(window!!.attributes) {
            width = FrameLayout.LayoutParams.MATCH_PARENT
            horizontalMargin = 0f
            window.attributes = this
        }
        window.decorView.minimumWidth = context?.resources?.displayMetrics?.widthPixels!!
    }

    override fun onResume() {
        super.onResume()
        // Back from the payment app: the result of the order is polled once.
        if (isCheckGift) {
            // Uses the latest quote if there is one, else the first; the flag is cleared before
            // dismiss so the post happens only once.
            App.getBus().post(PayResultEvent(orderId, mViewModel.count, (mViewModel.currentBuyInfo ?: buyInfo).payAmount))
            isCheckGift = false
            dismiss()
        }
    }

    override fun onDestroy() {
        // The loading dialog is closed first so it does not outlive the sheet; then the bus
        // registration made in onCreate is removed.
        goneLoading()
        super.onDestroy()
        App.getBus().unregister(this)
    }

    @Subscribe
    fun onEvent(event: CouponChooseEvent) {
        // A null choice becomes empty and turns coupons off. The re-quote then redraws through
        // buyDialogData, where initView takes the coupon from that quote.
        val couponId = event.chooseCouponId ?: ""
        mViewModel.couponId = couponId
        mViewModel.isUseCoupon = couponId.isNotEmpty()
        mViewModel.requestBuyDialog(caseId)
    }

    @Subscribe
    fun onEvent(event: GemUseEvent) {
        // Stores the gem choice and asks for a new quote with it.
        mViewModel.isUseGem = event.useGem
        mViewModel.requestBuyDialog(caseId)
    }

    @Subscribe
    fun onEvent(event: PayFinishEvent) {
        // Closes the sheet and posts the result, then clears isCheckGift so a later onResume does
        // not post it again.
        dismiss()
        App.getBus().post(PayResultEvent(orderId, mViewModel.count, (mViewModel.currentBuyInfo ?: buyInfo).payAmount))
        isCheckGift = false
    }
}
