/*
 * Shows the detail screen for one case: it loads the case detail and a feed of recent wins through
 * HomeDetailViewModel, and renders the gifts grouped by type under an inflated header view. The
 * header view holds a gift marquee, a win-probability line, rotating product images and a carousel
 * of recent wins. mViewModel.currentHomeDetail is set only by the detail observer, and the buy,
 * pay, rules and record paths read it, returning early or falling back to defaults while it is
 * null. Purchases go buy button or BuyAgainEvent → requestBuyDialog → buy dialog. Payment events
 * then lead to PayLoadingDialogFragment, and for deposit cases onward to a deposit or sweepstakes
 * dialog and finally WinningFinalGiftDialogFragment. headView is lateinit, so initView has to
 * inflate it before any detail or feed response is rendered.
 */
package com.pelnetor.reward.home.ui.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ktx.statusBarHeight
import com.pelnetor.reward.base.observer.ResponseObserver
import com.pelnetor.reward.base.widget.common.OnRotationListener
import com.pelnetor.reward.base.widget.common.RotateImageView
import com.pelnetor.reward.base.widget.dialog.AdvertiseDialog
import com.pelnetor.reward.framework.app.App
import com.pelnetor.reward.framework.app.BaseApplication
import com.pelnetor.reward.framework.base.activity.BaseActivity
import com.pelnetor.reward.framework.base.activity.CommonWebActivity
import com.pelnetor.reward.framework.utils.CacheUtil
import com.pelnetor.reward.framework.utils.DoubleClickUtil
import com.pelnetor.reward.framework.utils.H5Urls
import com.pelnetor.reward.framework.utils.UtEventUtil
import com.pelnetor.reward.framework.utils.deepLink.DeepLinkUtil
import com.pelnetor.reward.framework.utils.format
import com.pelnetor.reward.framework.utils.subZeroAndDot
import com.pelnetor.reward.framework.widget.CarouselLayout
import com.pelnetor.reward.framework.widget.MarqueeLayout
import com.pelnetor.reward.framework.widget.MarqueeTextView
import com.pelnetor.reward.framework.widget.dialog.DialogManager
import com.pelnetor.reward.framework.widget.dialog.ImageDialog
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.adapter.GiftDetailAdapter
import com.pelnetor.reward.home.bean.BuyDialogBean
import com.pelnetor.reward.home.bean.CaseGiftData
import com.pelnetor.reward.home.bean.CaseGiftList
import com.pelnetor.reward.home.bean.ExchangeGiftBean
import com.pelnetor.reward.home.bean.HomeAdBean
import com.pelnetor.reward.home.bean.HomeAdListBean
import com.pelnetor.reward.home.bean.HomeDetailBean
import com.pelnetor.reward.home.bean.HomeRunningBean
import com.pelnetor.reward.home.bean.HomeRunningResponse
import com.pelnetor.reward.home.bean.PayLoadingOrderBean
import com.pelnetor.reward.home.bean.SimpleCaseGiftList
import com.pelnetor.reward.home.databinding.ActivityHomeDetailV2Binding
import com.pelnetor.reward.home.ui.fragment.BuyDialogNewFragment
import com.pelnetor.reward.home.ui.fragment.DepositBuyDialogFragment
import com.pelnetor.reward.home.ui.fragment.DepositGiftDialogFragment
import com.pelnetor.reward.home.ui.fragment.ExchangeGiftDialogFragment
import com.pelnetor.reward.home.ui.fragment.PayLoadingDialogFragment
import com.pelnetor.reward.home.ui.fragment.ResultCallback
import com.pelnetor.reward.home.ui.fragment.RewardAnimDialogFragment
import com.pelnetor.reward.home.ui.fragment.SweepStakesDialogFragment
import com.pelnetor.reward.home.ui.fragment.WinningFinalGiftDialogFragment
import com.pelnetor.reward.home.ui.widget.BoxRuleDialog
import com.pelnetor.reward.home.ui.widget.Callback
import com.pelnetor.reward.home.ui.widget.ZsRecodeDialog
import com.pelnetor.reward.home.utils.GiftUtils
import com.pelnetor.reward.home.vm.HomeDetailViewModel
import com.taobao.tao.log.TLog
import router.ArouterNavigator
import common.BaseItemAdapter
import de.hdodenhof.circleimageview.CircleImageView
import event.BuyAgainEvent
import event.ExchangeGiftEvent
import event.PayFinishEvent
import event.PayResultEvent
import event.RewardResultEvent
import event.SweepStakesEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import toast.ToastUtil
import java.math.BigDecimal
import java.util.ArrayList
import com.pelnetor.reward.framework.constant.StatusCode

