/*
 * Builds the home tab: an ad banner, a grid of function shortcuts, a horizontal list of IP entries
 * and a paged set of case lists whose tabs stay in sync with the pager. createObserver first shows
 * a placeholder and hides the content, registers observers on the view model's LiveData, then
 * starts the four requests through loadData. Pull-to-refresh, a network-available event and a
 * refresh event all rerun loadData. A successful ad-list load swaps the placeholder for the
 * content, posts a VisibleEvent for the floating action image and, at most once while the
 * application flag stays unset, queues popup dialogs.
 */
package com.pelnetor.reward.home.ui.fragment

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnetor.reward.base.observer.ResponseObserver
import com.pelnetor.reward.base.widget.dialog.AdvertiseDialog
import com.pelnetor.reward.base.widget.dialog.ProbabilityDialog
import com.pelnetor.reward.framework.app.App
import com.pelnetor.reward.framework.app.BaseApplication
import com.pelnetor.reward.framework.base.activity.CommonWebActivity
import com.pelnetor.reward.framework.base.event.NetworkExceptionEvent
import com.pelnetor.reward.framework.base.event.RefreshDataEvent
import com.pelnetor.reward.framework.base.fragment.BaseFragment
import com.pelnetor.reward.framework.kotlin.getDp
import com.pelnetor.reward.framework.kotlin.gone
import com.pelnetor.reward.framework.kotlin.visible
import com.pelnetor.reward.framework.utils.deepLink.DeepLinkUtil
import com.pelnetor.reward.framework.utils.wx.WXUtil
import com.pelnetor.reward.framework.widget.dialog.DialogManager
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.adapter.HomeMainPagerAdapter
import com.pelnetor.reward.home.bean.HomeAdBean
import com.pelnetor.reward.home.bean.HomeAdListBean
import com.pelnetor.reward.home.bean.HomeFunction
import com.pelnetor.reward.home.bean.HomeFunctionBean
import com.pelnetor.reward.home.bean.HomeNewCaseList
import com.pelnetor.reward.home.bean.IPBean
import com.pelnetor.reward.home.databinding.FragmentHomeMainBinding
import com.pelnetor.reward.home.event.VisibleEvent
import com.pelnetor.reward.home.vm.HomeMainNewViewModel
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import event.AppBarExpandEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.bumptech.glide.request.RequestOptions
import router.ArouterNavigator
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Routed fragment; initView wires views and adapters, while createObserver binds data and triggers
 * the first load.
 */
@Route(path = "/home/main/fragment")
class HomeMainFragment : BaseFragment<HomeMainNewViewModel, FragmentHomeMainBinding>() {

    /**
     * Main-thread handler created on first use; onDestroy clears any callbacks still queued on it.
     */
    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private var bannerAdapter: BannerAdapter<HomeAdBean, BannerViewHolder>? = null
    private var ipAdapter: BaseQuickAdapter<IPBean, BaseViewHolder>? = null
    private var jgAdapter: BaseQuickAdapter<HomeFunction, BaseViewHolder>? = null
    private var pagerAdapter: HomeMainPagerAdapter? = null
    /**
     * Kept as a field so the queued popup dialogs stay referenced after the observer callback
     * returns.
     */
    private var dialogManager: DialogManager? = null

