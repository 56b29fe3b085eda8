/*
 * Hosts a tabbed page of up to three child fragments in a ViewPager2, with a MagicIndicator title
 * strip above it. Each time the fragment becomes visible, onSupportVisible refills the mFragments
 * and mTitles lists, then calls initNavigator and initViewPager, in that order. initNavigator
 * builds the title strip from mTitles, and initViewPager attaches an adapter over mFragments and
 * binds the strip to the pager. Both lists must stay index-aligned, because the strip reads titles
 * by the same index the pager uses for fragments. initView only adjusts the header and wires a
 * help image.
 */
package com.pelnetor.reward.inventory.ui.fragment

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelnetor.reward.framework.app.BaseApplication
import com.pelnetor.reward.framework.base.activity.CommonWebActivity
import com.pelnetor.reward.framework.base.adapter.BaseViewPager2Adapter
import com.pelnetor.reward.framework.base.adapter.ViewPager2Helper
import com.pelnetor.reward.framework.base.fragment.BaseFragment
import com.pelnetor.reward.framework.utils.DensityUtils
import com.pelnetor.reward.framework.utils.H5Urls
import com.pelnetor.reward.inventory.R
import com.pelnetor.reward.inventory.databinding.FragmentInventoryMainBinding
import com.pelnetor.reward.inventory.ui.activity.TabInventoryActivity
import com.pelnetor.reward.inventory.vm.InventoryMainViewModel
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

@Route(path = "/inventory/main/fragment")
class InventoryMainFragment :
    BaseFragment<InventoryMainViewModel, FragmentInventoryMainBinding>() {
    /**
     * Page that both the strip and the pager select on each rebuild; nothing in this class changes
     * it from 0, so every rebuild returns to the first tab.
     */
    private var position = 0
    /**
     * Its size is what getCount reports, so it sets how many titles the strip draws; entry i
     * labels page i.
     */
    private val mTitles: ArrayList<String> = ArrayList()
    /**
     * Fragments passed to BaseViewPager2Adapter; entry i is the page under title i.
     */
    private var mFragments: ArrayList<Fragment> = ArrayList()

    override fun layoutId(): Int = R.layout.fragment_inventory_main

    /**
     * Creates a new CommonNavigator on every call from the current mTitles and replaces the
     * indicator's navigator. It then selects position so the matching title takes its selected
     * style at once.
     */
    private fun initNavigator() {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(
                context: Context?,
                index: Int
            ): IPagerTitleView {
                // Each title inflates indicator_bg_image_title and restyles its text view only
                // through the selection callbacks below.
                val titleView = CommonPagerTitleView(context)
                titleView.setContentView(R.layout.indicator_bg_image_title)
                val tvName: TextView = titleView.findViewById(R.id.indicator_tv_name)
                tvName.text = mTitles[index]
                titleView.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean
                    ) {
                    }

                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {
                    }

                    override fun onSelected(index: Int, totalCount: Int) {
                        // The guard makes a repeated onSelected for an already selected title a
                        // no-op, so the font, color and background are not reapplied.
                        if (tvName.isSelected) return
                        tvName.isSelected = true
                        tvName.textSize = 14f
                        tvName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        tvName.setTextColor(
                            ContextCompat.getColor(
                                context!!, R
                                    .color.color_333333
                            )
                        )
                        tvName.background = ContextCompat.getDrawable(
                            context,
                            R.mipmap.bg_tab_indicator
                        )
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        // Reverts color, weight and background; text size is not reset, so the 14f
                        // set in onSelected stays after deselection.
                        tvName.isSelected = false
                        tvName.setTextColor(
                            ContextCompat
                                .getColor(requireContext(), R.color.color_666666)
                        )
                        tvName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        tvName.background = null
                    }
                })
                // A click jumps to the page without animation, and clicking the current page does
                // nothing. The pager is looked up by id on each click.
                titleView.setOnClickListener { v ->
                    if (index == requireView()
                            .findViewById<ViewPager2>(com.pelnetor.reward.inventory.R.id.viewPager).currentItem)
                        return@setOnClickListener
                    requireView().findViewById<ViewPager2>(com.pelnetor.reward.inventory.R.id.viewPager).setCurrentItem(
                        index, false
                    )
                }
                return titleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = DensityUtils.dp(12f).toFloat()
                indicator.lineHeight = DensityUtils.dp(3f).toFloat()
                indicator.roundRadius = DensityUtils.dp(3.5f).toFloat()
                indicator.yOffset
                indicator.setColors(
                    ContextCompat.getColor(requireContext(), R.color.accentRed),
                    ContextCompat.getColor(requireContext(), R.color.primaryRed)
                )
                return null
            }
        }
        // Adjust mode spreads the titles across the strip's width instead of letting it scroll.
        commonNavigator.isAdjustMode = true
        requireView().findViewById<MagicIndicator>(R.id.indicator).setNavigator(commonNavigator)
        // Selecting directly on the indicator styles the title for position before the pager
        // reports any page change.
        requireView().findViewById<MagicIndicator>(R.id.indicator).onPageSelected(position)
    }

    private fun initViewPager() {
        // Assigning a new adapter on each call makes the pager read the just-rebuilt mFragments.
        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter =
            BaseViewPager2Adapter(this, mFragments)
        // The limit equals the page count, so neighbouring pages are retained rather than
        // destroyed on swipe; with three tabs the limit is 3.
        requireView().findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit = mFragments.size
        // Binding happens after both the new navigator and the new adapter are in place.
        ViewPager2Helper.bind(
            requireView().findViewById<MagicIndicator>(R.id.indicator),
            requireView().findViewById<ViewPager2>(R.id.viewPager)
        )
        requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(position, false)
    }

    /**
     * These lazy instances are created once and reused, so each rebuild re-adds the same fragment
     * objects rather than new ones.
     */
    private val inventoryFragment: TabInventoryFragment by lazy { TabInventoryFragment.getInstance() }
    private val pickedUpFragment: TabPickedUpFragment by lazy { TabPickedUpFragment.getInstance() }
    private val soldFragment: TabSoldFragment by lazy { TabSoldFragment.getInstance() }

    /**
     * When hosted by TabInventoryActivity, the title image and top spacer are hidden; under any
     * other activity both are shown.
     */
    override fun initView() {
        requireView().findViewById<ImageView>(R.id.iv_title).visibility =
            if (activity is TabInventoryActivity) View.GONE else View.VISIBLE
        requireView().findViewById<Space>(R.id.top_space).visibility =
            if (activity is TabInventoryActivity) View.GONE else View.VISIBLE
        // The help image opens the boxRole H5 page in CommonWebActivity.
        requireView().findViewById<ImageView>(R.id.ship_hit).setOnClickListener {
            CommonWebActivity.starActivity(requireActivity(), H5Urls.boxRole)
        }
    }

    override fun createObserver() {

    }

    /**
     * Runs on each visibility change. Clearing both lists first means repeated calls never
     * duplicate tabs.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        mFragments.clear()
        mTitles.clear()
        mFragments.add(inventoryFragment)
        mTitles.add("存储柜")
        mFragments.add(pickedUpFragment)
        mTitles.add("已提货")
        // The third tab depends only on globalConfig: when it is null there are 2 tabs, and
        // otherwise 3, with the sold tab last.
        if (BaseApplication.globalConfig != null) {
            mFragments.add(soldFragment)
            mTitles.add("已分解")
        }
        initNavigator()
        initViewPager()
    }

    companion object {
        /**
         * Each call returns a new instance and passes no arguments.
         */
        fun getInstance(): InventoryMainFragment {
            return InventoryMainFragment()
        }
    }
}
