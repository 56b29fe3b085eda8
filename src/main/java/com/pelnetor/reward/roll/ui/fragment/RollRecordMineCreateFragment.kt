/*
 * Hosts three tabs (进行中, 已结束, 未通过), each holding its own RollRecordMineCreateListFragment, in a
 * ViewPager2 driven by a MagicIndicator tab bar. initView calls initNavigatorView, which fills
 * mFragments first, then builds the tab titles in initNavigator, then attaches the pager in
 * initViewPager. The order matters because the pager adapter and offscreen limit read mFragments.
 * The active tab index is written to mViewModel.subCurTab on select, on enter, and on click.
 * Selecting a tab restyles its title and swaps the fl_bg background image.
 */
package com.pelnetor.reward.roll.ui.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.pelnetor.reward.framework.base.adapter.BaseViewPager2Adapter
import com.pelnetor.reward.framework.base.adapter.ViewPager2Helper
import com.pelnetor.reward.framework.base.fragment.BaseFragment
import com.pelnetor.reward.roll.R
import com.pelnetor.reward.roll.databinding.FragmentRollRecordMainBinding
import com.pelnetor.reward.roll.vm.RollRecordCreateViewModel
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class RollRecordMineCreateFragment :
    BaseFragment<RollRecordCreateViewModel, FragmentRollRecordMainBinding>() {
    /** 初始tab位置  */
    private var position = 0

    /** ViewPagerFragment  */
    private var mFragments = ArrayList<Fragment>()

    /** tab数据  */
    val mTitles = arrayOf("进行中", "已结束","未通过")
    companion object{
        fun getInstance(): RollRecordMineCreateFragment{
            return RollRecordMineCreateFragment()
        }
    }

    /**
     * Registers no observers; the run block is empty.
     */
    override fun createObserver() {
        mViewModel.run { }
    }

    override fun isSharedViewModel(): Boolean {
        return true
    }


    override fun layoutId(): Int {
        return R.layout.fragment_roll_record_main
    }


    override fun initView() {
        initNavigatorView()
    }

    /** 根据数据创建指示器  */
    private fun initNavigator() {
        // The tab count is mTitles.size, three. It has to equal the number of pages in mFragments,
        // because the indicator and pager are bound together.
        val navigationAdapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(
                context: Context?,
                index: Int
            ): IPagerTitleView {
                // Keeps a reference to the navigator adapter, because inside the listener below
                // `this` is the listener. refreshBackground is a private member of this adapter
                // object.
                val adapter = this
                val commonPagerTitleView = CommonPagerTitleView(context)
                commonPagerTitleView.setBackgroundColor(Color.TRANSPARENT)
                commonPagerTitleView.setContentView(R.layout.indicator_bg_image_title)
                val textView = commonPagerTitleView.findViewById<TextView>(R.id.indicator_tv_name)
                textView.text = mTitles[index]
                commonPagerTitleView.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        // subCurTab is set before the isSelected check, so it updates even when
                        // the tab is selected again. The check then skips restyling a tab that is
                        // already styled.
                        mViewModel.subCurTab = index
                        if (textView.isSelected) return
                        textView.isSelected = true
                        textView.textSize = 14.0f
                        textView.setBackgroundColor(Color.TRANSPARENT)
                        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        textView.setTextColor(ContextCompat.getColor(context!!, R.color.color_FF608E))
                        // Index 0 uses ic_bg_indicator_1, index 1 uses ic_bg_indicator_2, and any
                        // other index uses ic_bg_indicator_3.
                        adapter.refreshBackground(index)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        textView.isSelected = false
                        textView.setTextColor(ContextCompat.getColor(context!!, R.color.color_666666))
                        textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        textView.setBackgroundColor(Color.TRANSPARENT)
                    }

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
                        // onEnter receives an enter fraction during swipes, so subCurTab can
                        // change while a page is only partly entered, before onSelected fires.
                        mViewModel.subCurTab = index
                    }
                })
                // A tap records the index and jumps to that page without animation. If the page is
                // already current, the jump is skipped.
                commonPagerTitleView.setOnClickListener {
                    mViewModel.subCurTab = index
                    if (index == requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem) return@setOnClickListener
                    requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(index, false)
                }
                return commonPagerTitleView
            }

            private fun refreshBackground(index: Int) {
                when (index) {
                    0 -> requireView().findViewById<FrameLayout>(R.id.fl_bg).setBackgroundResource(R.mipmap.ic_bg_indicator_1)
                    1 -> requireView().findViewById<FrameLayout>(R.id.fl_bg).setBackgroundResource(R.mipmap.ic_bg_indicator_2)
                    else -> requireView().findViewById<FrameLayout>(R.id.fl_bg).setBackgroundResource(R.mipmap.ic_bg_indicator_3)
                }
            }

            // Returning null means no indicator line is drawn. Selection is shown only through
            // title styling and the fl_bg background.
            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }
        }
        val navigator = CommonNavigator(requireContext())
        navigator.isAdjustMode = true
        navigator.adapter = navigationAdapter
        requireView().findViewById<MagicIndicator>(R.id.indicator).navigator = navigator
        // Selects the initial tab, index 0, so its selected style and background are applied
        // before the pager is bound.
        requireView().findViewById<MagicIndicator>(R.id.indicator)
            .onPageSelected(position)
    }

    /** 创建tab  */
    private fun initNavigatorView() {
        // Clearing first keeps a repeated initView from adding duplicate pages. The three pages
        // come from the same factory, and nothing here passes them a tab index.
        mFragments.clear()
        mFragments.add(RollRecordMineCreateListFragment.getInstance())
        mFragments.add(RollRecordMineCreateListFragment.getInstance())
        mFragments.add(RollRecordMineCreateListFragment.getInstance())
        initNavigator()
        initViewPager()
    }

    /** 绑定viewPager2  */
    private fun initViewPager() {
        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter =
            BaseViewPager2Adapter(this, mFragments)
        // Sets the offscreen limit to the page count, three, so every page is kept once created.
        requireView().findViewById<ViewPager2>(R.id.viewPager)
            .setOffscreenPageLimit(mFragments.size)
        // Links indicator and pager so that swiping moves the tab selection; taps are handled by
        // the click listener above.
        ViewPager2Helper.bind(
            requireView().findViewById<MagicIndicator>(R.id.indicator),
            requireView().findViewById<ViewPager2>(R.id.viewPager)
        )
        // Opens on position 0 without animation, matching the tab already selected in
        // initNavigator.
        requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(position, false)
    }

    /** 点击  */
    inner class ProxyClick
}
