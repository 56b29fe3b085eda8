/*
 * Checks at startup whether privacy consent was already given. If it was, it runs the
 * application's third-party initialization and routes to "/main/activity" through ARouter. If not,
 * it shows the privacy dialog and collects its results, keeping only Confirm.
 */
package com.pelnetor.reward.ui.start

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.pelnetor.reward.R
import com.pelnetor.reward.databinding.ActivitySplashBinding
import com.pelnetor.reward.framework.app.BaseApplication
import com.pelnetor.reward.framework.base.activity.BaseActivity
import com.pelnetor.reward.framework.utils.CacheUtil
import com.pelnetor.reward.utils.ConfirmDialogResult
import com.pelnetor.reward.utils.MainPrivacyHelper
import com.pelnetor.reward.vm.SplashViewModel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>() {

    private val mHandler = Handler(Looper.getMainLooper())

    override fun layoutId() = R.layout.activity_splash

    override fun initView(savedInstanceState: Bundle?) {
        if (CacheUtil.isAgreePrivacy()) {
            // This runs only once consent is recorded, and it happens before navigation.
            BaseApplication.instance.performThirdInit()
            ARouter.getInstance().build("/main/activity").navigation()
        } else {
            // 显示隐私协议弹窗，只收集确认结果
            lifecycleScope.launch {
                // The coroutine runs in lifecycleScope, so the dialog collection is cancelled when
                // the activity is destroyed.
                val helper = MainPrivacyHelper()

                helper.showAndAwait(
                    this@SplashActivity,
                    this@SplashActivity.supportFragmentManager
                ).filter { it == ConfirmDialogResult.Confirm }.collect {
                }
            }
        }
    }
}
