/*
 * Shows the "我创建的" record screen, reached through the ARouter path below. It binds
 * RollRecordViewModel to the layout and gives the toolbar a title and a back button that closes
 * the screen.
 */
package com.pelnetor.reward.roll.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelnetor.reward.framework.base.activity.BaseActivity
import com.pelnetor.reward.roll.R
import com.pelnetor.reward.roll.databinding.ActivityRewardRecordBinding
import com.pelnetor.reward.roll.vm.RollRecordViewModel

@Route(path = "/roll/activity/RollRecordActivity")
class RollRecordActivity : BaseActivity<RollRecordViewModel, ActivityRewardRecordBinding>() {

    /**
     * ARouter fills these plain JVM fields from the extras "args_str" and "args_str1". Both stay
     * empty strings when nothing is injected, and no code here reads them.
     */
    @JvmField @Autowired(name = "args_str") var rollId: String = ""
    @JvmField @Autowired(name = "args_str1") var allCoins: String = ""

    override fun layoutId(): Int = R.layout.activity_reward_record

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.recordViewModel = mViewModel
        findViewById<TextView>(R.id.tvToolbarTitle).text = "我创建的"
        findViewById<View>(R.id.ivToolbarBack).setOnClickListener { finish() }
    }
}