@Route(path = "/home/activity/HomeDetailV2Activity")
class HomeDetailV2Activity : BaseActivity<HomeDetailViewModel, ActivityHomeDetailV2Binding>() {

    @Autowired(name = "args_id")
    @JvmField
    var caseId = ""

    //头部view
    private lateinit var headView: View

    //礼品列表
    private val mGiftAdapter: GiftDetailAdapter by lazy {
        // The lazy adapter is built on first use in initGift, and that same instance is reused on
        // every later detail response. Each refresh therefore swaps its header and data rather
        // than creating a new adapter.
        GiftDetailAdapter()
    }

    /**
     * Maps the list's vertical scroll offset to the title bar's opacity. Example: toolbar height
     * 150 and status bar 50 with offset 100 gives f = 0.5, a half-opaque bar. Offset 300 gives
     * 1.5, which is clamped to 1.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val scrollY = recyclerView.computeVerticalScrollOffset()
            // The toolbar is looked up by id again on every scroll callback.
            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            val height = toolbar.height
            val f = scrollY.toFloat() / (height + statusBarHeight)
            setTitleViewAlpha(if (f > 1) 1f else f)
        }
    }

    /**
     * Created only on the response that first sets BaseApplication.IS_AD_SHOW_DETAIL, and released
     * in onDestroy.
     */
    var dialogManager: DialogManager? = null

