/*
 * Shows the pending-payment order list. It loads MineUnboxingOrderFragment into the shared
 * container layout and sets the view model's tab to 2 first. Back closes the screen, and
 * createObserver registers nothing.
 */
package com.pelnetor.reward.mine.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelnetor.reward.framework.base.activity.BaseActivity
import com.pelnetor.reward.mine.R
import com.pelnetor.reward.mine.databinding.ActivityMineUnboxingOrderActivityBinding
import com.pelnetor.reward.mine.ui.fragment.MineUnboxingOrderFragment
import com.pelnetor.reward.mine.vm.MineUnboxingOrderViewModel

/**
 * 待付款商品界面
 */
@Route(path = "/mine/activity/MineOrderPayActivity")
class MineOrderPayActivity : BaseActivity<MineUnboxingOrderViewModel, ActivityMineUnboxingOrderActivityBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        //返回按钮
        findViewById<View>(R.id.ivToolbarBack).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvToolbarTitle).text = "待付款商品"
        //待付款商品页签
        mViewModel.setCurTab(2)
        // The tab value 2 is already set on the view model before the fragment is attached here.
        loadRootFragment(R.id.flContainer, MineUnboxingOrderFragment.getInstance())
    }

    override fun layoutId(): Int = R.layout.activity_common_activity

    /**
     * Left empty: nothing on this screen observes the view model.
     */
    override fun createObserver() {
    }

}
