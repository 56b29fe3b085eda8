/*
 * Shows a bottom-sheet order confirmation for buying a number of draws from a case, built from a
 * BuyDialogBean quote, and turns the user's choices into an order and payment. Changes to count,
 * coupon (CouponChooseEvent) or gem use (GemUseEvent) are stored in BuyDialogViewModel and trigger
 * requestBuyDialog. The new quote comes back through buyDialogData, and initView redraws the whole
 * sheet from it. The buy button checks the policy and rule flags and then calls onPayClick; the
 * buyOrderData result either reports success directly or hands the payment string to the SDK
 * picked by the selected pay way's accountType. The fragment listens on the App bus from onCreate
 * to onDestroy, and after an external payment isCheckGift makes onResume post a PayResultEvent and
 * close.
 */
package com.pelnetor.reward.home.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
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
import com.pelnetor.reward.home.bean.HomeDetailBean
import com.pelnetor.reward.home.bean.HomeGiftRecordBean
import com.pelnetor.reward.home.bean.PayWayList
import com.pelnetor.reward.home.ui.widget.RuleDialog
import com.pelnetor.reward.home.utils.GiftUtils
import com.pelnetor.reward.home.vm.BuyDialogViewModel
import event.CouponChooseEvent
import event.GemUseEvent
import event.PayFinishEvent
import event.PayResultEvent
import org.greenrobot.eventbus.Subscribe
import toast.ToastUtil
import com.pelnetor.reward.framework.constant.CommonConstant

class ChosenBuyDialogNewFragment() : DialogFragment() {
    /**
     * buyInfo and currentHomeDetail are lateinit and only the four-argument constructor assigns
     * them; onViewCreated returns before reading them when the fragment is restored from saved
     * state.
     */
    lateinit var buyInfo: BuyDialogBean
    /**
     * Sent with every requestBuyDialog and onPayClick call and passed to the coupon chooser.
     */
    var caseId = ""
    lateinit var currentHomeDetail: HomeDetailBean
    /**
     * Initial coupon, copied into the view model in onViewCreated; the following initView then
     * overwrites mViewModel.couponId from the quote's own coupon.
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
     * Upper bound for addClick. It starts at 10, and initView raises it to
     * currentHomeDetail.caseCount only when the count is above 10; for example, a quote with count
     * 12 sets maxCount to caseCount.
     */
    private var maxCount = 10
    /**
     * Set from each order response and sent in the PayResultEvent posted by PayFinishEvent or
     * onResume; it stays empty until an order has been created.
     */
    var orderId: String = ""

    /**
     * Holds the inflated root only; views are looked up by id through requireView.
     */
    lateinit var mDatabind: ViewDataBinding

    /**
     * Fragment-scoped state (count, coupon, gem flag, pay index, policy and rule flags, current
     * quote) plus the LiveData that createObserver watches.
     */
    private val mViewModel: BuyDialogViewModel by viewModels()

    /**
     * Created lazily by loadingView, so goneLoading can run before any loading was shown.
     */
    private var mLoadingDialog: LoadingDialog? = null
    private var mPayAdapter: BaseQuickAdapter<PayWayList, BaseViewHolder>? = null

    /**
     * Set true when a payment is handed to an external app or SDK; onResume and PayFinishEvent
     * consume it.
     */
    var isCheckGift = false

