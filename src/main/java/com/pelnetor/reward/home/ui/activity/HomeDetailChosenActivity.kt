/*
 * Shows one blind-box case in detail: a banner with one page per case in the series, a marquee of
 * recent wins, an ad slot, a bottom draw bar, and two tabs held in a ViewPager2. createObserver
 * connects the ViewModel's LiveData to the views and then calls loadData, which requests the case
 * named by caseId. Each successful detail response is stored as currentHomeDetail, refreshes the
 * header and bottom bar, and opens a WebSocket whose messages are posted back into the same
 * LiveData. Draw, payment, result and exchange steps arrive as EventBus events; each opens a
 * dialog fragment and most also call loadData, so the counts stay current. caseId is shared
 * mutable state that the prev/next buttons, the change-box dialog and new intents overwrite before
 * each reload.
 */
package com.pelnetor.reward.home.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.pelnetor.reward.base.observer.ResponseObserver
import com.pelnetor.reward.base.widget.dialog.AdvertiseDialog
import com.pelnetor.reward.framework.app.App
import com.pelnetor.reward.framework.app.BaseApplication
import com.pelnetor.reward.framework.base.activity.BaseActivity
import com.pelnetor.reward.framework.base.activity.CommonWebActivity
import com.pelnetor.reward.framework.base.data.BaseLiveResponse
import com.pelnetor.reward.framework.utils.CacheUtil
import com.pelnetor.reward.framework.utils.H5Urls
import com.pelnetor.reward.framework.utils.UtEventUtil
import com.pelnetor.reward.framework.utils.deepLink.DeepLinkUtil
import com.pelnetor.reward.framework.utils.subZeroAndDot
import com.pelnetor.reward.framework.widget.CarouselLayout
import com.pelnetor.reward.framework.widget.MarqueeTextView
import com.pelnetor.reward.framework.widget.StrokeTextView
import com.pelnetor.reward.framework.widget.dialog.DialogManager
import com.pelnetor.reward.framework.widget.dialog.ImageDialog
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.adapter.ChosenPagerAdapter
import com.pelnetor.reward.home.bean.BuyDialogBean
import com.pelnetor.reward.home.bean.ExchangeGiftBean
import com.pelnetor.reward.home.bean.HomeAdListBean
import com.pelnetor.reward.home.bean.HomeChangeBoxBean
import com.pelnetor.reward.home.bean.HomeDetailBean
import com.pelnetor.reward.home.bean.HomeRunningBean
import com.pelnetor.reward.home.bean.SimpleCaseGiftList
import com.pelnetor.reward.home.databinding.ActivityHomeDetailChosenBinding
import com.pelnetor.reward.home.ui.fragment.ChosenBuyDialogNewFragment
import com.pelnetor.reward.home.ui.fragment.ExchangeGiftDialogFragment
import com.pelnetor.reward.home.ui.fragment.PayLoadingDialogFragment
import com.pelnetor.reward.home.ui.fragment.RewardAnimDialogFragment
import com.pelnetor.reward.home.ui.fragment.SweepStakesDialogFragment
import com.pelnetor.reward.home.ui.widget.BoxRuleDialog
import com.pelnetor.reward.home.ui.widget.Callback
import com.pelnetor.reward.home.ui.widget.ChangeBoxDialog
import com.pelnetor.reward.home.ui.widget.ChosenBottomView
import com.pelnetor.reward.home.utils.GiftUtils
import com.pelnetor.reward.home.vm.ChosenViewModel
import com.pelnetor.reward.home.ws.OnMessageListener
import com.pelnetor.reward.home.ws.WebSocketManager
import com.taobao.tao.log.TLog
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import de.hdodenhof.circleimageview.CircleImageView
import router.ArouterNavigator
import common.BaseItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import toast.ToastUtil
import event.BuyAgainEvent
import event.ExchangeGiftEvent
import event.PayFinishEvent
import event.PayResultEvent
import event.RewardResultEvent
import event.SweepStakesEvent
import text.CharBuilder
import java.util.ArrayList
import java.util.Objects
import com.pelnetor.reward.framework.constant.StatusCode

