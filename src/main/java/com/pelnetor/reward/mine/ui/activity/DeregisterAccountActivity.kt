/*
 * Warns the user about deregistering the account and leads on to the verification screen. initView
 * fills the warning text with the cached phone number masked by hideMiddlePhone, and wires the
 * back arrow and the confirm button. Confirming opens DeregisterPhoneActivity only after the
 * agreement checkbox is ticked.
 */
package com.pelnetor.reward.mine.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelnetor.reward.base.api.event.ExitEvent
import com.pelnetor.reward.framework.base.activity.BaseActivity
import com.pelnetor.reward.framework.utils.CacheUtil
import com.pelnetor.reward.framework.utils.hideMiddlePhone
import com.pelnetor.reward.mine.R
import com.pelnetor.reward.mine.databinding.ActivityDeregisterAccountBinding
import com.pelnetor.reward.mine.vm.DeregisterAccountViewModel
import org.greenrobot.eventbus.Subscribe
import toast.ToastUtil

@Route(path = "/mine/activity/DeregisterAccountActivity")
class DeregisterAccountActivity : BaseActivity<DeregisterAccountViewModel, ActivityDeregisterAccountBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_deregister_account
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    private fun onConfirmClick(view: View?){
        // Unchecked agreement stops navigation here with a toast, so the verification screen
        // cannot be reached without it.
        if (!mDatabind.checkVerDeregister.isChecked) {
            ToastUtil.show("请同意上述内容")
            return
        }
        // Navigation goes through ARouter by path string, so the path must match the @Route on
        // DeregisterPhoneActivity.
        ARouter.getInstance().build("/mine/activity/DeregisterPhoneActivity").navigation(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<View>(R.id.ivToolbarBack).setOnClickListener(this::onBackClick)
        findViewById<TextView>(R.id.tvToolbarTitle).text = "注销账号"
        findViewById<TextView>(R.id.tv_message_01).text =
            "请您仔细阅读以下内容，将 ${hideMiddlePhone(CacheUtil.getStringCache("key_user_phone"))} 所绑定的账号注销后，您在平台的所有权益都一并失效，" +
                    "点击【同意并确认注销】视为您主动放弃以下资产和权益\n\n" +
                    "1. 您未使用的各类优惠券，您尚未领取并使用的嗨币，您" +
                    "在哈尼哈尼中的相关资产（如未提货的商品）以及其他已经产生但未消耗完毕的权益或未来利益将全部清除；\n\n" +
                    "2. 本账号的全部个人资料和历史信息（包含但不限于用户名、头像、订单信息、收货地址、浏览记录、交易记录等）将无法找回。"

        mDatabind.btnExit.setOnClickListener(this::onConfirmClick)
    }

    /**
     * ExitEvent is posted by DeregisterPhoneActivity after a successful removal. Receiving it
     * closes this screen, so the user does not land back on it.
     */
    @Subscribe
    fun onEvent(event: ExitEvent) {
        finish()
    }

}