    /**
     * The back button finishes the activity. ivRules opens the win-record dialog, not the rules:
     * the rules web page is reached through the iv_rules inside headView.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.ivBack.setOnClickListener { onBackClick(this, it) }
        // Initial title text; the detail observer replaces it with caseName once the request
        // succeeds.
        mDatabind.tvTitle.text = "奇趣奇趣—只做精品盲盒"
        mDatabind.ivRules.setOnClickListener { onRecordClick(this, it) }
        // headView is lateinit and is read by initGift and onHomeRunningResponse, so it has to
        // exist before either response is rendered.
        initRvHeadView()
        initScrollListener()
    }

    /**
     * All observers are registered before loadData runs at the end, so the first responses land on
     * registered observers.
     */
    override fun createObserver() {
        mViewModel.homeDetailData.observe(
            this,
            object : ResponseObserver<HomeDetailBean>() {
                override fun onSuccess(data: HomeDetailBean, message: String) {
                    // Stored for later reads by the buy dialog, pay-loading, record and rules
                    // paths; until this runs those paths return early or use empty defaults.
                    mViewModel.currentHomeDetail = data
                    mDatabind.tvTitle.text = data.caseName
                    initGift(data.caseGiftList)
                    refreshBottomLayout(data)
                    // The listener is replaced on every success, so the help dialog always shows
                    // the gameRules of the latest response.
                    mDatabind.ivHelp.setOnClickListener {
                        BoxRuleDialog.showRulesDialog(this@HomeDetailV2Activity, data.gameRules)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtil.showToast(errorMsg)
                }
            })
        // Running-feed responses are rendered by the companion's onHomeRunningResponse, which also
        // starts the tips marquee.
        mViewModel.homeRunningData.observe(this) { onHomeRunningResponse(this, it) }
        mViewModel.buyDialogData.observe(this, object : ResponseObserver<BuyDialogBean>() {
            override fun onSuccess(data: BuyDialogBean, message: String) {
                goneLoading()
                // isDeposit == 1 selects the deposit buy dialog; any other value gets the normal
                // one. The !! relies on getBuyDialogInfo having requested this dialog only after
                // the detail was stored.
                if (mViewModel.currentHomeDetail?.isDeposit == 1) {
                    val dialogFragment = DepositBuyDialogFragment(
                        data,
                        caseId,
                        mViewModel.currentHomeDetail!!,""
                    )
                    dialogFragment.show(supportFragmentManager, "1")
                } else {
                    val dialogFragment =
                        BuyDialogNewFragment(data, caseId, mViewModel.currentHomeDetail!!,"")
                    dialogFragment.show(supportFragmentManager, "1")
                }
            }

            override fun onFail(errorCode: Int, errorMsg: String) {
                goneLoading()
                ToastUtil.showToast(errorMsg)
            }
        })
        mViewModel.exchangeDialogData.observe(
            this,
            object : ResponseObserver<ExchangeGiftBean>() {
                // Both branches hide the loading that onEvent(ExchangeGiftEvent) showed before the
                // request.
                override fun onSuccess(data: ExchangeGiftBean, message: String) {
                    goneLoading()
                    ExchangeGiftDialogFragment(data).show(supportFragmentManager, "1")
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    goneLoading()
                    ToastUtil.showToast(errorMsg)
                }
            })
        // The single ad image is updated on every response. The queue of pop-up ads is built at
        // most once while BaseApplication.IS_AD_SHOW_DETAIL stays true.
        mViewModel.HomeAdListData.observe(
            this,
            object : ResponseObserver<HomeAdListBean>() {
                override fun onFail(errorCode: Int, errorMsg: String) {
                    super.onFail(errorCode, errorMsg)
                }

                @SuppressLint("CheckResult")
                override fun onSuccess(data: HomeAdListBean, message: String) {
                    super.onSuccess(data, message)
                    val bean: HomeAdBean? = data.cybeerAdVO
                    if(bean != null){
                        // An id of 0 skips the whole block and leaves iv_action's visibility as it
                        // was; only a null cybeerAdVO hides the image.
                        if(bean.id != 0L){
                            findViewById<ImageView>(R.id.iv_action).visibility = if (bean.picUrl.isNotEmpty()) View.VISIBLE else View.GONE
                            if (bean.picUrl.isNotEmpty()) {
                            Glide.with(this@HomeDetailV2Activity).load(bean.picUrl)
                                .into(findViewById(R.id.iv_action))
                            findViewById<ImageView>(R.id.iv_action).setOnClickListener {
                                // A null or empty targetUrl opens the large image in an
                                // ImageDialog, using imageUrl rather than the picUrl shown inline.
                                // Otherwise DeepLinkUtil handles the link.
                                if(bean.targetUrl == null || bean.targetUrl!!.isEmpty()){
                                    //展示大图弹窗
                                    val dialog = ImageDialog()
                                    dialog.imageUrl = bean.imageUrl
                                    dialog.show(supportFragmentManager, "ImageDialog")
                                }else{
                                    DeepLinkUtil.launchLink(bean.targetUrl, this@HomeDetailV2Activity)
                                }
                            }
                            }
                        }

                    }else{
                        findViewById<ImageView>(R.id.iv_action).visibility = View.GONE
                    }
                    // The flag is checked and then set before any dialog is queued, so later
                    // responses skip the pop-ups even if this one ends up queuing none.
                    if (BaseApplication.IS_AD_SHOW_DETAIL) return
                    var adList = data.cybeerAdVOs
                    BaseApplication.IS_AD_SHOW_DETAIL = true
                    dialogManager = DialogManager(this@HomeDetailV2Activity)
                    // Entries with id 0 are dropped. Each remaining one becomes an AdvertiseDialog
                    // with its picUrl and its targetUrl (null becomes ""), and showDialog then
                    // hands the queue to the manager.
                    adList.filter {
                        it.id != 0L
                    }.forEach {
                        dialogManager?.let { manager ->
                            var dialog = AdvertiseDialog()
                            dialog.setContentUrl(it.picUrl)
                            dialog.setContentClick(it.targetUrl ?: "")
                            manager.addDialog(dialog)
                        }
                    }
                    dialogManager?.showDialog()
                }
            })
        // 请求详情
        loadData()
    }

    /**
     * Layout inflated into mDatabind, whose views this class reads throughout.
     */
    override fun layoutId(): Int = R.layout.activity_home_detail_v2

    /**
     * The callback ignores its giftList argument and opens the final gift dialog with
     * orderBean.giftList, or with an empty list when orderBean or its list is null.
     */
    private fun createDepositGiftDialogFragment(orderBean: PayLoadingOrderBean, count: Int, targetsUrl: String): DepositGiftDialogFragment {
        val fragment = DepositGiftDialogFragment(orderBean, count,mViewModel.currentHomeDetail?.caseName ?: "",targetsUrl)
        fragment.callback = object : ResultCallback {
            override fun result(
                orderBean: PayLoadingOrderBean?,
                giftList: MutableList<CaseGiftList>?,
                count: Int,
                targetsUrl: String
            ) {
                val fragment = WinningFinalGiftDialogFragment(
                    orderBean?.giftList ?: arrayListOf(),
                    count,
                    targetsUrl
                )
                fragment.show(this@HomeDetailV2Activity.supportFragmentManager, "1")
            }
        }
        return fragment
    }

    /**
     * Installed only for deposit cases by createPayLoadingDialogFragment. A null giftList leads to
     * the deposit gift dialog and a non-null one to the sweepstakes dialog; a null orderBean shows
     * nothing.
     */
    private fun createResultCallback(): ResultCallback {
        return object : ResultCallback {
            override fun result(
                orderBean: PayLoadingOrderBean?,
                giftList: MutableList<CaseGiftList>?,
                count: Int,
                targetsUrl: String
            ) {
                orderBean?.let {
                    val dialog = if (giftList == null) createDepositGiftDialogFragment(
                        it,
                        count,
                        targetsUrl
                    ) else createSweepStakesDialogFragment(it, giftList, count,targetsUrl)
                    dialog.show(this@HomeDetailV2Activity.supportFragmentManager, "1")
                }
            }
        }
    }

    /**
     * Like the deposit branch, this ends at WinningFinalGiftDialogFragment built from
     * orderBean.giftList, falling back to an empty list.
     */
    private fun createSweepStakesDialogFragment(
        orderBean: PayLoadingOrderBean,
        showGiftList: List<CaseGiftList>,
        count: Int,
        targetsUrl: String
    ): SweepStakesDialogFragment {
        val fragment = SweepStakesDialogFragment(orderBean, showGiftList, count,targetsUrl)
        fragment.callback = object : ResultCallback {
            override fun result(
                orderBean: PayLoadingOrderBean?,
                giftList: MutableList<CaseGiftList>?,
                count: Int,
                targetsUrl: String
            ) {
                val fragment = WinningFinalGiftDialogFragment(
                    orderBean?.giftList ?: arrayListOf(),
                    count,
                    targetsUrl
                )
                fragment.show(this@HomeDetailV2Activity.supportFragmentManager, "1")
            }
        }
        return fragment
    }

    /**
     * Order id, count and amount come from the event; the gift list comes from the stored detail
     * or is empty. Non-deposit cases get a null callback, so no follow-up dialog is chained from
     * here.
     */
    private fun createPayLoadingDialogFragment(event: PayResultEvent): PayLoadingDialogFragment {
        val orderId = event.currentOrderId
        val giftList = mViewModel.currentHomeDetail?.caseGiftList ?: arrayListOf()
        val count = event.count
        val payAmount = event.payAmount
        val fragment = PayLoadingDialogFragment(orderId, giftList, count, payAmount)
        fragment.callback =
            if (mViewModel.currentHomeDetail?.isDeposit == 1) createResultCallback() else null
        return fragment
    }

    @Subscribe
    fun onEvent(event: PayResultEvent) {
        // Each PayResultEvent shows a new pay-loading dialog under the tag "1".
        createPayLoadingDialogFragment(event).show(supportFragmentManager, "1")
    }

    @Subscribe
    fun onEvent(event: SweepStakesEvent) {
        // No callback is set here, so this sweepstakes dialog does not chain to the final gift
        // dialog. Detail and feed are reloaded right after it is shown.
        SweepStakesDialogFragment(
            event.orderBean,
            event.showGiftList,
            event.count,
            event.targetsUrl
        ).show(supportFragmentManager, "1")
        loadData()
    }

    @Subscribe
    fun onEvent(event: RewardResultEvent) {
        // The deposit check reads the stored detail; while it is null the non-deposit animation
        // path is taken.
        var fragment: DialogFragment? = null
        // 判断是否是定金盲盒
        if (mViewModel.currentHomeDetail?.isDeposit == 1) {
            fragment = WinningFinalGiftDialogFragment(
                event.resultGiftList,
                event.count,
                event.targetsUrl
            )
        } else {
            // The animation dialog gets only name, type, picture and pre-sale flag for each result
            // gift.
            fragment = RewardAnimDialogFragment(
                event.resultGiftList.map {
                    SimpleCaseGiftList(
                        it.giftName,
                        it.giftType,
                        it.giftPic,
                        it.isPreSale
                    )
                },
                0,
                object : Callback {

                    // Calls this class's handlers directly, not through the bus: exchange requests
                    // the exchange dialog for these same result gifts, and again starts a new buy
                    // request for the given times.
                    override fun exChange() {
                        // 这个时候需要开启置换的弹框
                        onEvent(ExchangeGiftEvent(event.resultGiftList))
                    }

                    override fun onClose() {
                        loadData()
                    }

                    override fun again(times: Int) {
                        onEvent(BuyAgainEvent(times))
                    }

                })
        }
        fragment.show(supportFragmentManager, "1")
        // Reloads detail and feed as soon as the result dialog is shown, independent of the
        // onClose reload.
        loadData()
    }

    @Subscribe
    fun onEvent(event: BuyAgainEvent) {
        // The loading shown here is hidden by the buyDialogData observer on both success and
        // failure.
        showLoading()
        mViewModel.requestBuyDialog(caseId, event.times)
    }

    @Subscribe
    fun onEvent(event: ExchangeGiftEvent) {
        // Inventory ids are collected in list order with duplicates kept; a null id is sent as "".
        val list = arrayListOf<String>()
        for (resultGift in event.giftList) {
            list.add(resultGift.inventoryId ?: "")
        }
        showLoading()
        mViewModel.requestExchangeGiftDialog(list)
    }

    /**
     * Both requests use the current caseId; their results arrive at the homeDetailData and
     * homeRunningData observers.
     */
    private fun loadData() {
        mViewModel.requestHomeDetail(caseId, false)
        mViewModel.requestHomeRunning(caseId)
    }

    /**
     *  页面点击事件
     */
    inner class ProxyClick {
        /**
         * Bound through mDatabind.click. A fast repeat tap on btnBottom1 returns at once. Times 1,
         * 5 and 10 map to their tracking events; any other value logs an empty event name, but the
         * request still goes ahead.
         */
        fun getBuyDialogInfo(times: Int) { //购买
            if (DoubleClickUtil.isFastDoubleClick(mDatabind.btnBottom1)) {
                return
            }
            val event_item = when (times) {
                1 -> UtEventUtil.EVENT_MH_1_DJ
                5 -> UtEventUtil.EVENT_MH_5_DJ
                10 -> UtEventUtil.EVENT_MH_10_DJ
                else -> ""
            }
            UtEventUtil.onEvent(event_item, mutableMapOf())
            // 如果还没请求到详情，直接return
            val value = mViewModel.currentHomeDetail ?: return
            showLoading()
            mViewModel.requestBuyDialog(caseId, times)
        }

        fun startInventory() {//藏品
            ArouterNavigator.navigate("/inventory/activity/MINE_PATH_TabInventoryActivity")
        }
    }

    /**
     * Exact 0 gives a transparent bar and exact 1 an opaque white one; any other value takes the
     * else branch. Example: alpha 0.5 gives a white status bar with alpha (255 * 0.5).toInt() =
     * 127.
     */
    private fun setTitleViewAlpha(alpha: Float) {
        when (alpha) {
            0.0f -> {
                mDatabind.layoutTitle.setBackgroundResource(R.color.transparent)
                window.statusBarColor = ColorUtils.setAlphaComponent(
                    ContextCompat.getColor(
                        this,
                        R.color.transparent
                    ), 0
                )
            }

            1.0f -> {
                mDatabind.layoutTitle.setBackgroundResource(R.color.white)
                mDatabind.layoutTitle.background.alpha = 255
                window.statusBarColor = ColorUtils.setAlphaComponent(
                    ContextCompat.getColor(this, R.color.white),
                    255
                )
            }

            else -> {
                mDatabind.layoutTitle.background.alpha = (255 * alpha).toInt()
                mDatabind.layoutTitle.setBackgroundResource(R.color.white)
                window.statusBarColor = ColorUtils.setAlphaComponent(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    ), (255 * alpha).toInt()
                )
            }
        }
    }

