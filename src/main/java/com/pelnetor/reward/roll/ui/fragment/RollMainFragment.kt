/*
 * Builds a three-tab screen: a title strip in `indicator` drives `viewPager`, which holds three
 * child fragments, and a data-bound ProxyClick handles the popup, search, clear and rules-dialog
 * actions. initView is the entry point. It calls initNavigatorView to fill mFragments and wire the
 * navigator, pager and search field, and only afterwards binds the view model and ProxyClick to
 * the layout. The tab index is copied into the view model's curTab from the title callbacks and
 * from title clicks. The ll_reward_popup panel is hidden on tab clicks, search-field touches, some
 * ProxyClick actions and when the fragment becomes invisible.
 */
package com.pelnetor.reward.roll.ui.fragment

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelnetor.reward.base.widget.common.hideSoftKeyboard
import com.pelnetor.reward.framework.base.adapter.BaseViewPager2Adapter
import com.pelnetor.reward.framework.base.adapter.ViewPager2Helper
import com.pelnetor.reward.framework.base.fragment.BaseFragment
import com.pelnetor.reward.framework.kotlin.FunctionUtils
import com.pelnetor.reward.framework.utils.CacheUtil
import com.pelnetor.reward.framework.utils.DensityUtils
import com.pelnetor.reward.roll.R
import com.pelnetor.reward.roll.databinding.FragmentMainRollBinding
import com.pelnetor.reward.roll.vm.MainRollViewModel
import kotlinx.android.synthetic.main.fragment_main_roll.*
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import router.ArouterNavigator

/**
 * ARouter creates this fragment from the path string, so the path must match what callers pass to
 * navigation.
 */
@Route(path = "/roll/main/fragment")
class RollMainFragment : BaseFragment<MainRollViewModel, FragmentMainRollBinding>() {

    //标题
    val mTitles = arrayOf("全部", "我参与的", "中赏记录")

    //fragment
    private var mFragments: ArrayList<Fragment> = ArrayList()

    /**
     * Title positions must line up with mFragments, because a click on title i calls
     * viewPager.setCurrentItem(i); onPageSelected(0) styles the first title before the pager is
     * bound.
     */
    private fun initNavigator() {
        //初始化顶部标题
        val commonNavigatorAdapter: CommonNavigatorAdapter =
            object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    // The count is 3, and mFragments also holds 3 entries; a mismatch would leave
                    // titles without pages or pages without titles.
                    return mTitles.size
                }

                override fun getIndicator(context: Context?): IPagerIndicator? {
                    // The indicator is configured but not returned, so no indicator is shown
                    val linePagerIndicator = LinePagerIndicator(context)
                    linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                    linePagerIndicator.lineWidth = DensityUtils.dp2px(12f).toFloat()
                    linePagerIndicator.lineHeight = DensityUtils.dp2px(3f).toFloat()
                    linePagerIndicator.roundRadius = DensityUtils.dp2px(3.5f).toFloat()
                    linePagerIndicator.yOffset
                    linePagerIndicator.setColors(
                        ContextCompat.getColor(context!!, R.color.accentRed),
                        ContextCompat.getColor(context, R.color.primaryRed)
                    )
                    return null
                }