    /**
     * Creates the banner adapter with an empty list; initView must call this before the banner's
     * setAdapter, and setDatas later replaces the list when ads arrive.
     */
    private fun initBannerAdapter() {
        val datas: MutableList<HomeAdBean> = ArrayList()
        bannerAdapter = object : BannerAdapter<HomeAdBean, BannerViewHolder>(datas) {

            override fun onBindView(
                holder: BannerViewHolder,
                data: HomeAdBean?,
                position: Int,
                size: Int
            ) {
                // Each banner image is centre-cropped and then given corners rounded by 8 dp
                // converted to pixels.
                Glide.with(requireContext())
                    .load(data?.picUrl)
                    .apply(
                        RequestOptions().transform(
                            CenterCrop(), RoundedCorners(
                                getDp(8)
                            )
                        )
                    )
                    .into(holder.bannerImg)
            }

            override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
                val view = LayoutInflater.from(parent?.context)
                    .inflate(R.layout.item_home_banner, parent, false)
                return BannerViewHolder(view)
            }
        }
    }

    /**
     * Each IP row shows a circle-cropped picture and the name; a tap opens the search screen with
     * the IP's id as args_id.
     */
    private fun initIpListAdapter() {
        ipAdapter = object : BaseQuickAdapter<IPBean, BaseViewHolder>(R.layout.item_home_ip_layout) {
            override fun convert(holder: BaseViewHolder, item: IPBean) {
                Glide.with(requireContext())
                    .load(item.picture)
                    .load(item.picture)
                    .apply(
                        RequestOptions().transform(
                            CircleCrop()
                        )
                    )
                    .into(holder.getView<ImageView>(R.id.ip_img))
                holder.setText(R.id.ip_name, item.name)
                holder.itemView.setOnClickListener {
                    ARouter.getInstance().build("/home/activity/SearchAllActivity")
                        .withString("args_id", item.id)
                        .navigation()
                }
            }
        }
        mDatabind.recycleIp.adapter = ipAdapter
    }

    /**
     * Rebuilds the pager for a new case list. The old adapter is cleared and detached before the
     * new one is set, so a reload swaps pages rather than stacking them.
     */
    private fun initNavigator(data: List<HomeNewCaseList>?) {
        pagerAdapter?.clear(mDatabind.viewPager2)
        mDatabind.viewPager2.adapter = null
        pagerAdapter = HomeMainPagerAdapter(childFragmentManager, data)
        mDatabind.viewPager2.adapter = pagerAdapter
        // Tab clicks move the pager, and onPageSelected below moves the tab highlight back, so
        // either control keeps the other in step.
        mDatabind.boxTypeView.initData(data) { position ->
            mDatabind.viewPager2.currentItem = position
        }
        mDatabind.viewPager2.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                mDatabind.boxTypeView.setSelectIndex(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Function shortcuts rendered as images rounded by 12 dp in the two-column grid set up in
     * initView.
     */
    private fun initVajraAdapter() {
        jgAdapter = object : BaseQuickAdapter<HomeFunction, BaseViewHolder>(R.layout.item_home_vajra) {

            override fun convert(holder: BaseViewHolder, item: HomeFunction) {
                Glide.with(requireContext())
                    .load(item.coverImage)
                    .apply(
                        RequestOptions().transform(
                            CenterCrop(), RoundedCorners(
                                getDp(12)
                            )
                        )
                    )
                    .into(holder.getView<ImageView>(R.id.root_img))

                holder.itemView.setOnClickListener {
                    // target picks how content is read: "1" passes it as the id of a detail
                    // screen, "2" as a web page address, "3" to the mini program launcher, while
                    // "4" opens the discount list and ignores it. Any other value makes the tap do
                    // nothing.
                    when (item.target) {
                        "1" -> {
                            ARouter.getInstance().build("/home/activity/HdDetailsActivity")
                                .withString("args_id", item.content)
                                .navigation()
                        }
                        "2" -> {
                            CommonWebActivity.starActivity(context, item.content)
                        }
                        "3" -> {
                            WXUtil.launchMiniProgram(item.content)
                        }
                        "4" -> {
                            ArouterNavigator.navigate("/home/activity/DiscountListActivity")
                        }
                    }
                }
            }
        }
        mDatabind.fuliRecycle.adapter = jgAdapter
    }

    /**
     * Fires all four requests at once; each result arrives separately through the observers
     * registered in createObserver.
     */
    private fun loadData() {
        mViewModel.run {
            requestAdList()
            getHomeFunction()
            getHomeNewList()
            getAllIpList()
        }
    }

    /**
     * The placeholder stays visible and the refresh container hidden until the ad-list request
     * answers, because only that observer swaps them back.
     */
    override fun createObserver() {
        visible(mDatabind.noneLayout)
        gone(mDatabind.smartRefresh)
        mViewModel.run {
            homeAdListData.observe(viewLifecycleOwner, object : ResponseObserver<HomeAdListBean>() {

                // Even when the ad list fails the content is revealed, with just the banner
                // hidden, so the other sections can still show.
                override fun onFail(code: Int, msg: String) {
                    super.onFail(code, msg)
                    mDatabind.banner.visibility = View.GONE
                    gone(mDatabind.noneLayout)
                    visible(mDatabind.smartRefresh)
                }

                override fun onSuccess(data: HomeAdListBean, msg: String) {
                    super.onSuccess(data, msg)
                    mDatabind.banner.visibility = if (data.banners.isNotEmpty()) View.VISIBLE else View.GONE
                    bannerAdapter?.setDatas(data.banners)
                    // Jumps to position 1 only when there are at least two banners; with zero or
                    // one the current position is left alone.
                    if (data.banners.size > 1) {
                        mDatabind.banner.setCurrentItem(1)
                    }
                    gone(mDatabind.noneLayout)
                    visible(mDatabind.smartRefresh)
                    // A null ad posts an empty event, which hides the action image. An ad with id
                    // 0 posts nothing, so the image keeps whatever the previous event set.
                    data.cybeerAdVO?.let {
                        if (it.id != 0L) {
                            App.getBus().post(
                                VisibleEvent(
                                    it.targetUrl ?: "",
                                    it.picUrl
                                )
                            )
                        }
                    } ?: App.getBus().post(VisibleEvent("", ""))

                    // Once the application-wide flag is set, later successes, including refreshes,
                    // skip the popups entirely.
                    if (BaseApplication.IS_AD_SHOW_HOME) return
                    BaseApplication.IS_AD_SHOW_HOME = true

                    dialogManager = DialogManager(requireActivity())
                    // The probability dialog is queued first, ahead of the ad dialogs.
                    dialogManager?.addDialog(
                        ProbabilityDialog()
                    )
                    // Adds one advertise dialog per ad with a non-zero id. For example, ids 5, 0
                    // and 7 queue two ad dialogs after the probability dialog, three in all.
                    data.cybeerAdVOs.filter {
                        it.id != 0L
                    }.forEach {
                        dialogManager?.run {
                            addDialog(
                                AdvertiseDialog().apply {
                                    setContentUrl(it.picUrl)
                                    setContentClick(it.targetUrl)
                                }
                            )
                        }
                    }
                    dialogManager?.showDialog()
                }
            })

            homeFunctionData.observe(viewLifecycleOwner, object : ResponseObserver<HomeFunctionBean>() {
                override fun onSuccess(data: HomeFunctionBean, msg: String) {
                    super.onSuccess(data, msg)
                    // The grid is shown only with at least two functions. A single function hides
                    // it just as an empty or null list does.
                    if (data.functions.isNullOrEmpty() || data.functions.size < 2) {
                        gone(mDatabind.fuliRecycle)
                    } else {
                        visible(mDatabind.fuliRecycle)
                        jgAdapter?.setList(data.functions)
                    }
                }
            })

            homeCaseTypeList.observe(viewLifecycleOwner) {
                initNavigator(it.data)
            }
            ipListData.observe(viewLifecycleOwner) {
                // The IP section is hidden for an empty or null list, but the adapter still
                // receives that list, so old rows are replaced.
                if (it.data.isNullOrEmpty()) {
                    gone(mDatabind.ipLayout)
                } else {
                    visible(mDatabind.ipLayout)
                }
                ipAdapter?.setList(it.data)
            }
        }
        loadData()
    }

    /**
     * The IP list scrolls horizontally, and the function grid has two columns with nested
     * scrolling off so it moves with its parent. Adapters are built before the banner setup
     * because setAdapter needs bannerAdapter.
     */
    override fun initView() {
        val linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mDatabind.recycleIp.layoutManager = linearLayoutManager
        mDatabind.fuliRecycle.layoutManager = GridLayoutManager(requireContext(), 2)
        mDatabind.fuliRecycle.isNestedScrollingEnabled = false
        initVajraAdapter()
        initBannerAdapter()
        initIpListAdapter()
        mDatabind.banner.run {
            // Gallery mode with 8 on each side and 0.9 scale shows parts of the neighbouring
            // items; looping is turned on by the true passed to setAdapter.
            setBannerGalleryEffect(8, 8, 0.9f)
            setIndicator(CircleIndicator(requireContext()))
            // Ties the banner's auto-play to this fragment's lifecycle; it advances every 3000 ms.
            addBannerLifecycleObserver(this@HomeMainFragment)
            setLoopTime(3000L)
            setAdapter(bannerAdapter, true)
        }

        // The listener gets an untyped item, cast back to the bean the adapter holds, and its
        // targetUrl is opened as a deep link.
        mDatabind.banner.setOnBannerListener { data, _ ->
            val bean = data as HomeAdBean
            DeepLinkUtil.launchLink(bean.targetUrl, requireContext())
        }
        mDatabind.search.setOnClickListener {
            ArouterNavigator.navigate("/home/activity/SearchAllActivity")
        }
        mDatabind.allLayout.setOnClickListener {
            ArouterNavigator.navigate("/home/activity/AllIPActivity")
        }

        // The indicator closes after a fixed 1500 ms whether or not the four requests have
        // answered.
        mDatabind.smartRefresh.setOnRefreshListener {
            loadData()
            // Close the refresh indicator shortly after reloading
            Handler(Looper.getMainLooper()).postDelayed({
                mDatabind.smartRefresh.finishRefresh(true)
            }, 1500L)
        }
    }

    override fun layoutId(): Int = R.layout.fragment_home_main


    /**
     * Holds the banner image view from item_home_banner so onBindView can load into it without
     * another lookup.
     */
    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bannerImg: ImageView = itemView.findViewById(R.id.banner_img)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Reloads only when the event reports the network available; a lost-network event does nothing
     * here.
     */
    @Subscribe
    fun onEvent(event: NetworkExceptionEvent) {
        if (event.isAvailable) {
            loadData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun visibleEvent(event: VisibleEvent) {
        view!!.findViewById<ImageView>(R.id.iv_action).run {
            visibility = if (event.picUrl.isNotEmpty()) View.VISIBLE else View.GONE
        }
        if (event.picUrl.isEmpty()) {
            return
        }
        Glide.with(this)
            .load(event.picUrl)
            .into(view!!.findViewById<ImageView>(R.id.iv_action))
        view!!.findViewById<ImageView>(R.id.iv_action).setOnClickListener {
            DeepLinkUtil.launchLink(event.targetUrl, requireContext())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshDataEvent) {
        loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AppBarExpandEvent) {
        mDatabind.appbarLayout.setExpanded(true)
    }

}