/**
 * Callers reach this screen through this router path string, which differs from the class name, so
 * renaming the path breaks every navigation that uses it.
 */
@Route(path = "/home/activity/HomeDetailV3Activity")
class HomeDetailChosenActivity : BaseActivity<ChosenViewModel, ActivityHomeDetailChosenBinding>() {

    /**
     * The router injects this from the "args_id" extra. refreshHeadView later replaces it with the
     * id the server returns, and the prev/next buttons, the change-box dialog and onNewIntent
     * reassign it before reloading.
     */
    @Autowired(name = "args_id")
    @JvmField
    var caseId = ""

    //箱子推荐
    private var preId = ""
    /**
     * Both ids are filled only by refreshHeadView from the latest detail response, and only the
     * prev/next click handlers in initListener read them.
     */
    private var nextId = ""

    //dialog管理器
    var dialogManager: DialogManager? = null

    //计数开盒的首次进入刷新数据
    var isFirstIn = true

    /**
     * Set to true while a ChangeBoxDialog is open and reset by its dismiss listener, so a second
     * change-box response cannot stack another dialog on top.
     */
    var isShowChangeBox = false

    override fun layoutId(): Int = R.layout.activity_home_detail_chosen

    /**
     * Callbacks from the reward result dialog use this handler to run their requests on the main
     * thread after the callback itself has returned.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    //bannerr适配器
    private lateinit var bannerAdapter: BaseBannerAdapter<String>

    /**
     * The observers must be registered before loadData runs at the end of this method, because the
     * detail response drives the header, the bottom bar and the socket.
     */
    override fun createObserver() {
        super.createObserver()
        mViewModel.apply {
            //详情数据
            homeDetailData.observe(this@HomeDetailChosenActivity, object : ResponseObserver<HomeDetailBean>() {
                override fun onSuccess(result: HomeDetailBean, message: String) {
                    // Stored before the views are refreshed, because bannerAdapter.bindData, the
                    // rules button, the buy dialog and the payment event all read the current
                    // detail from the ViewModel.
                    currentHomeDetail = result
                    mDatabind.toolbarTitleView.text = result.caseName
                    refreshHeadView(result)
                    refreshBottomLayout(result)
                    // Runs after every successful detail, including the details the socket
                    // listener posts back, so the socket always uses the id from the most recent
                    // response.
                    WebSocketManager.instance.createSocket(result.id, webListener)
                }

                override fun onFail(code: Int, message: String) {
                    ToastUtil.show(message)
                }
            })
            //跑马灯数据
            homeRunningData.observe(this@HomeDetailChosenActivity) { response ->
                val data = response.data
                // Only a success code with a non-empty list rebuilds the marquee. Any other
                // response leaves the previous marquee content in place.
                if (response.code == StatusCode.REQUEST_SUCCESS_CODE && !data.isNullOrEmpty()) {
                    // A marquee-style TextView scrolls only while it is selected.
                    findViewById<MarqueeTextView>(R.id.cl_tips_info).isSelected = true
                    val marquee = findViewById<CarouselLayout>(R.id.marquee_ly)
                    marquee.setAdapter(object :
                        BaseItemAdapter<HomeRunningBean>(data) {
                        override fun getItemLayoutId(): Int {
                            return R.layout.detail_marquee_view
                        }

                        // A null root view gets no binding. A null bean leaves the inflated row
                        // without avatar, text or picture.
                        override fun initView(rootView: View?, position: Int, bean: HomeRunningBean?) {
                            if (rootView == null) {
                                return
                            }
                            val content = rootView.findViewById<TextView>(R.id.tv_content)
                            val avatar = rootView.findViewById<CircleImageView>(R.id.iv_member_avatars)
                            val giftImg = rootView.findViewById<ImageView>(R.id.iv_product)
                            bean?.let {
                                Glide.with(this@HomeDetailChosenActivity)
                                    .load(bean.member.avatar).centerCrop()
                                    .into(avatar)
                                // The row text is the winner's nickname, a fixed phrase and the
                                // gift type name that GiftUtils maps from bean.giftType.
                                content.text =
                                    "${bean.member.nickname}" + "中了 " + GiftUtils.getGiftTypeName(bean.giftType)
                                Glide.with(this@HomeDetailChosenActivity)
                                    .load(it.giftPic).centerCrop()
                                    .into(giftImg)
                            }
                        }
                    })
                }
            }
            //购买dialog数据
            buyDialogData.observe(this@HomeDetailChosenActivity, object : ResponseObserver<BuyDialogBean>() {
                // goneLoading pairs with the showLoading call made before requestBuyDialog, and it
                // runs on both success and failure.
                override fun onSuccess(result: BuyDialogBean, message: String) {
                    goneLoading()
                    // currentHomeDetail is dereferenced without a check. The bottom-bar click path
                    // returns early when no detail is loaded, so this request is not made from
                    // that path without one.
                    val buyDialogFragment = ChosenBuyDialogNewFragment(
                        result,
                        caseId,
                        currentHomeDetail!!,
                        ""
                    )

                    // Every dialog fragment in this activity is shown with the same tag "1".
                    buyDialogFragment.show(supportFragmentManager, "1")
                }

                override fun onFail(code: Int, message: String) {
                    goneLoading()
                    ToastUtil.show(message)
                }

            })
            //兑换dialog数据
            exchangeDialogData.observe(this@HomeDetailChosenActivity, object : ResponseObserver<ExchangeGiftBean>() {
                override fun onSuccess(result: ExchangeGiftBean, message: String) {
                    goneLoading()
                    val exchangeGiftDialogFragment = ExchangeGiftDialogFragment(result)
                    // Shows the exchange dialog with the server's result. The loading state set
                    // before requestExchangeGiftDialog is cleared first.
                    exchangeGiftDialogFragment.show(supportFragmentManager, "1")
                }

                override fun onFail(code: Int, message: String) {
                    goneLoading()
                    ToastUtil.show(message)
                }
            })


            //获取广告
            HomeAdListData.observe(this@HomeDetailChosenActivity, object : ResponseObserver<HomeAdListBean>() {
                override fun onSuccess(result: HomeAdListBean, message: String) {
                    super.onSuccess(result, message)
                    //显示关联产品活动
                    val cybeer = result.cybeerAdVO
                    if (cybeer != null) {
                        // An ad id of 0 is treated as no ad, and the image's current visibility is
                        // left unchanged. An empty picUrl hides the image and skips the click
                        // setup.
                        if (cybeer.id != 0L) {
                            findViewById<ImageView>(R.id.iv_action).visibility =
                                if (cybeer.picUrl.isNotEmpty()) View.VISIBLE else View.GONE
                            if (!cybeer.picUrl.isNullOrEmpty()) {
                            Glide.with(this@HomeDetailChosenActivity).load(cybeer.picUrl)
                                .into(findViewById<ImageView>(R.id.iv_action))
                            // The click shows imageUrl (a different field from picUrl) in an
                            // ImageDialog when targetUrl is empty. Otherwise it opens targetUrl as
                            // a deep link.
                            findViewById<ImageView>(R.id.iv_action).setOnClickListener {
                                if (cybeer.targetUrl.isNullOrEmpty()) {
                                    val imageDialog = ImageDialog()
                                    imageDialog.imageUrl = cybeer.imageUrl
                                    imageDialog.show(supportFragmentManager, "ImageDialog")
                                } else {
                                    DeepLinkUtil.launchLink(cybeer.targetUrl, this@HomeDetailChosenActivity)
                                }

                            }
                            }
                        }
                    } else {
                        // A null ad object hides the slot.
                        findViewById<ImageView>(R.id.iv_action).visibility = View.GONE
                    }
                    //是否弹广告
                    if (BaseApplication.IS_AD_SHOW_DETAIL)
                        // IS_AD_SHOW_DETAIL is a process-wide flag. Once any detail screen has
                        // shown pop-up ads, later detail screens and later responses on this
                        // screen skip them.
                        return
                    val cybeerList = result.cybeerAdVOs
                    // The flag is set before the dialogs are queued, so a response that arrives
                    // while this queue is showing does not build a second queue.
                    BaseApplication.IS_AD_SHOW_DETAIL = true
                    dialogManager = DialogManager(this@HomeDetailChosenActivity)
                    // Ads whose id is 0 are dropped. Each remaining ad becomes one AdvertiseDialog
                    // in the manager's queue, and a null targetUrl becomes an empty string.
                    cybeerList.filter { it.id != 0L }.forEach {
                        dialogManager?.let { manager ->
                            val advertiseDialog = AdvertiseDialog()
                            advertiseDialog.setContentUrl(it.picUrl)
                            advertiseDialog.setContentClick(it.targetUrl ?: "")
                            manager.addDialog(advertiseDialog)
                        }
                    }
                    // Shows the queued dialogs. onDestroy passes the activity's destruction on to
                    // this manager.
                    dialogManager?.showDialog()
                }
            })



            //tab列表上期换盒数据
            homeChangeBoxBean.observe(this@HomeDetailChosenActivity, object : ResponseObserver<HomeChangeBoxBean>() {
                override fun onSuccess(result: HomeChangeBoxBean, message: String) {
                    // While a change-box dialog is already open, further list responses are
                    // ignored.
                    if (isShowChangeBox)
                        return
                    showChangeBoxDialog(result)
                }

                override fun onFail(code: Int, message: String) {
                    ToastUtil.show(message)
                }

            })
        }
        // On the first call isFirstIn is still true, so this first request asks for the case to be
        // refreshed.
        loadData()

    }