    /**
     * Redraws prices, coupon, gems, count, rule and policy marks and the title from one quote. It
     * runs on setup, on each successful quote and from the rule dialog's exit button, and it reads
     * mViewModel.count, so the count must be set before it is called.
     */
    fun initView(buyInfo: BuyDialogBean) {
        Glide.with(requireContext())
            .load(buyInfo.productPic)
            .into(requireView().findViewById<ImageView>(R.id.iv_product_logo))

        requireView().findViewById<TextView>(R.id.tv_product_price).text =
            "实付款 ¥${buyInfo.payAmount}"
        requireView().findViewById<TextView>(R.id.tv_product_name).text =
            "¥${buyInfo.productPrice.toString().subZeroAndDot()}/发"
        requireView().findViewById<TextView>(R.id.tv_gift_price_sub).text =
            "¥${buyInfo.productPrice.toString().subZeroAndDot()}"
        requireView().findViewById<TextView>(R.id.tv_number).text = "${mViewModel.count}"
        if (mViewModel.count > 10) {
            maxCount = currentHomeDetail.caseCount
        }

        val couponNumber =
            requireView().findViewById<TextView>(R.id.tv_coupon_number)
        couponNumber.typeface =
            Typeface.defaultFromStyle(Typeface.BOLD)
        val coinColor: Int
        // With a usable coupon, its id goes into the view model (a null id becomes an empty
        // string) and its amount is shown in the highlight colour. Otherwise couponId is cleared,
        // so the quote decides which coupon the next request sends.
        if (buyInfo.isHaveCanUseCoupon && buyInfo.coupon != null) {
            mViewModel.couponId = buyInfo.coupon.id ?: ""
            couponNumber.text =
                "-¥${(buyInfo.coupon.amount!!.toString()).subZeroAndDot()}"
            coinColor = R.color.color_FF608E
        } else {
            mViewModel.couponId = ""
            couponNumber.text = "去选择"
            coinColor = R.color.color_666666
        }
        couponNumber.setTextColor(
            ContextCompat.getColor(
                this.requireContext(),
                coinColor
            )
        )
        requireView().findViewById<TextView>(R.id.tv_coins_title).text =
            "嗨币（共${buyInfo.gemBalance.toString().subZeroAndDot()}）"
        // Each redraw resets isUseGem from the quote, replacing what GemUseEvent set before the
        // request.
        mViewModel.isUseGem = buyInfo.isHaveCanUseGemBalance
        val coinsNumber: TextView = requireView().findViewById(R.id.tv_coins_number)
        val giftColor: Int
        if (buyInfo.isHaveCanUseGemBalance) {
            // When gems can be used, an empty or missing deductionsAmount or one that parses above
            // zero is shown as a deduction in the highlight colour; a zero or negative amount
            // shows the not-used text.
            if (buyInfo.deductionsAmount.isNullOrEmpty()
                || buyInfo.deductionsAmount.toDoubleTry() > 0
            ) {
                coinsNumber.text =
                    "-¥${buyInfo.deductionsAmount?.subZeroAndDot()}"
                giftColor = R.color.color_FF608E
            } else {
                coinsNumber.text = "不使用"
                giftColor = R.color.color_666666
            }
        } else {
            coinsNumber.text = "去选择"
            giftColor = R.color.color_666666
        }
        coinsNumber.setTextColor(
            ContextCompat.getColor(
                this.requireContext(),
                giftColor
            )
        )

        requireView().findViewById<TextView>(R.id.tv_all_pay_price_title).text =
            "购买${mViewModel.count.toString().subZeroAndDot()}发，合计:"
        requireView().findViewById<TextView>(R.id.tv_buy_count).text =
            "${mViewModel.count.toString().subZeroAndDot()}"
        // Splits the amount at the dot so the whole and fractional parts use separate views; for
        // example "12.5" gives "12" and ".5". A string without a dot goes whole into
        // tv_all_pay_price and clears the fraction view.
        val split = buyInfo.payAmount.toString().split(".")
        if (split.size < 2) {
            requireView().findViewById<TextView>(R.id.tv_all_pay_price).text =
                "${buyInfo.payAmount}"
            requireView().findViewById<TextView>(R.id.tv_all_pay_price_px).text = ""
        } else {
            requireView().findViewById<TextView>(R.id.tv_all_pay_price).text =
                split[0]
            requireView().findViewById<TextView>(R.id.tv_all_pay_price_px).text =
                ".${split[1]}"
        }

        // Reread from cache on each redraw, so the checkbox reflects whatever RuleDialog or the
        // rule toggle last stored under YONG_CHECK_STATE.
        mViewModel.isYoungRuleSelected =
            CacheUtil.getBooleanCache(CommonConstant.YONG_CHECK_STATE)
        requireView().findViewById<ImageView>(R.id.cl_buy_young_rule_check)
            .isSelected = mViewModel.isYoungRuleSelected

        requireView().findViewById<TextView>(R.id.tv_tips_message).text =
            buyInfo.cybeerProductBuyVo?.productBuyNotes
        // Uses the view model flag, which onViewCreated loads from the cache.
        requireView().findViewById<ConstraintLayout>(R.id.cl_buy_policy)
            .isSelected = mViewModel.isPolicySelected

        requireView().findViewById<TextView>(R.id.tv_title).text =
            "确认订单（第${currentHomeDetail.caseNumber}箱）"
    }

