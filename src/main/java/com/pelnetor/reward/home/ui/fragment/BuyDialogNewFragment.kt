/*
 * Shows a bottom-sheet order form for buying a chosen number of draws from a case. The user sets
 * the count, coupon, coin deduction and payment way here, then pays. The view model holds the
 * working state: count, coupon, gem use, chosen pay index and the two agreement flags. Each change
 * to count, coupon or gem use asks for a new quote through requestBuyDialog; the result comes back
 * through buyDialogData and redraws the sheet with initView. Buy calls onPayClick. Its
 * buyOrderData result either reports success at once or passes the payment string to a pay SDK. A
 * PayResultEvent is then posted from onResume or on PayFinishEvent, and the sheet closes.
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
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.bumptech.glide.Glide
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
import com.pelnetor.reward.home.bean.PayWayList
import com.pelnetor.reward.home.bean.ProductTypeProbabilityList
import com.pelnetor.reward.home.ui.widget.RuleDialog
import com.pelnetor.reward.home.utils.GiftUtils
import com.pelnetor.reward.home.vm.BuyDialogViewModel
import event.CouponChooseEvent
import event.GemUseEvent
import event.PayFinishEvent
import event.PayResultEvent
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.math.BigDecimal
import org.greenrobot.eventbus.Subscribe
import toast.ToastUtil
import com.pelnetor.reward.framework.constant.CommonConstant

/**
 * Opened through the four-argument constructor. The lateinit fields are set only there, and
 * onViewCreated reads them before anything else.
 */
class BuyDialogNewFragment() : DialogFragment() {
    /**
     * The quote given at open. Later quotes go to mViewModel.currentBuyInfo, not here, so this
     * stays the first quote. It is only a fallback when currentBuyInfo is null.
     */
    lateinit var buyInfo: BuyDialogBean
    var caseId = ""
    lateinit var currentHomeDetail: HomeDetailBean
    /**
     * Coupon chosen before opening. onViewCreated copies it into the view model, and the first
     * quote redrawn by initView can replace it.
     */
    var couponId = ""

    /** The no-argument constructor is the one that the system rebuilds a shown sheet with. */
    constructor(buyInfo: BuyDialogBean, caseId: String, currentHomeDetail: HomeDetailBean, couponId: String) : this() {
        this.buyInfo = buyInfo
        this.caseId = caseId
        this.currentHomeDetail = currentHomeDetail
        this.couponId = couponId
    }

    lateinit var mDatabind: ViewDataBinding
    /**
     * Set when a pay SDK is launched. The next onResume posts the result once, clears the flag and
     * closes the sheet.
     */
    var isCheckGift = false
    private val mViewModel: BuyDialogViewModel by viewModels()

    private var mLoadingDialog: LoadingDialog? = null
     /**
      * Empty until an order comes back from buyOrderData. It is carried in every PayResultEvent
      * this sheet posts.
      */
     private var orderId = ""
     private var mPayAdapter: BaseQuickAdapter<PayWayList, BaseViewHolder>? = null

