/*
 * Shows an order screen with three tabs over a ViewPager2 of three MineUnboxingOrderFragment
 * pages, opened at the index in position. initView sets up the toolbar, then fills the fragment
 * list before it builds the tab strip and the pager. Title callbacks and tab clicks report the tab
 * to the view model through setCurTab. Each title text view's selected flag records which tab is
 * styled as active.
 */
package com.pelnetor.reward.mine.ui.activity

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelnetor.reward.framework.base.activity.BaseActivity
import com.pelnetor.reward.framework.base.adapter.BaseViewPager2Adapter
import com.pelnetor.reward.framework.base.adapter.ViewPager2Helper
import com.pelnetor.reward.framework.utils.DensityUtils
import com.pelnetor.reward.mine.R
import com.pelnetor.reward.mine.databinding.ActivityMineUnboxingOrderActivityBinding
import com.pelnetor.reward.mine.ui.fragment.MineUnboxingOrderFragment
import com.pelnetor.reward.mine.vm.MineUnboxingOrderViewModel
import kotlin.jvm.JvmField
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * Reachable through ARouter at this path; the generated syringe copies the args_int extra into
 * position.
 */
@Route(path = "/mine/activity/MineUnboxingOrderActivity")
class MineUnboxingOrderActivity :
    BaseActivity<MineUnboxingOrderViewModel, ActivityMineUnboxingOrderActivityBinding>() {

    /**
     * Starting tab and page index. It must lie in 0..2, because there are three titles and three
     * fragments; for example, 2 opens the third tab.
     */
    @Autowired(name = "args_int")
    @JvmField
    var position: Int = 0
    
    private val mTitles = arrayOf("交易成功", "待支付")
    private val mDepositTitles = arrayOf("交易成功", "待支付", "尾款待支付")
    /**
     * Pager pages in tab order; initNavigatorView rebuilds this list and the pager adapter is
     * given it.
     */
    private var mFragments = ArrayList<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<View>(R.id.ivToolbarBack).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tvToolbarTitle).text = "我的订单"
        initNavigatorView()
    }

     /**
      * Builds the tab strip with one title per entry of mDepositTitles, then selects position on
      * the indicator before the pager is attached.
      */
     private fun initNavigator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDepositTitles.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = DensityUtils.dpToPx(12f).toFloat()
                indicator.lineHeight = DensityUtils.dpToPx(3f).toFloat()
                indicator.roundRadius = DensityUtils.dpToPx(3.5f).toFloat()
                indicator.yOffset

                indicator.setColors(
                    ContextCompat.getColor(
                        context!!,
                        R.color.accentRed
                    ), ContextCompat.getColor(
                        context,
                        R.color.primaryRed
                    )
                )
                // No indicator is returned; tabs are marked by their title background.
                return null
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val pagerTitleView = CommonPagerTitleView(context)
                // Each title inflates its own layout, so titleTv below belongs to this tab only,
                // and the listener closures style just that tab.
                pagerTitleView.setContentView(R.layout.indicator_bg_image_title)

                val titleTv = pagerTitleView.findViewById<TextView>(R.id.indicator_tv_name)
                titleTv.text = mDepositTitles[index]

                pagerTitleView.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {

                    override fun onEnter(
                        leavedIndex: Int,
                        enteredIndex: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {
                        mViewModel.setCurTab(leavedIndex)
                    }

                    override fun onLeave(
                        leavedIndex: Int,
                        enteredIndex: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {
                    }

                    // Returns early when this title is already marked selected, so repeated
                    // callbacks neither restyle it nor call setCurTab again. onDeselected clears
                    // the flag, so the next selection goes through.
                    override fun onSelected(index: Int, totalCount: Int) {
                        if (titleTv.isSelected) return
                        titleTv.isSelected = true

                        mViewModel.setCurTab(index)
                        titleTv.textSize = 14f
                        titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                        titleTv.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.color_333333
                            )
                        )

                        titleTv.background = ContextCompat.getDrawable(
                            context,
                            R.mipmap.bg_tab_indicator
                        )
                    }

                    // Undoes the selected styling (grey text, normal weight, no background) and
                    // clears the flag that onSelected checks.
                    override fun onDeselected(leavedIndex: Int, totalCount: Int) {
                        titleTv.isSelected = false
                        titleTv.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.color_666666
                            )
                        )
                        titleTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        titleTv.background = null
                    }

                })
                // A click always reports its tab to the view model, but it switches the pager,
                // without animation, only when another page is showing. For example, clicking tab
                // 1 while page 1 is current changes nothing else.
                pagerTitleView.setOnClickListener {
                    mViewModel.setCurTab(index)
                    if (index == findViewById<ViewPager2>(R.id.viewPager).currentItem) return@setOnClickListener
                    findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(index, false)
                }
                return pagerTitleView
            }
        }
        // Adjust mode spreads the titles evenly across the indicator width instead of letting them
        // scroll.
        commonNavigator.isAdjustMode = true

        findViewById<MagicIndicator>(R.id.indicator).setNavigator(commonNavigator)
        // Marks the starting tab before the pager exists; initViewPager later moves the pager to
        // the same index.
        findViewById<MagicIndicator>(R.id.indicator).onPageSelected(position)
    }

    /**
     * Clearing first keeps the list at exactly three pages if this runs again. The fragments must
     * exist before initViewPager hands the list to the adapter.
     */
    private fun initNavigatorView() {
        mFragments.clear()
        mFragments.add(MineUnboxingOrderFragment.getInstance())
        mFragments.add(MineUnboxingOrderFragment.getInstance())
        mFragments.add(MineUnboxingOrderFragment.getInstance())

        initNavigator()
        initViewPager()
    }


    private fun initViewPager() {
        findViewById<ViewPager2>(R.id.viewPager).adapter =
            BaseViewPager2Adapter(this, mFragments)
        // The limit equals the page count, here 3, so every page stays created once built rather
        // than being dropped when off screen.
        findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit = mFragments.size
        // Links the tab strip with the pager through the shared helper before the starting page is
        // set.
        ViewPager2Helper.bind(findViewById<MagicIndicator>(R.id.indicator), findViewById<ViewPager2>(R.id.viewPager))
        
        // Opens on the injected index without a scroll animation; position 0 shows the first page.
        findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(position, false)
    }

    /**
     * Layout for this screen. It must contain ivToolbarBack, tvToolbarTitle, indicator and
     * viewPager, because the findViewById results are used without null checks.
     */
    override fun layoutId() = R.layout.activity_mine_unboxing_order_activity
}
