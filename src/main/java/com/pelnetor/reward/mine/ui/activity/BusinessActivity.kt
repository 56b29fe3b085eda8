/*
 * Shows a single static image page. initView sets the toolbar title, makes the back arrow finish
 * the activity, and has Glide load a fixed remote image into the image view. The SettingViewModel
 * type parameter satisfies BaseActivity, but nothing in this class reads it.
 */
package com.pelnetor.reward.mine.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.pelnetor.reward.framework.base.activity.BaseActivity
import com.pelnetor.reward.mine.R
import com.pelnetor.reward.mine.databinding.ActivityBusinessBinding
import com.pelnetor.reward.mine.vm.SettingViewModel

@Route(path = "/mine/activity/BusinessActivity")
class BusinessActivity : BaseActivity<SettingViewModel, ActivityBusinessBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_business
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tvToolbarTitle).text = "平台资质"
        findViewById<View>(R.id.ivToolbarBack).setOnClickListener(this::onBackClick)

        val image = findViewById<ImageView>(R.id.iv_image)

        // Glide.with(this) ties the request to this activity's lifecycle, so the load is dropped
        // when the activity is destroyed.
        Glide.with(this).load("https://cdn.company.example/app/business_license.jpg").into(image)
    }
}