     /**
      * Redraws every field from a quote; it runs at open and after each new quote. Besides
      * drawing, it writes coupon and gem state back into the view model. Each quote therefore
      * decides isUseCoupon, couponId and isUseGem, even after a coupon or gem event has set them.
      */
     fun initView(buyInfo: BuyDialogBean) {
        Glide.with(requireContext()).load(buyInfo.productPic)
         .apply(
          RequestOptions().transform(
           CenterCrop(),
           RoundedCorners(FunctionUtils.getDp(8))
          )
         )
            .into(requireView().findViewById<ImageView>(R.id.iv_product_logo))

         requireView().findViewById<TextView>(R.id.tv_product_name).text = buyInfo.productName.toString()
         requireView().findViewById<TextView>(R.id.tv_product_price).text = "¥${buyInfo.productPrice.toString().subZeroAndDot()}/发"

        val lm = LinearLayoutManager(requireContext())
        lm.orientation = RecyclerView.HORIZONTAL
         requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = lm
        setProbabilityAdapter()

         // Shows the view model's count, not the quote's, so it matches the value the last + or −
         // set.
         requireView().findViewById<TextView>(R.id.tv_number).text = mViewModel.count.toString()
         requireView().findViewById<TextView>(R.id.tv_coupon_number).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        // A coupon counts as applied only when the quote has both the flag and a coupon object.
        // For example, the flag true but coupon null shows "去选择" in grey and clears couponId.
        val color = if (buyInfo.isHaveCanUseCoupon && buyInfo.coupon != null) {
            mViewModel.isUseCoupon = true
            mViewModel.couponId = buyInfo.coupon!!.id ?: ""
             requireView().findViewById<TextView>(R.id.tv_coupon_number).text = "-¥" + buyInfo.coupon!!.amount!!.toString().subZeroAndDot()
            R.color.color_FF608E
        } else {
            mViewModel.isUseCoupon = false
            mViewModel.couponId = ""
             requireView().findViewById<TextView>(R.id.tv_coupon_number).text = "去选择"
            R.color.color_666666
        }
         requireView().findViewById<TextView>(R.id.tv_coupon_number).setTextColor(ContextCompat.getColor(requireContext(), color))

         requireView().findViewById<TextView>(R.id.tv_coins_title).text = "嗨币（共${buyInfo.gemBalance.toString().subZeroAndDot()}）"
        mViewModel.isUseGem = buyInfo.isHaveCanUseGemBalance
         requireView().findViewById<TextView>(R.id.tv_coins_number).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        var color1 = R.color.color_666666
        if (buyInfo.isHaveCanUseGemBalance) {
            if (!buyInfo.deductionsAmount.isNullOrEmpty() && buyInfo.deductionsAmount.toDoubleTry() <= 0) {
                 requireView().findViewById<TextView>(R.id.tv_coins_number).text = "不使用"
            } else {
                 requireView().findViewById<TextView>(R.id.tv_coins_number).text = "-¥" + buyInfo.deductionsAmount?.subZeroAndDot()
                color1 = R.color.color_FF608E
            }
        } else {
             requireView().findViewById<TextView>(R.id.tv_coins_number).text = "去选择"
        }
         requireView().findViewById<TextView>(R.id.tv_coins_number).setTextColor(ContextCompat.getColor(requireContext(), color1))

         requireView().findViewById<TextView>(R.id.tv_all_pay_price_title).text = "购买${mViewModel.count.toString().subZeroAndDot()}发，合计:"
         // The total is the server's payAmount as given. Nothing is added up on this side.
         requireView().findViewById<TextView>(R.id.tv_all_pay_price).text = buyInfo.payAmount.toString()

        // Read from the same cache key that the rule dialog is given as its cacheKey. Because of
        // this, every redraw reflects whatever is stored there now.
        mViewModel.isYoungRuleSelected = CacheUtil.getBooleanCache(CommonConstant.YONG_CHECK_STATE)
         requireView().findViewById<ImageView>(R.id.cl_buy_young_rule_check).isSelected = mViewModel.isYoungRuleSelected

         requireView().findViewById<TextView>(R.id.tv_tips_message).text = buyInfo.cybeerProductBuyVo?.productBuyNotes

         // Comes from the view model, which onViewCreated loads from the cache.
         requireView().findViewById<ConstraintLayout>(R.id.cl_buy_policy).isSelected = mViewModel.isPolicySelected

         requireView().findViewById<TextView>(R.id.tv_title).text = "确认订单"
    }

     private fun payWayItemClick(
     holder: BaseViewHolder,
     adapter: BaseQuickAdapter<PayWayList, BaseViewHolder>,
        view: View
    ) {
        // Stores the tapped row and rebinds all rows. Each row's convert then compares its
        // position to currentPayIndex, so only one row shows as selected.
        mViewModel.currentPayIndex = holder.adapterPosition
        adapter.notifyDataSetChanged()
    }

     fun goneLoading() {
        mLoadingDialog?.dismiss()
    }