    override fun initView(savedInstanceState: Bundle?) {
        // This title is a placeholder. The first successful detail response replaces it with
        // caseName.
        mDatabind.toolbarTitleView.text = "喵喵乐园—只做精品盲盒"
        mDatabind.toolbarBackIcon.setOnClickListener { finish() }
        // Warm up the shared WebView once the main thread is idle
        Looper.myQueue().addIdleHandler {
            BaseApplication.getWebView(BaseApplication.context)
            // Returning false removes the idle handler after its first run, so the warm-up runs
            // once each time the activity is created.
            false
        }

        // Swiping is turned off, so only the two tab buttons in initNavigator change pages. A
        // limit of 2 keeps both tab pages alive when the user switches.
        findViewById<ViewPager2>(R.id.view_pager2).isUserInputEnabled = false
        findViewById<ViewPager2>(R.id.view_pager2).offscreenPageLimit = 2
        findViewById<ViewPager2>(R.id.view_pager2).adapter = ChosenPagerAdapter(this)

        // initBannerView must run before any detail response reaches refreshHeadView, because
        // bannerAdapter is lateinit. initNavigator runs last because it clicks the pool tab
        // programmatically.
        initBannerView()
        initRvHeadView()
        initListener()
        initNavigator()


    }


    private fun initBannerView() {
        // Every page shows the same header image and price from the current detail. Only the gift
        // picture comes from the page's own item, and refreshHeadView fills every item with the
        // same casePic.
        bannerAdapter = object : BaseBannerAdapter<String>() {
            override fun getLayoutId(viewType: Int): Int {
                //值为@layout/***
                return R.layout.layout_home_detail_top
            }

            override fun bindData(holder: BaseViewHolder<String>, itemData: String?, position: Int, pageSize: Int) {
                val ivIcon = holder.findViewById(R.id.iv_gift_pic) as ImageView
                val ivBgTop = holder.findViewById<ImageView>(R.id.iv_bg_gift_detail_top)
                // Both the header load and its visibility depend on this flag. A null detail or an
                // empty headerImg hides the top background instead of leaving an old image
                // visible.
                val hasHeader = mViewModel.currentHomeDetail?.headerImg?.isNotEmpty() == true
                if (hasHeader) {
                    Glide
                        .with(holder.itemView.context)
                        .load(mViewModel.currentHomeDetail?.headerImg)
                        .into(ivBgTop)
                }
                ivBgTop.visibility = if (hasHeader) View.VISIBLE else View.GONE
                val showPrice = mViewModel.currentHomeDetail?.priceOne?.subZeroAndDot().toString()
                val tvShowPrice = holder.findViewById<View>(R.id.tv_gift_price)
                // The price is written only when the found view is a TextView. Any other view type
                // is left untouched.
                if (tvShowPrice is TextView) {
                    tvShowPrice.text = "$showPrice"
                }
                // The gift picture is loaded as a bitmap. A null item leaves the icon as it was.
                if (itemData != null) {
                    Glide
                        .with(holder.itemView.context)
                        .asBitmap()
                        .load(itemData).into(ivIcon)
                }
            }
        }
    }

