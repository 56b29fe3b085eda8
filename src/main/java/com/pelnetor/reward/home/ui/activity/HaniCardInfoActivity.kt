/*
 * Displays an info screen that only wires the shared toolbar, setting its title text and closing
 * the activity from the back icon. initView loads no data, so everything else shown comes from the
 * layout resource.
 */
package com.pelnetor.reward.home.ui.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelnetor.reward.framework.base.activity.BaseActivity
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.databinding.ActivityHaniCardInfoBinding
import com.pelnetor.reward.home.vm.HaniCardInfoViewModel

/**
 * 哈尼卡信息
 */
@Route(path = "/home/activity/HaniCardInfoActivity")
class HaniCardInfoActivity : BaseActivity<HaniCardInfoViewModel, ActivityHaniCardInfoBinding>() {

    override fun layoutId(): Int = R.layout.activity_hani_card_info

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.ivToolbarBack).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvToolbarTitle).text = "哈尼卡信息"
    }
}
