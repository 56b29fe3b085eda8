/*
 * Shows one detail page per gift in the passed list, with a tab strip kept in step with a
 * ViewPager2. initView sets up the pager and the previous/next buttons. createObserver registers
 * the detailData observer and then calls loadData, which builds the pages and requests the first
 * detail. Swiping, tab clicks and SwitchEvent bus events all set mViewModel.curPosition and
 * request the detail for that page's id. Each response redraws the arrows, shipping text, info
 * rows and pictures. The view model holds the shared state: tabData, idsMap, curPosition and
 * defaultPosition.
 */
package com.pelnetor.reward.home.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.pelnetor.reward.base.observer.ResponseObserver
import com.pelnetor.reward.framework.app.App
import com.pelnetor.reward.framework.base.activity.BaseActivity
import com.pelnetor.reward.framework.base.adapter.BaseViewPager2Adapter
import com.pelnetor.reward.framework.utils.CacheUtil
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.adapter.GiftDetailTabAdapter
import com.pelnetor.reward.home.bean.CaseGiftList
import com.pelnetor.reward.home.bean.HomeGiftDetailBean
import com.pelnetor.reward.home.bean.ValueParams
import com.pelnetor.reward.home.databinding.ActivityHomeGiftDetailBinding
import com.pelnetor.reward.home.event.SwitchEvent
import com.pelnetor.reward.home.ui.fragment.HomeGiftDetailFragment
import com.pelnetor.reward.home.utils.GiftUtils
import com.pelnetor.reward.home.vm.HomeGiftDetailViewModel
import com.taobao.tao.log.TLog
import org.greenrobot.eventbus.Subscribe
import router.ArouterNavigator
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

@Route(path = "/home/activity/HomeGiftDetailActivity")
class HomeGiftDetailActivity : BaseActivity<HomeGiftDetailViewModel, ActivityHomeGiftDetailBinding>() {

    /**
     * Filled by the generated syringe from the "args_data" extra. If that extra is absent, this
     * stays empty and loadData returns without building pages.
     */
    @Autowired(name = "args_data")
    @JvmField var data = arrayListOf<CaseGiftList>()

    //单个奖项的ID
    @Autowired(name = "args_str")
    @JvmField var giftId = ""

    /**
     * Controls both the tab strip's visibility and the gift-name row. It is also passed to every
     * page fragment.
     */
    @Autowired(name = "args_boolean")
    @JvmField var showTab = true

    //抽赏ID
    @Autowired(name = "args_str1")
    @JvmField var caseId = ""

    private val mGiftDetailTabAdapter by lazy { GiftDetailTabAdapter() }

    private var mFragments: ArrayList<Fragment> = ArrayList()

