/*
 * Settings screen. It shows the app version, a personalisation toggle saved through CacheUtil,
 * links to policy pages and routes to the deregister and business-licence screens. The deregister
 * row and the exit text are visible only while CacheUtil reports a login. Confirming exit clears
 * the login cache, posts ExitEvent on the app bus and finishes. onEvent hides the same two rows
 * when an ExitEvent is delivered.
 */
package com.pelnetor.reward.mine.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelnetor.reward.base.api.event.ExitEvent
import com.pelnetor.reward.framework.app.App
import com.pelnetor.reward.framework.base.activity.BaseActivity
import com.pelnetor.reward.framework.base.activity.CommonWebActivity
import com.pelnetor.reward.framework.utils.AppUtils
import com.pelnetor.reward.framework.utils.CacheUtil
import com.pelnetor.reward.framework.utils.H5Urls
import com.pelnetor.reward.framework.widget.dialog.showMessageDialog
import com.pelnetor.reward.mine.R
import com.pelnetor.reward.mine.databinding.ActivitySettingBinding
import com.pelnetor.reward.mine.vm.SettingViewModel
import org.greenrobot.eventbus.Subscribe

@Route(path = "/mine/activity/SettingActivity")
class SettingActivity : BaseActivity<SettingViewModel, ActivitySettingBinding>() {

    /**
     * Local copy of the toggle state. Clicks flip this value instead of reading the button.
     */
    private var isCheck = true

    override fun layoutId(): Int {
        return R.layout.activity_setting
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.proxyClick = ProxyClick()
        mDatabind.viewModel = mViewModel

        findViewById<View>(R.id.ivToolbarBack).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvToolbarTitle).text = "设置"
        // Prefixes the version name, so 1.2.0 shows as "V1.2.0".
        findViewById<TextView>(R.id.tv_version_name).text = "V" + AppUtils.getVersionName(this)

        // Login state is read only once here. Later changes reach this screen only through
        // onEvent.
        if (CacheUtil.isLogin()) {
            mDatabind.deregisterLayout.visibility = View.VISIBLE
            mDatabind.exitText.visibility = View.VISIBLE
        } else {
            mDatabind.deregisterLayout.visibility = View.GONE
            mDatabind.exitText.visibility = View.GONE
        }
        isCheck = CacheUtil.getGxHCache()
        findViewById<RadioButton>(R.id.switch_gxh).isChecked = isCheck
        // Each tap flips the stored flag, pushes it back to the button and writes it to the cache
        // immediately. A RadioButton cannot uncheck itself on click, so the state is tracked by
        // hand.
        findViewById<RadioButton>(R.id.switch_gxh).setOnClickListener {
            isCheck = !isCheck
            findViewById<RadioButton>(R.id.switch_gxh).isChecked = isCheck
            CacheUtil.setGxHCache(isCheck)
        }
    }

    inner class ProxyClick {

        fun onPrivatePolicyClick() {
            CommonWebActivity.starActivity(this@SettingActivity, H5Urls.privacyPolicyUrl)
        }

        fun onUserPolicyClick() {
            CommonWebActivity.starActivity(this@SettingActivity, H5Urls.userPolicyUrl)
        }

        fun onDeregisterAccountClick() {
            ARouter.getInstance().build("/mine/activity/DeregisterAccountActivity").navigation(this@SettingActivity)
        }

        fun onBusinessLicense() {
            ARouter.getInstance().build("/mine/activity/BusinessActivity").navigation(this@SettingActivity)
        }

        fun onExitClick() {
            // Only the confirm action logs out. The cancel callback is empty.
            showMessageDialog(this@SettingActivity, "确定退出？", false, "确定", {
                // The cache is cleared before ExitEvent is posted, so subscribers see the
                // logged-out state.
                CacheUtil.deleteLoginCache()
                App.getBus().post(ExitEvent())
                finish()
            }, "取消", {})
        }

    }
    /**
     * Hides the two login-only views that initView shows for a logged-in user.
     */
    @Subscribe
    fun onEvent(event: ExitEvent) {
        mDatabind.deregisterLayout.visibility = View.GONE
        mDatabind.exitText.visibility = View.GONE
    }
}