     /**
      * Wires every control once per view. All listeners read the view model at click time, not
      * when they are set.
      */
     private fun initClick() {
         requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener { closeDialog(it) }
         requireView().findViewById<ImageView>(R.id.iv_number_reduce).setOnClickListener {
             if (DoubleClickUtil.isShortFastDoubleClick(this)) {
                 return@setOnClickListener
             }
             reduceClick()
         }
         requireView().findViewById<ImageView>(R.id.iv_number_add).setOnClickListener {
             if (DoubleClickUtil.isShortFastDoubleClick(this)) {
                 return@setOnClickListener
             }
             addClick()
         }
         requireView().findViewById<LinearLayout>(R.id.ll_coins).setOnClickListener {
             // Opens the coin chooser with the current gem flag, the quote's maximum coin amount
             // and the balance as a string. The choice comes back as a GemUseEvent.
             ARouter.getInstance().build("/home/activity/HaniCoinChooseActivity")
                 .withBoolean("args_boolean", mViewModel.isUseGem)
                 .withDouble("args_int", mViewModel.currentBuyInfo?.orderMaxGemAmount!!)
                 .withString("args_str", mViewModel.currentBuyInfo?.gemBalance.toString())
                 .navigation()
         }
         requireView().findViewById<LinearLayout>(R.id.ll_coupon).setOnClickListener {
             // Opens the coupon chooser with the current count, case, model and coupon. The chosen
             // coupon comes back as a CouponChooseEvent.
             ARouter.getInstance().build("/home/activity/CouponChooseActivity")
                 .withInt("args_count", mViewModel.count)
                 .withString("args_caseId", caseId)
                 .withString("args_modelId", currentHomeDetail.modelId)
                 .withString("args_couponId", mViewModel.couponId)
                 .navigation()
         }
         requireView().findViewById<LinearLayout>(R.id.ll_gift_rate).setOnClickListener {
             // A null probability list is sent as an empty one inside the parcelable holder.
             val list = ProductTypeProbabilityList(currentHomeDetail.cybeerCaseProductTypeProbabilities ?: arrayListOf())
             ARouter.getInstance().build("/home/activity/CaseGiftRateActivity")
                 .withParcelable("args_data", list)
                 .navigation()
         }
         requireView().findViewById<ConstraintLayout>(R.id.cl_buy_policy).setOnClickListener {
             mViewModel.isPolicySelected = !mViewModel.isPolicySelected
             requireView().findViewById<ConstraintLayout>(R.id.cl_buy_policy).isSelected = mViewModel.isPolicySelected
             // Saved so the next sheet opens with the same tick, through onViewCreated.
             CacheUtil.setBooleanCache("BuyDialogPolicySelected", mViewModel.isPolicySelected)
         }
         requireView().findViewById<LinearLayout>(R.id.cl_buy_young_rule).setOnClickListener {
             mViewModel.isYoungRuleSelected = !mViewModel.isYoungRuleSelected
             requireView().findViewById<ImageView>(R.id.cl_buy_young_rule_check).isSelected = mViewModel.isYoungRuleSelected
             CacheUtil.setBooleanCache(CommonConstant.YONG_CHECK_STATE, mViewModel.isYoungRuleSelected)
         }
         requireView().findViewById<TextView>(R.id.tv_buy_policy_part_02).setOnClickListener {
             CommonWebActivity.starActivity(requireContext(), H5Urls.userPolicyUrl)
         }
         // Checks run in order: double-click guard, buyer policy, then the consumption-rule tick.
         // Payment starts only after all three pass, either directly or from the rule dialog's
         // positive button.
         requireView().findViewById<TextView>(R.id.btn_buy).setOnClickListener {
             if (DoubleClickUtil.isShortFastDoubleClick(this)) {
                 return@setOnClickListener
             }
             if (!mViewModel.isPolicySelected) {
                 requireContext()
                 ToastUtil.showToast("请先阅读并同意买家须知")
                 return@setOnClickListener
             }
             if (!mViewModel.isYoungRuleSelected) {
                 // 未同意消费规则时先弹出规则确认框
                 val dialog = RuleDialog()
                 dialog.negativeButtonContent = "退出"
                 dialog.gravity = Gravity.CENTER_VERTICAL
                 dialog.positiveButtonContent = "同意并继续支付"
                 dialog.title = "平台消费规则"
                 dialog.checkInfo = "不再弹出"
                 dialog.cacheKey = CommonConstant.YONG_CHECK_STATE
                 dialog.message = "1.8周岁及以上未成年人购买盲盒需取得相关监护人同意，8周岁以下未成年人禁止购买；\n2.星光小铺属于盲盒类复品，仅支持运输造成的商品问题的退货、退款或换货;\n3.盲盒赠品随机出现，可能出现重复赠品，平台不支持因赠品不喜欢或赠品重复提出的取消或退款申请。"
                 dialog.negativeButtonListener = View.OnClickListener {
                     dialog.dismissAllowingStateLoss()
                     // initView reads the cached rule flag again, so after the dialog closes the
                     // checkbox matches what is stored.
                     initView(mViewModel.currentBuyInfo ?: buyInfo)
                 }
                 dialog.positiveButtonListener = View.OnClickListener {
                     dialog.dismissAllowingStateLoss()
                     showLoading()
                     mViewModel.onPayClick(caseId)
                 }
                 dialog.show(childFragmentManager, "1")
                 return@setOnClickListener
             }
             showLoading()
             mViewModel.onPayClick(caseId)
         }
    }