    private fun initListener() {
        val ivShowBox = findViewById<ImageView>(R.id.iv_change_box)
        // The result comes back through the homeChangeBoxBean observer, which opens the change-box
        // dialog unless one is already showing.
        ivShowBox.setOnClickListener {
            mViewModel.getChangeBoxList()
        }

        // Moves to the previous case: caseId takes preId, the banner animates one page back (for
        // example from page 3 to page 2), and the detail is reloaded. The reload's refreshHeadView
        // then rebuilds the banner from the new response.
        findViewById<ImageView>(R.id.iv_change_pre).setOnClickListener {
            caseId = preId
            val currentItem = findViewById<BannerViewPager<String>>(R.id.banner_view).currentItem
            findViewById<BannerViewPager<String>>(R.id.banner_view).setCurrentItem(currentItem-1,true)
            loadData()
        }

        // Mirror of the previous-case button. caseId takes nextId and the banner moves forward one
        // page before the reload.
        findViewById<ImageView>(R.id.iv_change_next).setOnClickListener {
            caseId = nextId
            val currentItem = findViewById<BannerViewPager<String>>(R.id.banner_view).currentItem
            findViewById<BannerViewPager<String>>(R.id.banner_view).setCurrentItem(currentItem+1,true)
            loadData()
        }

    }


