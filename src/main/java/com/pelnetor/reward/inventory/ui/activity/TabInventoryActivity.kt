/*
 * Hosts InventoryMainFragment in the flContainer frame below a toolbar whose back button closes
 * the screen. All list content comes from that fragment, so this activity observes nothing, and
 * its HomeDetailViewModel is not used in this class.
 */
package com.pelnetor.reward.inventory.ui.activity

import android.os.Bundle
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelnetor.reward.framework.base.activity.BaseActivity
import com.pelnetor.reward.home.vm.HomeDetailViewModel
import com.pelnetor.reward.inventory.R
import com.pelnetor.reward.inventory.ui.fragment.InventoryMainFragment
import com.pelnetor.reward.inventory.databinding.ActivityTabInventoryBinding

/**
 * 奖品列表
 */
@Route(path = "/inventory/activity/MINE_PATH_TabInventoryActivity")
class TabInventoryActivity : BaseActivity<HomeDetailViewModel, ActivityTabInventoryBinding>(){
    override fun initView(savedInstanceState: Bundle?) {

        findViewById<ImageView>(R.id.ivToolbarBack).setOnClickListener { finish() }

        loadRootFragment(
            R.id.flContainer,
            InventoryMainFragment.getInstance()
        )
    }

    override fun layoutId(): Int = R.layout.activity_tab_inventory

    /**
     * Left empty because this activity has no data of its own to observe.
     */
    override fun createObserver() {

    }

}