     private fun closeDialog(view: View) {
        dismiss()
    }

     /**
      * The count stays within 1 to 10. Each step that changes it shows the loading dialog and asks
      * for a fresh quote, and the buyDialogData observer hides it again. For example, at count 1 a
      * tap on − does nothing.
      */
     private fun reduceClick() {
        if (mViewModel.count <= 1) {
            return
        } else {
            mViewModel.count -= 1
             // The number updates at once, before the quote returns. Price, coupon and total wait
             // for the new quote.
             requireView().findViewById<TextView>(R.id.tv_number).text = mViewModel.count.toString()
            showLoading()
            mViewModel.requestBuyDialog(caseId)
        }
    }

     private fun addClick() {
        if (mViewModel.count >= 10) {
            return
        } else {
            mViewModel.count += 1
             requireView().findViewById<TextView>(R.id.tv_number).text = mViewModel.count.toString()
            showLoading()
            mViewModel.requestBuyDialog(caseId)
        }
    }

     /**
      * Built only once, from the opening quote. Later quotes are redrawn by initView, which does
      * not touch this list.
      */
     private fun initPayWayList(bean: BuyDialogBean) {
        mPayAdapter = object : BaseQuickAdapter<PayWayList, BaseViewHolder>(R.layout.item_dialog_payway_list) {
            override fun convert(helper: BaseViewHolder, item: PayWayList) {
                Glide.with(helper.itemView.context).load(item.icon)
                    .into(helper.getView<ImageView>(R.id.item_iv_payway_logo))
                helper.setText(R.id.item_tv_payway_name, item.payWayName)
                // The selection mark follows currentPayIndex, so payWayItemClick and the first-row
                // default both show up on rebind.
                helper.getView<ImageView>(R.id.item_iv_select).isSelected = helper.adapterPosition == mViewModel.currentPayIndex
                helper.itemView.setOnClickListener {
                    payWayItemClick(helper, this, it)
                }
            }
        }
         requireView().findViewById<RecyclerView>(R.id.rv_payway).adapter = mPayAdapter
        bean.payWayList?.let {
            // Picks the first payment way by default. A null or empty list leaves currentPayIndex
            // as the view model had it.
            if (it.isNotEmpty()) mViewModel.currentPayIndex = 0
        }
        mPayAdapter!!.setList(bean.payWayList)
    }

     private fun setProbabilityAdapter() {
        val probabilityAdapter = object : BaseQuickAdapter<CybeerCaseProductTypeProbability, BaseViewHolder>(R.layout.item_probability_layout) {
            override fun convert(holder: BaseViewHolder, item: CybeerCaseProductTypeProbability) {
                holder.setText(R.id.box_class, GiftUtils.getGiftTypeName(item.giftType) + " ")
                // The rate is scaled through BigDecimal built from its string form, which avoids
                // double rounding. For example, 0.07 becomes "0.07" × 100 = 7.00 before
                // formatting.
                holder.setText(R.id.box_probability, "${BigDecimal(item.typeProbability.toString()).multiply(BigDecimal("100")).toString().subZeroAndDot()}%")
            }
        }
         requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = probabilityAdapter
        // Rates come from currentHomeDetail, not from the quote, so they stay the same when the
        // count changes.
        probabilityAdapter.setList(currentHomeDetail.cybeerCaseProductTypeProbabilities ?: arrayListOf())
    }