    private fun initNavigator() {
        // Selects the prize pool tab: this tab gets the highlighted background and the selected
        // state, the other tab is cleared, and the pager shows page 0.
        findViewById<FrameLayout>(R.id.rb_pool_layout).setOnClickListener {
            findViewById<TextView>(R.id.rb_pool).background = ContextCompat.getDrawable(this, R.mipmap.ic_detail_tab_bg)
            findViewById<TextView>(R.id.rb_record).background = null
            findViewById<TextView>(R.id.rb_pool).isSelected = true
            findViewById<TextView>(R.id.rb_record).isSelected = false
            findViewById<ViewPager2>(R.id.view_pager2).setCurrentItem(0)
        }

        // The record tab needs a logged-in user. Without a login it opens the login screen and
        // leaves the tab state and pager page unchanged.
        findViewById<FrameLayout>(R.id.rb_record_layout).setOnClickListener {
            if (!CacheUtil.isLogin()) {
                ArouterNavigator.navigate("/mine/activity/LoginActivity")
            } else {
                findViewById<TextView>(R.id.rb_record).background = ContextCompat.getDrawable(this, R.mipmap.ic_detail_tab_bg)
                findViewById<TextView>(R.id.rb_pool).background = null
                findViewById<TextView>(R.id.rb_pool).isSelected = false
                findViewById<TextView>(R.id.rb_record).isSelected = true
                findViewById<ViewPager2>(R.id.view_pager2).setCurrentItem(1)
            }
        }
        // A programmatic click at startup makes the pool tab's styling match the pager's first
        // page.
        findViewById<FrameLayout>(R.id.rb_pool_layout).callOnClick()
    }