    /**
     * 初始化viewPager
     */
    private fun initViewPager() {
        findViewById<ViewPager2>(R.id.viewPager).adapter = BaseViewPager2Adapter(
            this@HomeGiftDetailActivity,
            mFragments
        )
        // Every page change, whether from a swipe, a tab click or SwitchEvent, ends here. So the
        // tab selection and the detail request follow the page actually shown.
        findViewById<ViewPager2>(R.id.viewPager).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                notifyPageData(position)
            }
        })
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        // An empty list would leave the pager with no fragments, so the rest is skipped.
        if (data.isEmpty()) return
        mFragments.clear()
        // Appends data to tabData, which onSuccess later uses to find the last index. Then it
        // walks the same entries with their positions.
        for ((index, bean) in mViewModel.tabData.apply {
            addAll(
                data
            )
        }.withIndex()) {
            mFragments.add(HomeGiftDetailFragment.getInstance(bean, showTab))
            // idsMap lets refreshData turn a page position back into a gift id. For example, index
            // 2 maps to the third entry's id.
            mViewModel.idsMap[index] = bean.id
            if (bean.id == giftId) {
                // If no entry's id equals giftId, this loop leaves defaultPosition untouched.
                mViewModel.defaultPosition = index
            }
        }
        mViewModel.requestGiftDetail(giftId)
        mGiftDetailTabAdapter.setList(data)
        findViewById<RecyclerView>(R.id.rv_gift_tab).adapter = mGiftDetailTabAdapter
        findViewById<RecyclerView>(R.id.rv_gift_tab).visibility =
            if (showTab) View.VISIBLE else View.GONE
        // A limit equal to the page count keeps every page's fragment alive instead of recreating
        // it on swipe. The early return above ensures the count is at least one.
        findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit = mFragments.size
        findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(mViewModel.defaultPosition, false)
        // The tab click only moves the pager. The page callback then selects the tab and requests
        // the detail.
        mGiftDetailTabAdapter.setOnItemClickListener { adapter, view, position ->
            mViewModel.curPosition = position
            scrollToCenterPosition(position)
            findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(position, false)
        }
    }

    /**
     * 页面选中后同步tab并刷新数据
     */
    private fun notifyPageData(position: Int) {
        mViewModel.curPosition = position
        mGiftDetailTabAdapter.select(position)
        scrollToCenterPosition(position)
        refreshData()
    }

    private fun refreshData() {
        TLog.loge("pelnetor", "wuliang", "====== ${mViewModel.curPosition}")
        // Uses the id stored for curPosition by loadData.
        mViewModel.requestGiftDetail(mViewModel.idsMap[mViewModel.curPosition])
    }

    /**
     * 确保点击的item滚动到recyclerview的正中间
     */
    private fun scrollToCenterPosition(position: Int) {
        // Posting defers the work until after the pending layout, so findViewByPosition can return
        // the laid-out tab.
        findViewById<RecyclerView>(R.id.rv_gift_tab).post {
            val layoutManager =
                findViewById<RecyclerView>(R.id.rv_gift_tab).getLayoutManager()
            if (layoutManager != null) {
                val item = layoutManager.findViewByPosition(position)
                val itemWidth = item?.width ?: 0
                // For example, a 1080 px wide strip and a 200 px tab give an offset of 440, which
                // centres the tab. If the tab isn't laid out, the width counts as 0 and the offset
                // is 540, so the tab's left edge sits at the centre.
                val centerX: Int = (layoutManager.width - itemWidth) / 2
                (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, centerX)
            }
        }
    }


    override fun createObserver() {
        mViewModel.detailData.observe(this, object : ResponseObserver<HomeGiftDetailBean>() {
            override fun onSuccess(data: HomeGiftDetailBean, msg: String) {
                // Re-posts the bean on the app bus, where any subscriber receives every detail
                // response.
                App.getBus().post(data)
                //不是第一个item时显示
                mDatabind.ivPre.visibility =
                    if (mViewModel.curPosition != 0) View.VISIBLE else View.GONE
                //不是最后一个item时显示
                mDatabind.ivNext.visibility =
                    if (mViewModel.curPosition != mViewModel.tabData.size - 1) View.VISIBLE else View.GONE

                // 设置发货说明
                if (data.shippingInstructions.isNullOrEmpty()) {
                    // A fixed fallback text is used whenever the response has no shipping
                    // instructions.
                    mDatabind.fhSmView.text = "赠品为现货时，全国五件包邮，不满5件将收取8元邮费，" +
                            "不区分偏远等以外地区，支付运费提交发货申请后，会在7-15个工作日发出，请耐心等待，预售赠品需要到货后才能陆续发货" +
                            "（发货时间以实际到货时间为准），有一切问题可以及时联系客服咨询处理"
                } else {
                    mDatabind.fhSmView.text = data.shippingInstructions
                }

                //caseType为1时显示赏品名称
                if (data.caseType == 1) {
                    findViewById<TextView>(R.id.tv_gift_info).text = data.giftName.toString()
                } else {
                    findViewById<TextView>(R.id.tv_gift_info).text = "赏品信息"
                }


                // There is no else branch, so once shown, the gift-name row stays visible for
                // later responses without a name.
                if (showTab && !data.giftName.isNullOrEmpty()) {
                    findViewById<LinearLayout>(R.id.ll_gift_name).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_gift_tab_name).text = data.giftName.toString()
                }

                //赏品信息
                notifyGiftInfo(data)

                //赏品图片
                notifyGiftDetailPic(data.subPics)
            }
        })

        // Runs after the observer is registered, and only once per createObserver call.
        loadData()
    }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        //点击事件
        findViewById<ImageView>(R.id.ivToolbarBack).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tvToolbarTitle).text = "赏品详情"

        //初始化viewPager
        initViewPager()

        //上一个赏品
        mDatabind.ivPre.setOnClickListener {
            App.getBus().post(SwitchEvent(-1))
        }
        //下一个赏品
        mDatabind.ivNext.setOnClickListener {
            App.getBus().post(SwitchEvent(1))
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_home_gift_detail
    }

    /**
     * 赏品详情图片
     */
    fun notifyGiftDetailPic(subPics: List<String?>?) {
        // Child 0 is kept and all later children are removed, so each response replaces the
        // previous pictures instead of adding to them.
        if (findViewById<LinearLayout>(R.id.ll_gift_pics).childCount >= 2) {
            findViewById<LinearLayout>(R.id.ll_gift_pics).removeViews(
                1,
                findViewById<LinearLayout>(R.id.ll_gift_pics).childCount - 1
            )
        }
        // A null list adds nothing. Each URL inflates its own row, and Glide loads it
        // centre-cropped.
        subPics?.forEach { s ->
            val inflate: View = layoutInflater.inflate(R.layout.item_home_gift_pic_detail, null)
            Glide.with(inflate.context).load(s)
                .centerCrop()
                .into(inflate.findViewById<ImageView>(R.id.iv_image))
            findViewById<LinearLayout>(R.id.ll_gift_pics).addView(inflate)
        }
    }


    /**
     * 赏品信息
     */
    fun notifyGiftInfo(data: HomeGiftDetailBean) {
        // Copies the attributes into a mutable list so rows can be inserted without touching the
        // bean.
        val list = data.cybeerGiftAttributeValueParams.toMutableList()
        if (findViewById<LinearLayout>(R.id.ll_gift_info).childCount >= 2) {
            findViewById<LinearLayout>(R.id.ll_gift_info).removeViews(
                1,
                findViewById<LinearLayout>(R.id.ll_gift_info).childCount - 1
            )
        }
        // Only caseType 1 gets a leading probability row. It shows the probability plus a hint,
        // or, when GiftUtils accepts the giftType, the "获得方式" label with the bare probability
        // value.
        if (data.caseType == 1) {
            var key = "实时概率"
            var value = "${data.giftProbability}（概率随总量变化实时更新，点击查看总概率详情）"
            if (GiftUtils.isLastOrFirstAndAll(data.giftType)) {
                value = data.giftProbability
                key = "获得方式"
            }
            list.add(0, ValueParams(key, value))
        }
        if (data.isPreSale == 1) {
            val format = SimpleDateFormat("yyyy年MM月")
            // preSaleTime is read as seconds and scaled to milliseconds; for example, 60 becomes
            // 60000. It is then formatted as year and month.
            val time = data.preSaleTime * 1000L
            val timeValue = format.format(Date(time))
            // With more than two rows the arrival-time row goes second; otherwise it goes first.
            // For example, three rows put it at index 1, and two rows put it at index 0.
            list.add(
                if (list.size > 2) 1 else 0,
                ValueParams("预计到货时间", timeValue)
            )
        }
        list.forEach {
            val inflate: View = layoutInflater.inflate(R.layout.item_home_gift_info, null)
            val tvKey = inflate.findViewById<TextView>(R.id.tv_key)
            tvKey.text = it.key
            // A row with an empty key shows only its value.
            tvKey.visibility = if (it.key.isNotEmpty()) View.VISIBLE else View.GONE
            inflate.findViewById<TextView>(R.id.tv_value).text = it.value
            findViewById<LinearLayout>(R.id.ll_gift_info).addView(inflate)
            //实时概率
            if (it.key == "实时概率") {
                inflate.setOnClickListener {
                    if (CacheUtil.isLogin()) {
                        ARouter.getInstance().build("/home/activity/CaseChosenGiftRateActivity")
                            .withString("args_str", caseId)
                            .navigation()
                    } else {
                        ArouterNavigator.navigate("/mine/activity/LoginActivity")
                    }
                }
            }
        }
    }

    /**
     * 上下切换商品
     */
    @Subscribe
    fun onEvent(event: SwitchEvent) {
        // Type 1 moves forward; any other type moves back.
        val index = if (event.type == 1) {
            mViewModel.curPosition + 1
        } else {
            mViewModel.curPosition - 1
        }
        // For example, with 3 pages and curPosition 2, "next" gives 3, which is past the last
        // index, so nothing happens. The same holds for "previous" at 0.
        if (index < 0 || index > mFragments.size - 1) return
        findViewById<RecyclerView>(R.id.rv_gift_tab).scrollToPosition(index)
        mViewModel.curPosition = index
        // The smooth page change also fires onPageSelected, which selects the tab and calls
        // refreshData.
        findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(index, true)
        refreshData()
    }

    override fun onResume() {
        super.onResume()
    }

}