    /**
     * Registering here, paired with the unregister in onDestroy, keeps bus events arriving while a
     * chooser activity is in front of this sheet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ActionSheetDialogsStyle)
        App.getBus().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the DialogFragment attaches the returned root itself.
        mDatabind = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_home_chosen_buy2,
            container,
            false
        )
        // Lets binding expressions in the layout observe LiveData for this fragment's lifecycle.
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    override fun onDestroy() {
        // Closes the loading dialog before the fragment goes away, so it is not left showing.
        goneLoading()
        super.onDestroy()
        App.getBus().unregister(this)
    }

    @Subscribe
    fun onEvent(useCouponEvent: CouponChooseEvent) {
        // A non-empty chosen id selects that coupon; a null or empty id clears the coupon and
        // isUseCoupon.
        useCouponEvent.apply {
            if (this.chooseCouponId != null) {
                if (this.chooseCouponId!!.isNotEmpty()) {
                    mViewModel.couponId = this.chooseCouponId!!
                    mViewModel.isUseCoupon = true
                } else {
                    mViewModel.couponId = ""
                    mViewModel.isUseCoupon = false
                }
            } else {
                mViewModel.couponId = ""
                mViewModel.isUseCoupon = false
            }
        }
        // Requests a new quote without showing loading; the buyDialogData observer redraws the
        // sheet when it arrives.
        mViewModel.requestBuyDialog(caseId, isOnePlay())
    }

    private fun createObserver() {
        // Observers use viewLifecycleOwner, so this must run after the view exists; onViewCreated
        // calls it after initView.
        mViewModel.buyDialogData.observe(viewLifecycleOwner, object : ResponseObserver<BuyDialogBean>() {
            override fun onSuccess(result: BuyDialogBean, msg: String) {
                // Keeps the latest quote so that later orders, navigation and PayResultEvent use
                // its amounts.
                mViewModel.currentBuyInfo = result
                goneLoading()
                initView(result)
            }

            override fun onFail(code: Int, msg: String) {
                goneLoading()
                requireContext()
                ToastUtil.show(msg)
            }
        })

        mViewModel.buyOrderData.observe(viewLifecycleOwner, object : ResponseObserver<BuyOrderBean>() {
            override fun onSuccess(result: BuyOrderBean, msg: String) {
                goneLoading()
                orderId = result.orderId
                // Looks up the pay way selected in the list by currentPayIndex; this requires the
                // current quote to have a non-null payWayList that contains that index.
                val accountType = mViewModel.currentBuyInfo!!.payWayList!![
                    mViewModel.currentPayIndex
                ].accountType
                // A successful order needs no external payment: the sheet closes and posts the
                // result at once, without setting isCheckGift.
                if (result.isSuccess) {
                    dismissAllowingStateLoss()
                    App.getBus().post(
                        PayResultEvent(
                            result.orderId,
                            mViewModel.count,
                            mViewModel.currentBuyInfo!!.payAmount
                        )
                    )
                } else if (accountType == 2) {
                    // For accountType 2, the code checks that Alipay is installed and runs
                    // PayTask.payV2 on a new thread, since that call blocks. Its return value is
                    // ignored, and the outcome is handled when the fragment resumes.
                    if (PayHelper().checkAliPayInstalled(requireContext())) {
                        val payRunnable = Runnable {
                            PayTask(requireActivity()).payV2(result.payment, true)
                        }
                        val payThread = Thread(payRunnable)
                        payThread.start()
                        isCheckGift = true
                    } else {
                        requireContext()
                        ToastUtil.show("请先安装支付宝！")
                    }
                } else if (accountType == 8) {
                    // accountType values 8, 20 and 60 go to the matching PayHelper call and set
                    // isCheckGift so that onResume reports the order.
                    isCheckGift = true
                    PayHelper().pay(
                        requireActivity(),
                        result.payment,
                        "hanihanipay1"
                    )
                } else if (accountType == 9) {
                    // 该支付方式无需在此处理
                } else if (accountType == 20) {
                    isCheckGift = true
                    PayHelper().pay(
                        requireActivity(),
                        result.payment
                    )
                } else if (accountType == 60) {
                    isCheckGift = true
                    PayHelper().adaPay(
                        requireActivity(),
                        result.payment
                    )
                } else {
                    // For any other accountType, only the server message is shown and the sheet
                    // stays open.
                    requireContext()
                    ToastUtil.show(msg)
                }
            }

            override fun onFail(code: Int, msg: String) {
                goneLoading()
                requireContext()
                ToastUtil.show(msg)
            }
        })

        // 奖品概率列表
        mViewModel.caseGiftData.observe(viewLifecycleOwner) { list ->
            val linearLayoutManager = LinearLayoutManager(requireContext())
            linearLayoutManager.orientation = RecyclerView.HORIZONTAL
            requireView().findViewById<RecyclerView>(
                R.id.recyclerView
            ).layoutManager = linearLayoutManager
            setProbabilityAdapter(list)
        }

        // 加减按钮是否可用
        mViewModel.btnStatus.observe(viewLifecycleOwner) { status ->
            when (status) {
                // Status 0 greys out reduce, 1 greys out add and 2 enables both; other values
                // leave the icons unchanged.
                0 -> {
                    requireView().findViewById<ImageView>(R.id.iv_number_reduce)
                        .setImageResource(R.mipmap.ic_price_reduce_disable)
                    requireView().findViewById<ImageView>(R.id.iv_number_add)
                        .setImageResource(R.mipmap.ic_price_add)
                }

                1 -> {
                    requireView().findViewById<ImageView>(R.id.iv_number_reduce)
                        .setImageResource(R.mipmap.ic_price_reduce)
                    requireView().findViewById<ImageView>(R.id.iv_number_add)
                        .setImageResource(R.mipmap.ic_price_add_disable)
                }

                2 -> {
                    requireView().findViewById<ImageView>(R.id.iv_number_reduce)
                        .setImageResource(R.mipmap.ic_price_reduce)
                    requireView().findViewById<ImageView>(R.id.iv_number_add)
                        .setImageResource(R.mipmap.ic_price_add)
                }
            }
        }
    }

    private val loadingView: LoadingDialog
        get() {
            // Built on first use with the current context and reused after that.
            if (mLoadingDialog == null) {
                mLoadingDialog = LoadingDialog(requireContext())
            }
            return mLoadingDialog!!
        }

    /**
     * 添加点击事件
     */
    private fun initClick() {
        // Wires every listener once; it runs after initView in onViewCreated, so the views already
        // hold quote data.
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<ImageView>(
            R.id.iv_number_reduce
        ).setOnClickListener {
            // A tap that follows another too quickly is ignored, so one tap changes the count
            // once.
            if (DoubleClickUtil.isShortFastDoubleClick(this)) return@setOnClickListener
            reduceClick()
        }
        requireView().findViewById<ImageView>(
            R.id.iv_number_add
        ).setOnClickListener {
            if (DoubleClickUtil.isShortFastDoubleClick(this)) return@setOnClickListener
            addClick()
        }

        requireView().findViewById<LinearLayout>(
            R.id.ll_coins
        ).setOnClickListener {
            // Opens the gem chooser with the current flag, the quote's orderMaxGemAmount (which
            // must be non-null) and the balance as text; the choice comes back as GemUseEvent.
            ARouter.getInstance().build("/home/activity/HaniCoinChooseActivity")
                .withBoolean(
                    "args_boolean",
                    mViewModel.isUseGem
                )
                .withDouble(
                    "args_int",
                    mViewModel.currentBuyInfo?.orderMaxGemAmount!!
                )
                .withString(
                    "args_str",
                    "${mViewModel.currentBuyInfo?.gemBalance}"
                )
                .navigation()
        }
        requireView().findViewById<LinearLayout>(
            R.id.ll_coupon
        ).setOnClickListener {
            // Opens the coupon chooser with the count, case, model and current coupon; the choice
            // comes back as CouponChooseEvent.
            ARouter.getInstance().build("/home/activity/CouponChooseActivity")
                .withInt("args_count", mViewModel.count)
                .withString("args_caseId", caseId)
                .withString("args_modelId", currentHomeDetail.modelId)
                .withString("args_couponId", mViewModel.couponId)
                .navigation()
        }
        requireView().findViewById<LinearLayout>(
            R.id.ll_gift_rate
        ).setOnClickListener {
            ARouter.getInstance().build("/home/activity/CaseChosenGiftRateActivity")
                .withString("args_str", currentHomeDetail.id)
                .navigation()
        }

        requireView().findViewById<ConstraintLayout>(
            R.id.cl_buy_policy
        ).setOnClickListener {
            // The policy flag is toggled, shown and stored under the key that onViewCreated reads
            // back.
            mViewModel.isPolicySelected = !mViewModel.isPolicySelected
            requireView().findViewById<ConstraintLayout>(
                R.id.cl_buy_policy
            ).isSelected = mViewModel.isPolicySelected
            CacheUtil.setBooleanCache("BuyDialogPolicySelected", mViewModel.isPolicySelected)
        }
        requireView().findViewById<LinearLayout>(
            R.id.cl_buy_young_rule
        ).setOnClickListener {
            // Stored under YONG_CHECK_STATE, the same key that initView reads and RuleDialog is
            // given as cacheKey.
            mViewModel.isYoungRuleSelected = !mViewModel.isYoungRuleSelected
            requireView().findViewById<ImageView>(
                R.id.cl_buy_young_rule_check
            ).isSelected = mViewModel.isYoungRuleSelected
            CacheUtil.setBooleanCache(CommonConstant.YONG_CHECK_STATE, mViewModel.isYoungRuleSelected)
        }

        requireView().findViewById<TextView>(
            R.id.tv_buy_policy_part_02
        ).setOnClickListener {
            CommonWebActivity.starActivity(requireContext(), H5Urls.userPolicyUrl)
        }
        requireView().findViewById<TextView>(R.id.btn_buy)
            .setOnClickListener {
                if (DoubleClickUtil.isShortFastDoubleClick(this)) return@setOnClickListener

                // Checks run in order: without the policy flag the tap stops with a toast; without
                // the rule flag RuleDialog is shown, and payment goes ahead only from its positive
                // button.
                if (!mViewModel.isPolicySelected) {
                    requireContext()
                    ToastUtil.show("请先阅读并同意买家须知")
                    return@setOnClickListener
                }

                if (!mViewModel.isYoungRuleSelected) {
                    // 未勾选消费规则时先弹出规则确认
                    val simpleTipDialogFragment = RuleDialog()
                    simpleTipDialogFragment.negativeButtonContent = "退出"
                    simpleTipDialogFragment.gravity = Gravity.CENTER_VERTICAL
                    simpleTipDialogFragment.positiveButtonContent = "同意并继续支付"
                    simpleTipDialogFragment.title = "平台消费规则"
                    simpleTipDialogFragment.checkInfo = "不再弹出"
                    simpleTipDialogFragment.cacheKey = CommonConstant.YONG_CHECK_STATE
                    simpleTipDialogFragment.message = (
                        "1.8周岁及以上未成年人购买盲盒需取得相关监护人同意，8周岁以下未成年人禁止购买；\n" +
                            "2.趣盒属于盲盒类复品，仅支持运输造成的商品问题的退货、退款或换货;\n" +
                            "3.盲盒赠品随机出现，可能出现重复赠品，平台不支持因赠品不喜欢或赠品重复提出的取消或退款申请。"
                    )
                    // Redraws from the latest quote. initView rereads the cached rule
                    // flag, so the checkbox shows whatever RuleDialog stored.
                    simpleTipDialogFragment.negativeButtonListener = View.OnClickListener {
                        simpleTipDialogFragment.dismissAllowingStateLoss()
                        initView(mViewModel.currentBuyInfo ?: buyInfo)
                    }
                    simpleTipDialogFragment.positiveButtonListener = View.OnClickListener {
                        simpleTipDialogFragment.dismissAllowingStateLoss()
                        showLoading()
                        // The loading shown here is hidden by the buyOrderData observer on success
                        // or failure.
                        mViewModel.onPayClick(caseId, isOnePlay())
                    }
                    simpleTipDialogFragment.show(childFragmentManager, "1")
                } else {
                    showLoading()
                    // With both flags set, the order is placed straight away.
                    mViewModel.onPayClick(caseId, isOnePlay())
                }
            }
    }