    private fun initRvHeadView() {

        findViewById<ImageView>(R.id.ll_inventory).setOnClickListener {
            // Opens the inventory screen by its router path.
            ArouterNavigator.navigate("/inventory/activity/MINE_PATH_TabInventoryActivity")
        }
        findViewById<ImageView>(R.id.ll_rule).setOnClickListener {
            // The rules dialog opens only after a detail has loaded, because gameRules comes from
            // currentHomeDetail. Before that the tap does nothing.
            mViewModel.currentHomeDetail?.let { bean ->
                BoxRuleDialog.showRulesDialog(this@HomeDetailChosenActivity, bean.gameRules)
            }
        }
        findViewById<ImageView>(R.id.iv_rules).setOnClickListener {
            // A separate rules button opens the fixed web page H5Urls.boxRole instead of the
            // case's own rules.
            CommonWebActivity.starActivity(this, H5Urls.boxRole)
        }
    }

    /**
     * Every reload goes through this method. Only the first call in the activity's life passes
     * isRefreshCase = true, and all later calls pass false, including those made by buttons,
     * dialogs and events.
     */
    internal fun loadData() {
        //请求api接口
        mViewModel.requestHomeDetail(caseId, isRefreshCase = isFirstIn)
        isFirstIn = false
    }

    /**
     * 刷新底部抽池按钮
     */
    internal fun refreshBottomLayout(bean: HomeDetailBean) {
        // initData is called again on each detail response, so the bottom bar is rebuilt with the
        // latest case and a fresh click listener.
        findViewById<ChosenBottomView>(R.id.ll_bottom).initData(bean, object : ChosenBottomView.OnBottomClickListener {
            override fun clickButton(drawBoxCount: Int) {
                // Drawing needs a login. Without one the user goes to the login screen and nothing
                // is requested.
                if (!CacheUtil.isLogin()) {
                    ArouterNavigator.navigate("/mine/activity/LoginActivity")
                    return
                }
                // Counts 1, 5 and 10 log their own analytics events. Any other count, such as a
                // draw-all, logs EVENT_MH_ALL_DJ.
                UtEventUtil.onEvent(
                    when (drawBoxCount) {
                        1 -> UtEventUtil.EVENT_MH_1_DJ
                        5 -> UtEventUtil.EVENT_MH_5_DJ
                        10 -> UtEventUtil.EVENT_MH_10_DJ
                        else -> UtEventUtil.EVENT_MH_ALL_DJ
                    },
                    mutableMapOf()
                )

                // With no detail loaded, the click stops after logging the event. Otherwise
                // loading is shown until the buyDialogData observer hides it on success or
                // failure.
                mViewModel.currentHomeDetail ?: return
                showLoading()
                mViewModel.requestBuyDialog(caseId, drawBoxCount)
            }

        })

    }

    /**
     * The ids from the response replace the local ones, so caseId follows the server even when the
     * request used a different value.
     */
    internal fun refreshHeadView(bean: HomeDetailBean) {
        nextId = bean.nextCaseId
        preId = bean.prevCaseId
        caseId = bean.id
        // Builds the case position label. For example, caseNumber 3 and modelCaseTotal 12 give
        // 第3/12箱.
        findViewById<StrokeTextView>(R.id.tv_current_box).setTextContent(
            CharBuilder.of('第')
                .append(bean.caseNumber)
                .append('/')
                .append(bean.modelCaseTotal)
                .append('箱').toString()
        )

        // Shows caseCount over caseTotal; for example, 40 and 100 display as "40/100".
        findViewById<TextView>(R.id.tv_detail_box_count).text = "${bean.caseCount}/${bean.caseTotal}"
        val bannerViewPager = findViewById<BannerViewPager<String>>(R.id.banner_view)
        // The banner gets one page per case in the series, all with the same casePic. For example,
        // modelCaseTotal 12 gives 12 identical pages, and 0 gives an empty list.
        val list: ArrayList<String> = ArrayList()
        for (i in 0 until bean.modelCaseTotal) {
            list.add(bean.casePic)
        }
        // The adapter is set and create is called on every refresh. User swipes are turned off, so
        // the pager moves only through the prev/next buttons.
        bannerViewPager.setAdapter(bannerAdapter)
        // Registering the pager with the activity lifecycle lets it follow the activity's
        // lifecycle events.
        lifecycle.addObserver(bannerViewPager)
        bannerViewPager.setUserInputEnabled(false)
        bannerViewPager.create(list)
    }