     /**
      * Creates one LoadingDialog lazily and reuses it, so showLoading and goneLoading always act
      * on the same instance.
      */
     private fun getLoadingView(): LoadingDialog {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog(requireContext())
        }
        return mLoadingDialog!!
    }

     private fun showLoading() {
        getLoadingView().show()
    }

    /**
     * Observers are tied to viewLifecycleOwner and registered once in onViewCreated after the
     * initial draw.
     */
    private fun createObserver() {
        mViewModel.buyDialogData.observe(viewLifecycleOwner, object : ResponseObserver<BuyDialogBean>() {
            override fun onSuccess(result: BuyDialogBean, msg: String) {
                // Stored before redrawing so that later clicks, the order handler and the posted
                // events use the newest quote.
                mViewModel.currentBuyInfo = result
                goneLoading()
                initView(result)
            }

            override fun onFail(code: Int, msg: String) {
                goneLoading()
                requireContext()
                ToastUtil.showToast(msg)
            }
        })

        mViewModel.buyOrderData.observe(viewLifecycleOwner, object : ResponseObserver<BuyOrderBean>() {
            override fun onSuccess(result: BuyOrderBean, msg: String) {
                goneLoading()
                //                先赋值OrderId
                orderId = result.orderId
                // The payment type is read before the success check. It comes from the current
                // quote's list at the chosen index.
                val accountType = mViewModel.currentBuyInfo!!.payWayList!![mViewModel.currentPayIndex].accountType
                // Success needs no SDK. The result is posted at once and isCheckGift stays false,
                // so onResume does not post again.
                if (result.isSuccess) {
                    dismiss()
                    App.getBus().post(PayResultEvent(result.orderId, mViewModel.count, mViewModel.currentBuyInfo!!.payAmount))
                } else if (accountType == 2) {
//                    开始支付宝支付，校验APP是否安装
                    if (!PayHelper().checkAliPayInstalled(requireContext())) {
                        requireContext()
                        ToastUtil.showToast("请先安装支付宝！")
                        return
                    }
                    // payV2 runs on a new thread and its return value is not used. The outcome is
                    // reported when this fragment resumes, because isCheckGift is set.
                    val payRunnable = Runnable {
                        PayTask(requireActivity()).payV2(result.payment, true)
                    }
                    val authThread = Thread(payRunnable)
                    authThread.start()
                    isCheckGift = true
                } else if (accountType == 8) {
                    isCheckGift = true
                    // Types 8, 20 and 60 each start a different PayHelper call and set
                    // isCheckGift. Type 9 does nothing at all: no flag and no toast.
                    PayHelper().pay(requireActivity(), result.payment, "hanihanipay1")
                } else if (accountType == 9) {
                    // 该支付方式不做处理
                } else if (accountType == 20) {
                    isCheckGift = true
                    PayHelper().pay(requireActivity(), result.payment)
                }else if (accountType == 60) {
                    isCheckGift = true
                    PayHelper().adaPay(requireActivity(), result.payment)
                }
                else {
//                    提示错误信息
                    requireContext()
                    ToastUtil.showToast(msg)
                }
            }

            override fun onFail(code: Int, msg: String) {
                goneLoading()
                requireContext()
                ToastUtil.showToast(msg)
            }
        })
        // 0：数量已最小，1：数量已最大，2：两个按钮都可用
        mViewModel.btnStatus.observe(viewLifecycleOwner) {
            // Any value other than 0, 1 or 2 leaves both icons as they are.
            when (it) {
                0 -> {
                    requireView().findViewById<ImageView>(R.id.iv_number_reduce).setImageResource(R.mipmap.ic_price_reduce_disable)
                    requireView().findViewById<ImageView>(R.id.iv_number_add).setImageResource(R.mipmap.ic_price_add)
                }
                1 -> {
                    requireView().findViewById<ImageView>(R.id.iv_number_reduce).setImageResource(R.mipmap.ic_price_reduce)
                    requireView().findViewById<ImageView>(R.id.iv_number_add).setImageResource(R.mipmap.ic_price_add_disable)
                }
                2 -> {
                    requireView().findViewById<ImageView>(R.id.iv_number_reduce).setImageResource(R.mipmap.ic_price_reduce)
                    requireView().findViewById<ImageView>(R.id.iv_number_add).setImageResource(R.mipmap.ic_price_add)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt by the system (a rotation, a process restore): what it was built with is gone, so it closes.
        if (savedInstanceState != null) return dismiss()
        // The view model is filled before initView, because initView reads count and the agreement
        // flags from it.
        mViewModel.currentBuyInfo = this.buyInfo
        // The opening quote must carry a count; a null throws here.
        mViewModel.count = buyInfo.count!!
        mViewModel.couponId = couponId
        mViewModel.isPolicySelected = CacheUtil.getBooleanCache("BuyDialogPolicySelected")
        initView(buyInfo)
        // Runs before createObserver, so the default pay index is set before any order result is
        // handled.
        initPayWayList(buyInfo)
        initClick()
        createObserver()
         // The coin row is hidden while BaseApplication.globalConfig is null.
         FunctionUtils.visibleOrGone(requireView().findViewById<LinearLayout>(R.id.ll_coins), BaseApplication.globalConfig != null)
    }

    /**
     * Runs on return from a pay SDK's screen. Clearing the flag before dismiss means the result is
     * posted only once.
     */
    override fun onResume() {
        super.onResume()
        if (isCheckGift) {
            // Uses the latest quote's amount, or the opening quote's when no newer one is stored.
            App.getBus().post(PayResultEvent(orderId, mViewModel.count, (mViewModel.currentBuyInfo ?: buyInfo).payAmount))
            isCheckGift = false
            dismiss()
        }
    }

    /**
     * Registers on the bus in onCreate and unregisters in onDestroy. Because of this, chooser
     * results arrive even while the chooser screen covers this sheet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ActionSheetDialogsStyle)
        App.getBus().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Data binding supplies only the root and lifecycle owner. All views are looked up by id
        // later.
        mDatabind = DataBindingUtil.inflate(inflater, R.layout.dialog_home_buy2, container, false)
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    /**
     * Pins the dialog window to the bottom at full screen width with no padding. This throws if
     * the fragment has no dialog.
     */
    override fun onStart() {
        super.onStart()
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

    override fun onDestroy() {
        // The loading dialog is closed first so it does not stay on screen after this fragment is
        // gone.
        goneLoading()
        super.onDestroy()
        App.getBus().unregister(this)
    }

    /**
     * 选择优惠券后重新请求订单信息
     */
    @Subscribe
    fun onEvent(event: CouponChooseEvent) {
        // A null id and an empty id both clear the coupon, and a non-empty id applies it. A new
        // quote is requested either way, with no loading dialog shown.
        val couponId = event.chooseCouponId
        if (couponId != null) {
            if (couponId.isNotEmpty()) {
                mViewModel.couponId = couponId
                mViewModel.isUseCoupon = true
            } else {
                mViewModel.couponId = ""
                mViewModel.isUseCoupon = false
            }
        } else {
            mViewModel.couponId = ""
            mViewModel.isUseCoupon = false
        }
        mViewModel.requestBuyDialog(caseId)
    }

    @Subscribe
    fun onEvent(event: GemUseEvent) {
        // Stores the coin choice and requests a new quote. initView then redraws the coin line
        // from it.
        mViewModel.isUseGem = event.useGem
        mViewModel.requestBuyDialog(caseId)
    }

    @Subscribe
    fun onEvent(event: PayFinishEvent) {
        // Posts the result and clears isCheckGift, so a later onResume does not post the same
        // order a second time.
        dismiss()
        App.getBus().post(PayResultEvent(orderId, mViewModel.count, (mViewModel.currentBuyInfo ?: buyInfo).payAmount))
        isCheckGift = false
    }
}
