/*
 * Shows the user's coin balance above a three-tab strip, with a swipeable page for each tab.
 * initView binds the view model, sets up the toolbar and its coin-rules dialog, and calls
 * initNavigatorView last. initNavigatorView fills mFragments, builds the MagicIndicator tabs and
 * then attaches the ViewPager2 to the same list. Tab selection, swipe progress and tab clicks all
 * report the tab index to mViewModel.setStatus. createObserver copies the injected coinAmount into
 * the view model's haniCoinAmount.
 */
package com.pelnetor.reward.mine.ui.activity

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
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
import com.pelnetor.reward.framework.utils.subZeroAndDot
import com.pelnetor.reward.framework.widget.dialog.SimpleDialog
import com.pelnetor.reward.mine.R
import com.pelnetor.reward.mine.databinding.ActivityMineHaniCoinActivityBinding
import com.pelnetor.reward.mine.ui.fragment.MineHaniCoinFragment
import com.pelnetor.reward.mine.vm.MineHaniCoinViewModel
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 我的嗨币界面
 */
@Route(path = "/mine/activity/MineHaniCoinActivity")
class MineHaniCoinActivity : BaseActivity<MineHaniCoinViewModel, ActivityMineHaniCoinActivityBinding>() {

    /**
     * The array order sets the tab indices 0 to 2. These indices are sent to setStatus and line up
     * by position with mFragments. getCount returns the array's size, so adding a title also needs
     * a matching fragment.
     */
    val mTitles = arrayOf("全部", "支出", "收入")

    //当前显示的页面的位置
    private var position: Int = 0

    /**
     * Holds one page per tab. initNavigatorView refills it before initViewPager gives it to the
     * adapter.
     */
    private val mFragments = java.util.ArrayList<Fragment>()

    /**
     * The ARouter injector assigns this field directly from the "coin_amount" extra. It stays
     * "0.0" when the extra is missing.
     */
    @JvmField
    @Autowired(name = "coin_amount")
    var coinAmount: String? = "0.0"

    /**
     * Builds the tab strip from an anonymous adapter, which supplies the tab count and one custom
     * title view per title. Adjust mode spreads the titles evenly across the indicator's width.
     */
    private fun initNavigator() {
        val adapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.apply {
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineWidth = DensityUtils.dpToPx(12f).toFloat()
                    lineHeight = DensityUtils.dpToPx(3f).toFloat()
                    roundRadius = DensityUtils.dpToPx(3.5f).toFloat()
                    yOffset
                    setColors(
                        ContextCompat.getColor(context!!, R.color.accentRed),
                        ContextCompat.getColor(context, R.color.primaryRed)
                    )
                }
                return null
            }

            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context?, i: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)

                // load custom layout
                commonPagerTitleView.setContentView(R.layout.indicator_bg_image_title)
                // The listener and click handler below capture this TextView, so each title view
                // restyles only its own label.
                val customTvName: TextView = commonPagerTitleView.findViewById<TextView>(R.id.indicator_tv_name).apply {
                    text = mTitles[i]
                };
                commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        // onSelected can fire again for a tab that is already selected. Returning
                        // early skips a repeat setStatus call and repeat restyling.
                        if (customTvName.isSelected()){
                            return
                        }
                        customTvName.isSelected = true;
                        // The selected index becomes the view model's status. For example,
                        // selecting the third title sends 2.
                        mViewModel.setStatus(index)
                        customTvName.setTextSize(14f)
                        customTvName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        customTvName.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.color_333333
                            )
                        )
                        customTvName.setBackground(
                            ContextCompat.getDrawable(context, R.mipmap.bg_tab_indicator)
                        )
                    }

                    // Undoes the selected styling: grey text, normal weight, no background.
                    // Clearing isSelected here lets the guard in onSelected pass the next time
                    // this tab is chosen.
                    override fun onDeselected(index: Int, totalCount: Int) {
                        customTvName.isSelected = false
                        customTvName.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.color_666666
                            )
                        )
                        customTvName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        customTvName.background = null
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
                        // The navigator calls this as a title scrolls into view during a swipe.
                        // setStatus can therefore run several times with the same index before
                        // onSelected does.
                        mViewModel.setStatus(index)
                    }
                })
                // setStatus runs even when the user taps the current tab. Only a different tab
                // changes the pager, and it jumps there without animation.
                commonPagerTitleView.setOnClickListener {
                    mViewModel.setStatus(i)
                    if (i == findViewById<ViewPager2>(R.id.viewPager).currentItem) {
                        return@setOnClickListener
                    }
                    findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(i, false)
                }
                return commonPagerTitleView
            }
        }
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = adapter
        commonNavigator.isAdjustMode = true
        findViewById<MagicIndicator>(R.id.indicator).setNavigator(commonNavigator)
        // Marks the starting tab (position 0) as selected in the indicator, which triggers
        // onSelected styling for that title.
        findViewById<MagicIndicator>(R.id.indicator).onPageSelected(position)
    }

    /**
     * Clearing first means a repeat call does not stack extra pages. The three entries match the
     * three titles. The navigator is set on the indicator before initViewPager binds the pager to
     * it.
     */
    private fun initNavigatorView() {
        mFragments.clear()
        mFragments.add(MineHaniCoinFragment.getInstance())
        mFragments.add(MineHaniCoinFragment.getInstance())
        mFragments.add(MineHaniCoinFragment.getInstance())
        initNavigator()
        initViewPager()
    }

    private fun initViewPager() {
        findViewById<ViewPager2>(R.id.viewPager).adapter = BaseViewPager2Adapter(this, mFragments)
        // An offscreen limit equal to the page count keeps all three pages alive next to the
        // visible one, so switching tabs does not recreate them.
        findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit = mFragments.size
        ViewPager2Helper.bind(
            findViewById<MagicIndicator>(R.id.indicator),
            findViewById<ViewPager2>(R.id.viewPager)
        )
        // Opens the pager on the same tab the indicator selected, without a scroll animation.
        findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(position, false)
    }

    override fun createObserver() {
        // The injected string goes through subZeroAndDot before being stored in haniCoinAmount.
        mViewModel.haniCoinAmount.set(coinAmount.toString().subZeroAndDot().toString())
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        //返回按钮
        findViewById<View>(R.id.ivToolbarBack).setOnClickListener { finish() }
        //设置嗨币图标
        findViewById<TextView>(R.id.tvToolbarTitle).apply {
            text = "嗨币"
            setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this@MineHaniCoinActivity, R.mipmap.icon_title_hani_coin),
                null
            )
            // Tapping the title, which shows the coin icon at its end, opens a dialog with the
            // coin rules. The dialog closes only through its positive button.
            setOnClickListener {
                val dialog = SimpleDialog().apply {
                    setTitle("嗨币说明")
                    setMessage(
                        "1.获得方式:\n" +
                                "(1)奇趣盒的赏品（除特殊赏品外) 均可分解成嗨币\n" +
                                "2.嗨币用途:\n" +
                                "(1) 用于支付时进行抵扣，100嗨币可抵扣1块钱\n" +
                                "3.注意:\n" +
                                "(1) 嗨币一经抵扣，不予退还\n" +
                                "(2) 嗨币仅限个人使用，不可分解、交易或转让"
                    )
                    setPositiveButtonContent("我知道了")
                    setGravity(Gravity.CENTER_VERTICAL)
                    setPositiveButtonListener { dismiss() }
                }
                dialog.show(supportFragmentManager, "1")
            }
        }
        initNavigatorView()
    }

    override fun layoutId(): Int = R.layout.activity_mine_hani_coin_activity

}