    private fun showChangeBoxDialog(bean: HomeChangeBoxBean) {
        // Nothing opens until a detail is loaded, because the dialog needs the current case as
        // well as the change-box list.
        mViewModel.currentHomeDetail?.let {
            isShowChangeBox = true
            ChangeBoxDialog(this@HomeDetailChosenActivity).apply {
                setData(it, bean)
                // Clearing the flag on dismiss lets the next change-box response open a new
                // dialog.
                setOnDismissListener { isShowChangeBox = false }
                setClickDialogListener(
                    object : ChangeBoxDialog.OnClickDialogListener {
                        override fun clickBox(id: String) {
                            // Choosing a box switches this screen to that case and reloads it. The
                            // dialog stays open until it is dismissed.
                            caseId = id
                            loadData()
                        }

                        override fun clickChangeBox(giftType: Int, selectItem: Int) {
                            // The flow is collected in the activity's lifecycleScope, so
                            // collection stops when the activity is destroyed. Each emission that
                            // carries data replaces the gift list in the dialog, and emissions
                            // with null data are skipped.
                            this@HomeDetailChosenActivity.lifecycleScope.launch {
                                mViewModel.getChangeBoxListFlow(giftType, selectItem)
                                    .flowOn(Dispatchers.Main)
                                    .collect { response ->  //收集数据集合的最新项
                                        response.data?.let { changeBox ->
                                            setGiftData(changeBox.caseGiftList)
                                        }
                                    }
                            }
                        }
                    }
                )
            }.show()
        }

    }


    override fun onDestroy() {
        // Releases the ad dialog queue and closes the socket before the base class tears down.
        dialogManager?.onLifecycleDestroy()
        WebSocketManager.instance.closeSocket()
        super.onDestroy()
    }

    private val webListener = object : OnMessageListener {
        override fun onMessage(message: String) {
            // Each socket message is parsed as a complete HomeDetailBean, not as a partial update.
            val fromJson = Gson().fromJson<HomeDetailBean>(
                message,
                HomeDetailBean::class.java
            )
            // The parsed detail is wrapped with code 200 so the existing homeDetailData observer
            // handles it like a normal API response.
            val response = BaseLiveResponse<HomeDetailBean>(
                200,
                fromJson
            )

            // postValue can be called from the socket's thread and hands the value to the main
            // thread. If several values are posted before the main thread runs, only the last one
            // is delivered. The observer then refreshes the views and calls createSocket again.
            mViewModel.homeDetailData.postValue(response)
            // The gift list is also pushed on its own LiveData for observers of caseGiftList.
            mViewModel.caseGiftList.postValue(response.data?.caseGiftList)

        }

        override fun reOpen() {
            // When the socket reopens, the detail is requested again. After the first load
            // isFirstIn is false, so this request does not ask for a case refresh.
            mViewModel.requestHomeDetail(caseId, isRefreshCase = isFirstIn)
        }

    }


    //EventBus监听
    @Subscribe
    fun onEvent(event: PayResultEvent) {
        //下单完成发起支付
        val caseGiftList = mViewModel.currentHomeDetail!!.caseGiftList
        // When an order is placed, this opens the payment loading dialog with the order id, the
        // current case's gift list, the count and the amount. It assumes a detail has already been
        // loaded.
        PayLoadingDialogFragment(
            event.currentOrderId, caseGiftList, event.count,
            event.payAmount
        ).show(
            supportFragmentManager,
            "1"
        )

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (null != intent) {
            // A result returned in the intent's data URI is read from its query parameters. Only
            // an errCode exactly equal to "0000" is posted as a PayFinishEvent with the URI; any
            // other value, including a missing one, shows errStr as a toast.
            if (null != intent.data) {
                val uri = intent.data!!
                val errCode = uri.getQueryParameter("errCode")
                val errStr = uri.getQueryParameter("errStr")
                if ("0000" == errCode) {
                    App.getBus().post(PayFinishEvent(intent.data))

                } else {
                    ToastUtil.show(errStr)
                }
                TLog.logd("miaomiao", "pay:", "${intent.dataString}")
            }

            val bundle = intent.extras
            // Both branches can run on one intent. Any extras bundle switches the screen to its
            // "args_id", or to an empty id when that key is missing, and reloads.
            if (null != bundle) {
                caseId = bundle.getString("args_id", "")
                loadData()
            }
        }
    }