    /**
     *  带概率标题和奖项
     */
    private fun initGift(originData: ArrayList<CaseGiftList>) {
        // Groups gifts by giftType in the order each type first appears, taking font color and
        // probability from the group's first gift. Example: types [1, 1, 3] give two sections,
        // type 1 with two gifts and type 3 with one.
        val giftRecyclerView = mDatabind.rvGiftList
        val dataList = originData
            .groupBy { it.giftType }
            .map {
                val item = CaseGiftData(
                    it.key.toInt(),
                    it.value[0].fontsColor,
                    it.value[0].giftProbability,
                    ArrayList<CaseGiftList>().apply { addAll(it.value) }
                )
                item
            }
        giftRecyclerView.adapter = mGiftAdapter
        // Clearing headers before addHeaderView below keeps repeated detail responses from
        // stacking copies of headView.
        mGiftAdapter.removeAllHeaderView()
        // The marquee and the rotating images below both use only gifts with giftType < 4, so a
        // gallery index from the rotation lines up with a marquee index.
        val marqueeLayout =
            headView.findViewById<MarqueeLayout>(R.id.ml_gift_info)
        //轮播礼品信息
        marqueeLayout.setAdapter(object :
            BaseItemAdapter<CaseGiftList?>(originData.filter { it.giftType < 4 } as ArrayList<CaseGiftList?>) {
            override fun getItemLayoutId(): Int {
                return R.layout.layout_marquee_gift_info
            }

            override fun initView(itemView: View?, position: Int, data: CaseGiftList?) {
                if (itemView != null) {
                    val tvProductName =
                        itemView.findViewById<TextView>(R.id.tv_product_name)
                    val tvProductPrice =
                        itemView.findViewById<TextView>(R.id.tv_product_price)
                    val priceLl = itemView.findViewById<View>(R.id.ll_price)
                    data?.run {
                        // The price row is shown only when giftPrice is non-null and its string
                        // form is non-empty; the text is formatted by subZeroAndDot.
                        priceLl.visibility =
                            if (data.giftPrice != null && data.giftPrice.toString()
                                    .isNotEmpty()
                            ) View.VISIBLE else View.GONE
                        tvProductPrice.text = subZeroAndDot("${data.giftPrice}")
                        tvProductName.text = data.giftName
                    }
                }
            }
        })
        //中赏概率
        val tvGiftProbability: TextView =
            headView.findViewById(R.id.tv_gift_probability)
        // Uses the first gift's probability times 100, so originData must not be empty. Example:
        // 0.05 becomes the BigDecimal 5.00 before subZeroAndDot. A null probability prints as
        // "null".
        tvGiftProbability.text = subZeroAndDot("${originData[0].giftProbability?.multiply(BigDecimal("100"))}")+"% (各类别中赏概率不代表具体产品的中赏概率)"

        //随机旋转中奖产品
        val ivProductLogo: RotateImageView =
            headView.findViewById(R.id.iv_product_logo)
        ivProductLogo.setImages(originData.filter { it.giftType < 4 }.map { it.giftPic } as ArrayList<String>)
        ivProductLogo.addOnRotationListener(object : OnRotationListener {
            override fun onImageChanged(imageUrl: String) {
            }

            // The marquee is advanced only while the activity is resumed and has more than one
            // child. It jumps to the rotation's gallery index, and its handler is created on first
            // need.
            override fun onRotationStarted(galleryIndex: Int) {
                //开始旋转的时候推跑马灯
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    if (marqueeLayout.childCount > 1) {
                        marqueeLayout.currentIndex = galleryIndex
                        if (marqueeLayout.marqueeHandler == null) {
                            marqueeLayout.marqueeHandler = MarqueeLayout.MarqueeHandler(marqueeLayout)
                        }
                        marqueeLayout.marqueeHandler.sendEmptyMessage(100)
                    }
                }
            }

            override fun onRotationStopped() {
            }
        })
        // The header goes in before the data, and the click listener is replaced on every refresh
        // so it captures the latest originData.
        mGiftAdapter.addHeaderView(headView)
        mGiftAdapter.setList(dataList)
        mGiftAdapter.setOnItemClickListener { adapter, view, position ->
            onGiftItemClick(
                originData,
                this,
                giftRecyclerView,
                adapter,
                view,
                position
            )
        }
    }

    /**
     * Inflated with a null parent, so it takes no layout params from a container; the adapter adds
     * it as a header later.
     */
    private fun initRvHeadView() {
        headView = LayoutInflater.from(this)
            .inflate(R.layout.layout_home_detail_head, null)
        headView.findViewById<View>(R.id.iv_rules)
            .setOnClickListener { onRulesIconClick(this, it) }
    }

    // 延迟开启提示信息的跑马灯
    private fun startMarquee() {
        // Runs 500 ms after the feed arrives. Selecting the MarqueeTextView is what lets a
        // TextView with marquee ellipsizing start scrolling.
        Handler(Looper.getMainLooper()).postDelayed({ selectTipsInfo(this) }, 500L)
    }

    private fun initScrollListener() {
        mDatabind.rvGiftList.addOnScrollListener(scrollListener)
    }

    /**
     * The scroll listener is removed and the dialog manager is released before the framework's own
     * destroy steps.
     */
    override fun onDestroy() {
        mDatabind.rvGiftList.removeOnScrollListener(scrollListener)
        dialogManager?.onLifecycleDestroy()
        super.onDestroy()
    }

    /**
     * 刷新底部布局
     */
    @SuppressLint("SetTextI18n")
    private fun refreshBottomLayout(data: HomeDetailBean) {
        //判断是否是定金盲盒
        mViewModel.isDeposit = data.isDeposit == 1
        // For isDeposit == 1 each price gets the deposit label before ¥, otherwise only ¥. The
        // three balance buttons are visible only in the deposit case but get their text either
        // way.
        mDatabind.tvTicketsOne.text =
            if (data.isDeposit == 1) "定金 ¥" + format(data.priceOne) else '¥' + format(data.priceOne)
        mDatabind.tvTicketsFive.text =
            if (data.isDeposit == 1) "定金 ¥" + format(data.priceFive) else '¥' + format(data.priceFive)
        mDatabind.tvTicketsTen.text =
            if (data.isDeposit == 1) "定金 ¥" + format(data.priceTen) else '¥' + format(data.priceTen)
        mDatabind.btnBottomFinal10.visibility = if (data.isDeposit == 1) View.VISIBLE else View.GONE
        mDatabind.btnBottomFinal5.visibility =
            if (data.isDeposit == 1) View.VISIBLE else View.GONE
        mDatabind.btnBottomFinal1.visibility = if (data.isDeposit == 1) View.VISIBLE else View.GONE
        mDatabind.btnBottomFinal10.text = "尾款 ¥" + data.balancePaymentTen
        mDatabind.btnBottomFinal5.text = "尾款 ¥" + data.balancePaymentFive
        mDatabind.btnBottomFinal1.text = "尾款 ¥" + data.balancePaymentOne
    }

    /**
     * 显示中赏记录
     */
    private fun showRecodeDialog() {
        // Returns while no detail is stored. Tapping a gift type collects that type's records in
        // lifecycleScope and updates the dialog only when the list is non-null.
        val detail = mViewModel.currentHomeDetail ?: return
        val recodeDialog = ZsRecodeDialog(this)


        recodeDialog.setClickGiftListener(object : ZsRecodeDialog.OnClickGiftListener {
            override fun clickGift(giftType: Int) {
                lifecycleScope.launch {
                    mViewModel.getEnjoymentInTheMiddle(giftType)
                        .flowOn(
                            context = Dispatchers.Main
                        )
                        .collect {
                            val data = it.data?.list
                            if (data != null) {
                                //刷新中赏记录
                                recodeDialog.setRecodeData(data)
                            }
                        }
                }
            }
        })
        // The detail is passed in before show.
        recodeDialog.setData(detail)
        recodeDialog.show()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Two independent paths. A data URI is treated as a payment return: errCode "0000" posts
        // PayFinishEvent, and any other value, including a missing one, toasts errStr. Any extras
        // replace caseId, with "" when "args_id" is absent, and reload detail and feed.
        intent?.let {
            if (it.data != null) {
                val uri: Uri = it.data!!
                val errCode = uri.getQueryParameter("errCode")
                val errStr = uri.getQueryParameter("errStr")
                if ("0000" == errCode) {
                    App.bus.post(PayFinishEvent(intent.data))
                } else {
                    ToastUtil.showToast(errStr)
                }
                TLog.logd("qiquqiqu", "pay:", "${it.dataString}")
            }
            it.extras?.let {
                // 重新赋值caseId并刷新数据
                caseId = it.getString("args_id", "")
                loadData()
            }

        }

    }

    private fun showRulesDialog(context: Context) {
        // Returns while no detail is stored. Otherwise it builds a bottom-anchored, full-width
        // dialog showing gameRules; window attributes are applied after show.
        val value = mViewModel.currentHomeDetail ?: return
        val dialog = Dialog(context, R.style.ActionSheetDialogsStyle)
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.dialog_home_detail_rules, null)
        dialog.setContentView(inflate)
        dialog.show()
        val dialogWindow = dialog.window
        dialogWindow?.setGravity(Gravity.BOTTOM)
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        val params = dialogWindow!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.horizontalMargin = 0f
        dialogWindow.attributes = params
        dialogWindow.decorView.minimumWidth = context.resources.displayMetrics.widthPixels
        val tvContent = inflate.findViewById<TextView>(R.id.tv_home_detail_rules)
        val ivClose = inflate.findViewById<ImageView>(R.id.iv_close)
        tvContent.text = value.gameRules
        //点击叉号关闭弹出框
        ivClose.setOnClickListener { onRulesCloseClick(dialog, it) }
    }

    /**
     * These helpers take the activity as a parameter instead of capturing it.
     */
    companion object {

        @JvmStatic
        private fun onHomeRunningResponse(
            activity: HomeDetailV2Activity,
            response: HomeRunningResponse
        ) {
            // Only a success code with a non-null, non-empty list restarts the tips marquee and
            // replaces the carousel; otherwise the existing carousel is left unchanged.
            if (response.code == StatusCode.REQUEST_SUCCESS_CODE && response.data != null) {
                val data: List<HomeRunningBean> = response.data!!
                if (data.isNotEmpty()) {
                    activity.startMarquee()
                    val marqueeLayout =
                        activity.headView.findViewById<CarouselLayout>(R.id.marquee_ly)
                    marqueeLayout.setAdapter(object :
                        BaseItemAdapter<HomeRunningBean?>(data) {
                        override fun getItemLayoutId(): Int {
                            return R.layout.detail_marquee_view
                        }

                        override fun initView(
                            itemView: View?,
                            position: Int,
                            data: HomeRunningBean?
                        ) {
                            if (itemView != null) {
                                val tvContent =
                                    itemView.findViewById<TextView>(R.id.tv_content)
                                val ivAvatar =
                                    itemView.findViewById<CircleImageView>(R.id.iv_member_avatars)
                                val giftPic = itemView.findViewById<ImageView>(R.id.iv_product)
                                data?.let {
                                    Glide.with(activity).load(data.member.avatar).centerCrop()
                                        .into(ivAvatar)
                                    // Each row shows the member's nickname followed by the name
                                    // GiftUtils gives for the won gift type.
                                    tvContent.text = "${data.member.nickname}中了 ${
                                        GiftUtils.getGiftTypeName(
                                            data.giftType
                                        )
                                    }"
                                    Glide.with(activity).load(data.giftPic).centerCrop().into(giftPic)
                                }
                            }
                        }
                    })
                }
            }
        }

        @JvmStatic
        @SuppressLint("NonConstantResourceId")
        private fun onRulesIconClick(activity: HomeDetailV2Activity,view: View) {
            // Opens the H5Urls.boxRole page in CommonWebActivity.
            CommonWebActivity.starActivity(activity, H5Urls.boxRole)
        }

        @JvmStatic
        private fun onBackClick(activity: HomeDetailV2Activity, view: View) {
            // The activity passed in is finished.
            activity.finish()
        }

        @JvmStatic
        private fun onGiftItemClick(
            originData: ArrayList<CaseGiftList>,
            activity: HomeDetailV2Activity,
            giftRecyclerView: RecyclerView,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int,
        ) {
            // The item view's tag must be the gift id as a String, or null; a null tag opens
            // nothing.
            val selectedId = view.tag as String?
            selectedId ?: return
            ARouter.getInstance()
                .build("/home/activity/HomeGiftDetailActivity")
                .withParcelableArrayList(
                    "args_data", originData.onEach {
                        // onEach sets selected in place on the shared originData objects, so the
                        // adapter's items change too. The whole list is passed along with the
                        // selected id and caseId.
                        it.selected = (selectedId == it.id)
                    }
                ).withString("args_str", selectedId)
                .withString("args_str1", activity.caseId)
                .navigation(giftRecyclerView.context)
        }

        @JvmStatic
        private fun selectTipsInfo(activity: HomeDetailV2Activity) {
            val tvTipsInfo: MarqueeTextView =
                activity.headView.findViewById(R.id.cl_tips_info)
            // Selecting the view starts its marquee.
            tvTipsInfo.isSelected = true
        }

        @JvmStatic
        @SuppressLint("SetTextI18n")
        private fun onRecordClick(activity: HomeDetailV2Activity, view: View) {
            // Logged-in users get the record dialog; anyone else is sent to the login screen.
            if (CacheUtil.isLogin()) {
                activity.showRecodeDialog()
            } else {
                ArouterNavigator.navigate("/mine/activity/LoginActivity")
            }
        }

        @JvmStatic
        @SuppressLint("NonConstantResourceId")
        private fun onRulesCloseClick(
            dialog: Dialog,
            view: View
        ) {
            // Only closes the rules dialog; the view argument is unused.
            dialog.dismiss()
        }


    }

}
