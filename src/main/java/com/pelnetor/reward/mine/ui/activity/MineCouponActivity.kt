/*
 * Coupon screen with three tabs, unused, used and expired, each backed by a MineCouponFragment
 * created with index 0, 1 or 2. initView calls initNavigatorView, which builds the fragments first
 * and then the MagicIndicator tab strip and the ViewPager2 that pages through them. The tabs and
 * the pager are linked both ways: a tap on a title moves the pager, and ViewPager2Helper.bind
 * connects the indicator to the pager. Both start on position.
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
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelnetor.reward.framework.base.activity.BaseActivity
import com.pelnetor.reward.framework.base.adapter.BaseViewPager2Adapter
import com.pelnetor.reward.framework.base.adapter.ViewPager2Helper
import com.pelnetor.reward.framework.utils.DensityUtils
import com.pelnetor.reward.mine.R
import com.pelnetor.reward.mine.databinding.ActivityMineCouponActivityBinding
import com.pelnetor.reward.mine.ui.fragment.MineCouponFragment
import com.pelnetor.reward.mine.vm.MineCouponViewModel
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

@Route(path = "/mine/activity/MineCouponActivity")
class MineCouponActivity : BaseActivity<MineCouponViewModel, ActivityMineCouponActivityBinding>() {
    /**
     * Order must match the fragment indices added in initNavigatorView; getCount also reads this
     * array's size.
     */
    val mTitles: Array<String> = arrayOf("未使用", "已使用", "已过期")
    private val mFragments = ArrayList<Fragment>()
    /**
     * Starting tab for the indicator and the pager; never reassigned, so both open on tab 0.
     */
    private var position: Int = 0

    private fun initNavigator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            // Each title is a custom layout whose TextView is restyled on select and deselect.
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)

                commonPagerTitleView.setContentView(R.layout.indicator_bg_image_title)

                val title = commonPagerTitleView.findViewById<TextView>(R.id.indicator_tv_name)
                title.text = mTitles[index]

                commonPagerTitleView.onPagerTitleChangeListener = object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {

                    // The early return keeps a tab that is already selected from being restyled
                    // again.
                    override fun onSelected(index: Int, totalCount: Int) {
                        if (title.isSelected) {
                            return
                        }

                        title.isSelected = true
                        title.setTextSize(14f)
                        title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        title.setTextColor(
                            ContextCompat.getColor(context!!, R.color.color_333333)
                        )
                        title.background = ContextCompat.getDrawable(context, R.mipmap.bg_tab_indicator)
                    }

                    // The leave and enter callbacks are empty, so styles switch at once on select
                    // rather than fading with the scroll percentage.
                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {
                    }

                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean
                    ) {
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        title.isSelected = false
                        title.setTextColor(ContextCompat.getColor(context!!, R.color.color_666666))
                        title.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        title.background = null
                    }

                }

                // Jumps to the tapped page without smooth scrolling; a tap on the current tab is
                // ignored.
                commonPagerTitleView.setOnClickListener {
                    if (index == findViewById<ViewPager2>(R.id.viewPager).currentItem) {
                        return@setOnClickListener
                    }

                    findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(index, false)
                }

                return commonPagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = DensityUtils.dpToPx(12f).toFloat()
                indicator.lineHeight = DensityUtils.dpToPx(3f).toFloat()
                indicator.roundRadius = DensityUtils.dpToPx(3.5f).toFloat()
                indicator.yOffset
                indicator.setColors(
                    ContextCompat.getColor(context!!, R.color.accentRed),
                    ContextCompat.getColor(context, R.color.primaryRed)
                )
                return null
            }
        }
        // Adjust mode spreads the three titles across the strip's width instead of letting them
        // scroll.
        commonNavigator.isAdjustMode = true

        findViewById<MagicIndicator>(R.id.indicator).navigator = commonNavigator
        // Marks the starting tab before the pager adapter is set.
        findViewById<MagicIndicator>(R.id.indicator).onPageSelected(position)
    }

    private fun initNavigatorView() {
        // Clearing first keeps a repeated call from stacking six or more fragments.
        mFragments.clear()

        mFragments.add(MineCouponFragment.getInstance(0))
        mFragments.add(MineCouponFragment.getInstance(1))
        mFragments.add(MineCouponFragment.getInstance(2))

        initNavigator()
        initViewPager()
    }

    /**
     * Needs mFragments filled and the navigator installed first, which initNavigatorView's order
     * ensures.
     */
    private fun initViewPager() {
        findViewById<ViewPager2>(R.id.viewPager).adapter =
            BaseViewPager2Adapter(this, mFragments)
        // A limit of 3 with three pages keeps every fragment alive while switching tabs.
        findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit = mFragments.size
        ViewPager2Helper.bind(
            findViewById(R.id.indicator),
            findViewById(R.id.viewPager)
        )
        // Moves to the starting page without animation.
        findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(position, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel

        findViewById<View>(R.id.ivToolbarBack).setOnClickListener { finish() }

        findViewById<TextView>(R.id.tvToolbarTitle).text = "优惠券"

        initNavigatorView()
    }

    /**
     * Nothing is observed; each fragment does its own loading.
     */
    override fun createObserver() {
    }

    override fun layoutId() = R.layout.activity_mine_coupon_activity

}