    //EventBus监听
    @Subscribe
    fun onEvent(event: SweepStakesEvent) {
        // Shows the sweepstakes dialog with the event's order, gifts, count and target URL, then
        // reloads the case.
        val payLoadingDialogFragment = SweepStakesDialogFragment(
            event.orderBean,
            event.showGiftList,
            event.count,
            event.targetsUrl
        )
        payLoadingDialogFragment.show(supportFragmentManager, "1")
        loadData()

    }

    //EventBus监听
    @Subscribe
    fun onEvent(event: RewardResultEvent) {
        // The animation dialog gets a reduced copy of each gift. The original list is kept because
        // the exchange callback needs each gift's inventoryId.
        val simpleCaseGiftLists = event.resultGiftList.map { caseGiftList ->
            SimpleCaseGiftList(
                caseGiftList.giftName,
                caseGiftList.giftType,
                caseGiftList.giftPic,
                caseGiftList.isPreSale
            )
        }
        val caseGiftLists = event.resultGiftList
        // This is a background drawable resource id passed to the result dialog, despite the
        // variable's name.
        val response = R.mipmap.ic_reward_result_bg
        val onClick = object : Callback {
            // The draw-again request is posted to the handler so it runs after the dialog callback
            // returns. It opens the buy flow for the same case with the chosen count and reloads
            // the detail.
            override fun again(drawBoxCount: Int) {
                mHandler.post {
                    showLoading()
                    mViewModel.requestBuyDialog(caseId, drawBoxCount)
                    loadData()
                }
            }

            // A missing inventoryId is sent as an empty string, so the id list always has one
            // entry per result gift.
            override fun exChange() {
                val ids = ArrayList<String>()
                for (bean in caseGiftLists) {
                    ids.add(bean.inventoryId ?: "")
                }
                mHandler.post {
                    showLoading()
                    mViewModel.requestExchangeGiftDialog(ids)
                    loadData()
                }
            }

            override fun onClose() {
                // Closing the result dialog only reloads the case.
                mHandler.post {
                    loadData()
                }
            }
        }
        // rewardWin is false only when a detail is loaded and its caseNewPlay is 1. For example,
        // caseNewPlay 1 gives false, while 0 or no detail gives true.
        val rewardWin = mViewModel.currentHomeDetail?.let { it.caseNewPlay != 1 } ?: true

        val rewardResultFragment = RewardAnimDialogFragment(
            simpleCaseGiftLists, response, onClick,
            rewardWin
        )
        // The detail is reloaded right away, while the result dialog is showing, as well as again
        // from each callback.
        rewardResultFragment.show(supportFragmentManager, "1")
        loadData()
    }

    @Subscribe
    fun onEvent(event: BuyAgainEvent) {
        // Draw-again from outside this screen's dialogs uses the current caseId and the event's
        // times. The buyDialogData observer hides the loading state.
        showLoading()
        mViewModel.requestBuyDialog(caseId, event.times)
    }

    @Subscribe
    fun onEvent(event: ExchangeGiftEvent) {
        // The same id collection as the result dialog's exChange: a null inventoryId becomes an
        // empty string, and the exchangeDialogData observer clears the loading state.
        val ids = ArrayList<String>()
        for (bean in event.giftList) {
            ids.add(bean.inventoryId ?: "")
        }
        showLoading()
        mViewModel.requestExchangeGiftDialog(ids)
    }
}