                // Each title inflates its own layout and gets its own mTitle TextView, which the
                // listener and click lambda below capture.
                override fun getTitleView(context: Context?, i: Int): IPagerTitleView {
                    val commonPagerTitleView = CommonPagerTitleView(context)
                    commonPagerTitleView.setContentView(R.layout.indicator_bg_image_title)
                    val mTitle: TextView = commonPagerTitleView.findViewById(R.id.indicator_tv_name)
                    mTitle.text = mTitles[i]
                    commonPagerTitleView.setOnPagerTitleChangeListener(object :
                        CommonPagerTitleView.OnPagerTitleChangeListener {
                        // onEnter runs as the pager moves onto a title; entering index 1 while
                        // logged out opens the login route, but nothing here stops the tab change
                        // itself.
                        override fun onEnter(index: Int, total: Int, leavePercent: Float, leftToRight: Boolean) {
                            mViewModel.curTab = index
                            if (index == 1) {
                                if (!CacheUtil.isLogin()) {
                                    ArouterNavigator.navigate("/mine/activity/LoginActivity")
                                }
                            }
                        }

                        override fun onSelected(index: Int, total: Int) {
                            mViewModel.curTab = index
                            // The isSelected check makes repeated onSelected calls for an already
                            // selected title do nothing, so the styling is applied once per
                            // selection.
                            if (mTitle.isSelected) {
                                return
                            }
                            mTitle.isSelected = true
                            mTitle.textSize = 16f
                            mTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            mTitle.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.color_191A1B
                                )
                            )
                            mTitle.background =
                                ContextCompat.getDrawable(context, R.mipmap.bg_tab_indicator)
                        }

                        // Size 16 and bold stay as in onSelected, so only the text colour and the
                        // background tell selected and unselected titles apart.
                        override fun onDeselected(index: Int, total: Int) {
                            mTitle.isSelected = false
                            mTitle.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.color_666666
                                )
                            )
                            mTitle.textSize = 16f
                            mTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            mTitle.background = null
                        }

                        override fun onLeave(
                            index: Int, total: Int, leavePercent: Float, leftToRight: Boolean
                        ) {
                        }
                    })
                    // A click hides the popup and records the tab even when i is already current;
                    // setCurrentItem(i, false) jumps without animation, so going from 0 to 2 does
                    // not pass through 1.
                    commonPagerTitleView.setOnClickListener {
                        FunctionUtils.gone(ll_reward_popup)
                        mViewModel.curTab = i
                        if (i == viewPager.currentItem) {
                            return@setOnClickListener
                        }
                        viewPager.setCurrentItem(i, false)
                    }
                    return commonPagerTitleView
                }
            }
        //初始化指示器
        val mCommonNavigator = CommonNavigator(requireContext())
        mCommonNavigator.adapter = commonNavigatorAdapter
        indicator.navigator = mCommonNavigator
        indicator.onPageSelected(0)
    }

    //初始化标题和fragment，viewpager2
    private fun initNavigatorView() {
        // Clearing first means a second call starts from an empty list instead of growing to six
        // entries.
        mFragments.clear()
        val listFragment=RollMainListFragment.getInstance()
        mFragments.add(listFragment)
        // The list order sets the tab order: indices 0 and 1 get separate RollMainListFragment
        // instances, and index 2 gets the join-record list.
        mFragments.add(RollMainListFragment.getInstance())
        val recordMineFragment=RollRecordMineJoinListFragment.getInstance()
        mFragments.add(recordMineFragment)
        initNavigator()
        initViewPager()
        initListener()
    }

    private fun initListener() {
        // IME_ACTION_DONE reloads the list with false and hides the keyboard, returning true to
        // consume the action; any other action returns false so default handling runs.
        view!!.findViewById<EditText>(R.id.text).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                mViewModel.getCybeerRollList(false)
                hideSoftKeyboard(requireActivity())
                true
            } else {
                false
            }
        }
        // Returning false lets the EditText still receive the touch and take focus; hiding the
        // popup is only a side effect.
        view!!.findViewById<EditText>(R.id.text).setOnTouchListener { _, _ ->
            view!!.findViewById<LinearLayout>(R.id.ll_reward_popup).visibility = View.GONE
            false
        }

    }

    //初始化viewpager2并绑定
    private fun initViewPager() {
        // The adapter is built from mFragments, so the list must already be filled. With the
        // offscreen limit at the page count (3), pages stay alive once created. Swiping is
        // disabled, so pages change only through title clicks or code.
        viewPager.adapter = BaseViewPager2Adapter(this, mFragments)
        viewPager.offscreenPageLimit = mFragments.size
        viewPager.isUserInputEnabled = false
        ViewPager2Helper.bind(indicator, viewPager)
        // Page 0 matches the onPageSelected(0) call made on the indicator in initNavigator.
        viewPager.setCurrentItem(0, false)
    }


    /**
     * The window attributes are changed after show(). The 48-pixel side padding is not converted
     * from dp, and MATCH_PARENT width makes the dialog fill the screen minus that padding.
     */
    private fun showRulesDialog(context: Context) {
        val rulesDialog = Dialog(context, R.style.ActionSheetDialogsStyle)
        val rulesDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_roll_rules, null)
        rulesDialog.setContentView(rulesDialogView)
        rulesDialog.show()
        val dialogWindow = rulesDialog.window
        dialogWindow?.setGravity(Gravity.CENTER)
        dialogWindow?.decorView?.setPadding(48, 0, 48, 0)
        val lp = dialogWindow!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.horizontalMargin=0.0f
        dialogWindow.attributes = lp
        rulesDialogView.findViewById<TextView>(R.id.tv_know).setOnClickListener {
            rulesDialog.dismiss()
        }
    }

    /**
     * An instance is set on mDatabind.proxyClick in initView, where the layout can call these
     * methods; most of them reach views through view!!.
     */
    inner class ProxyClick {
        fun openMyRecord() {
            ArouterNavigator.navigate("/roll/activity/RollRecordActivity")
            view!!.findViewById<LinearLayout>(R.id.ll_reward_popup).visibility=View.GONE
        }

        /**
         * The popup opens only for a logged-in user; otherwise the login route opens and the popup
         * stays hidden.
         */
        fun showPopup() {
            if (CacheUtil.isLogin()) {
                view!!.findViewById<LinearLayout>(R.id.ll_reward_popup).visibility=View.VISIBLE
            } else {
                ArouterNavigator.navigate("/mine/activity/LoginActivity")

            }
        }

        fun onCreateRollRoom() {
            ArouterNavigator.navigate("/roll/activity/CreateRollRoomActivity")
            view!!.findViewById<LinearLayout>(R.id.ll_reward_popup).visibility=View.GONE

        }
        fun onSearch() {
            mViewModel.getCybeerRollList(false)
            hideSoftKeyboard(requireActivity())
        }

        /**
         * keyWord is reset before the reload runs, and clearFocus then removes focus from the
         * search field.
         */
        fun onClear(){
            mViewModel.keyWord.set("")
            mViewModel.getCybeerRollList(false)
            view!!.findViewById<EditText>(R.id.text).clearFocus()

        }
        fun onShowRuler(){
            showRulesDialog(requireContext())
        }
    }


    override fun createObserver() {
        // The run block is empty, so no view-model observers are registered here.
        mViewModel.run { }
    }

    override fun initView() {
        FunctionUtils.gone(mDatabind.root.findViewById<View>(R.id.ivToolbarBack))
        mDatabind.root.findViewById<TextView>(R.id.tvToolbarTitle).text = "手办免费区"
        //初始化标题和fragment，viewpager2
        initNavigatorView()

        // Binding happens after initNavigatorView, so the layout receives the view model and
        // ProxyClick only once the tabs and pager are wired.
        mDatabind.viewModel = mViewModel
        mDatabind.proxyClick = ProxyClick()
    }

    override fun layoutId(): Int = R.layout.fragment_main_roll
    override fun isSharedViewModel(): Boolean {
        return true
    }

    /**
     * Each time the fragment becomes visible, the pager jumps back to the first tab without
     * animation.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        view!!.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(0, false)

    }

    /**
     * Hiding the popup on invisibility means it is closed when the fragment is shown again.
     */
    override fun onSupportInvisible() {
        super.onSupportInvisible()
        view!!.findViewById<LinearLayout>(R.id.ll_reward_popup).visibility=View.GONE

    }
}