    private fun initPayWayList(buyInfo: BuyDialogBean) {
        // Each row marks itself selected when its position equals currentPayIndex; a tap stores
        // the new index and rebinds every row so that only one stays marked.
        mPayAdapter = object : BaseQuickAdapter<PayWayList, BaseViewHolder>(R.layout.item_dialog_payway_list) {
            override fun convert(helper: BaseViewHolder, item: PayWayList) {
                Glide.with(helper.itemView.context).load(item.icon).centerCrop()
                    .into(helper.getView<ImageView>(R.id.item_iv_payway_logo))
                helper.setText(R.id.item_tv_payway_name, item.payWayName)
                helper.getView<ImageView>(R.id.item_iv_select).isSelected =
                    helper.adapterPosition == mViewModel.currentPayIndex
                helper.itemView.setOnClickListener {
                    mViewModel.currentPayIndex = helper.adapterPosition
                    this.notifyDataSetChanged()
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rv_payway).adapter = mPayAdapter
        // The index is reset to 0 only when the list has entries; with a null or empty list it is
        // left unchanged. This list is built only from the initial quote.
        if (!buyInfo.payWayList.isNullOrEmpty()) {
            mViewModel.currentPayIndex = 0
        }
        mPayAdapter!!.setList(buyInfo.payWayList)
    }

    private fun isOnePlay(): Boolean {
        // True for any caseNewPlay other than 1; the value goes with each quote and pay request
        // and also controls the coin row.
        return currentHomeDetail.caseNewPlay != 1
    }

    // 减发
    private fun reduceClick() {
        // The lower bound is 1: at count 1 it returns with no request. From 2 it drops to 1,
        // updates both count views, shows loading and asks for a new quote that redraws the
        // prices.
        if (mViewModel.count > 1) {
            mViewModel.count--
        } else {
            return
        }
        requireView().findViewById<TextView>(R.id.tv_number).text =
            "${mViewModel.count}"
        requireView().findViewById<TextView>(R.id.tv_buy_count).text =
            "${mViewModel.count.toString().subZeroAndDot()}"
        showLoading()
        mViewModel.requestBuyDialog(caseId, isOnePlay())
    }

    // 加发
    private fun addClick() {
        // The upper bound is maxCount: at the cap it returns with no request. Below it, the count
        // is raised, shown and requoted the same way as in reduceClick.
        if (mViewModel.count < maxCount) {
            mViewModel.count++
        } else {
            return
        }
        requireView().findViewById<TextView>(R.id.tv_number).text =
            "${mViewModel.count}"
        requireView().findViewById<TextView>(R.id.tv_buy_count).text =
            "${mViewModel.count.toString().subZeroAndDot()}"
        showLoading()
        mViewModel.requestBuyDialog(caseId, isOnePlay())
    }

    /**
     * 设置奖品概率列表
     */
    private fun setProbabilityAdapter(recordInfos: List<HomeGiftRecordBean>) {
        // Each row shows the gift type name from GiftUtils followed by a space, and the
        // probability text exactly as received.
        val probabilityAdapter = object : BaseQuickAdapter<HomeGiftRecordBean, BaseViewHolder>(R.layout.item_probability_layout) {
            override fun convert(holder: BaseViewHolder, item: HomeGiftRecordBean) {
                holder.setText(R.id.box_class, GiftUtils.getGiftTypeName(item.giftType) + " ")
                holder.setText(R.id.box_probability, item.giftProbability)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = probabilityAdapter
        probabilityAdapter.setList(recordInfos)
    }

    @Subscribe
    fun onEvent(useGemEvent: GemUseEvent) {
        // Sets the flag before requesting a quote; the following initView then resets isUseGem
        // from that quote.
        mViewModel.isUseGem = useGemEvent.useGem
        mViewModel.requestBuyDialog(caseId, isOnePlay())
    }

    @Subscribe
    fun onEvent(event: PayFinishEvent) {
        // Closes the sheet and posts the stored orderId, count and latest amount, then clears
        // isCheckGift so onResume does not post a second time.
        dismiss()
        dismissAllowingStateLoss()
        App.getBus().post(PayResultEvent(orderId, mViewModel.count, (mViewModel.currentBuyInfo ?: buyInfo).payAmount))
        isCheckGift = false
    }

    // 显示加载弹窗
    private fun showLoading() {
        loadingView.show()
    }

    // 关闭加载弹窗
    fun goneLoading() {
        // Does nothing when no loading dialog was ever created.
        mLoadingDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Runs once after a payment app returns, because the flag is cleared straight away. It
        // posts the latest quote's amount and the orderId from the last order response.
        if (isCheckGift) {
            dismissAllowingStateLoss()
            App.getBus().post(
                PayResultEvent(orderId, mViewModel.count, (mViewModel.currentBuyInfo ?: buyInfo).payAmount)
            )
            isCheckGift = false
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Requires a dialog window and a context; the !! on each of them throws when either is
        // missing.
        val window = dialog?.window
        //设置窗口在底部
        window?.setGravity(Gravity.BOTTOM)
        // 去掉dialog window的内边距
        window?.decorView?.setPadding(0, 0, 0, 0)
        //设置窗口的宽度与屏幕等宽
        val wlp = window!!.attributes
        // Full width with no horizontal margin, and minimumWidth set to the screen width, so the
        // sheet spans the whole screen at the bottom.
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.horizontalMargin = 0f
        window.attributes = wlp
        window.decorView.minimumWidth = context?.resources?.displayMetrics?.widthPixels!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt by the system (a rotation, a process restore): what it was built with is gone, so it closes.
        if (savedInstanceState != null) return dismiss()
        // 初始化ViewModel中数据
        mViewModel.currentBuyInfo = buyInfo
        mViewModel.count = buyInfo.count!!
        mViewModel.couponId = couponId
        // The policy flag comes only from the cache here; initView then shows it.
        mViewModel.isPolicySelected =
            CacheUtil.getBooleanCache("BuyDialogPolicySelected")
        initView(buyInfo)
        // Pay ways come from the initial quote and are not rebuilt when later quotes arrive.
        initPayWayList(buyInfo)

        // 添加点击事件
        initClick()
        // 添加观察器
        createObserver()

        // The result arrives through caseGiftData and fills the horizontal probability list.
        mViewModel.getCaseGiftInfo(currentHomeDetail.id)
        // The coin row is visible only when a global config exists and isOnePlay is false, which
        // means caseNewPlay equals 1.
        FunctionUtils.visibleOrGone( // 玩法2不使用嗨币
            requireView().findViewById<LinearLayout>(R.id.ll_coins),
            BaseApplication.globalConfig != null && !isOnePlay()
        )
    }
}
