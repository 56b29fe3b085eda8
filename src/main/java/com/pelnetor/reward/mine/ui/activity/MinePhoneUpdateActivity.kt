/*
 * Rebinds the account to a new phone number. ProxyClick handlers validate the number, request a
 * verification code and submit the change through PhoneUpdateViewModel. Each code request starts a
 * 60-second countdown that disables the resend text until it ends. Any responseData value closes
 * the screen, and codeData results are shown as toasts. onDestroy cancels a running countdown.
 */
package com.pelnetor.reward.mine.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelnetor.reward.base.widget.common.hideSoftKeyboard
import com.pelnetor.reward.framework.base.activity.BaseActivity
import com.pelnetor.reward.framework.utils.RegexUtils
import com.pelnetor.reward.mine.R
import com.pelnetor.reward.mine.databinding.ActivityMinePhoneUpdateBinding
import com.pelnetor.reward.mine.vm.PhoneUpdateViewModel
import toast.ToastUtil

/**
 * 修改手机号码界面
 */
@Route(path = "/mine/activity/MinePhoneUpdateActivity")
class MinePhoneUpdateActivity : BaseActivity<PhoneUpdateViewModel, ActivityMinePhoneUpdateBinding>() {

    /**
     * Not null only while a countdown is running. onFinish and onDestroy both set it back to null.
     */
    private var mReSentTimer: CountDownTimer? = null
    override fun createObserver() {
        mViewModel.apply {
            // Closes the screen on any emitted value, whatever its content.
            responseData.observe(this@MinePhoneUpdateActivity) { finish() }
            codeData.observe(this@MinePhoneUpdateActivity) { ToastUtil.show(it.message) }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.proxyClick = ProxyClick()
        mDatabind.viewModel = mViewModel
        //返回按钮
        findViewById<View>(R.id.ivToolbarBack).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvToolbarTitle).text = "更改绑定手机号"
    }

    override fun layoutId(): Int  = R.layout.activity_mine_phone_update

    override fun onDestroy() {
        if (mReSentTimer != null) {
            mReSentTimer!!.cancel()
            mReSentTimer = null
        }
        super.onDestroy()
    }

    fun subTimerStart() {
        hideSoftKeyboard(this)
        // 60000 ms in total, ticking every 1000 ms. The label shows whole seconds by integer
        // division, so 59999 ms left displays as 59.
        mReSentTimer = object : CountDownTimer((60 * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Disabled on every tick so the resend text cannot be tapped during the countdown.
                mDatabind.statusText.isEnabled = false
                mDatabind.statusText.text =
                    String.format(getString(R.string.login_vercode_resent_format), millisUntilFinished / 1000)
            }

            override fun onFinish() {
                // Re-enabled with the plain resend text once the countdown ends, so another code
                // can be requested.
                mDatabind.statusText.isEnabled = true
                mDatabind.statusText.setText(R.string.login_vercode_resent)
                mReSentTimer = null
            }
        }
        mReSentTimer!!.start()
    }

    //处理点击事件的内部类
    inner class ProxyClick {
        fun clear() {
            // Clears the new-number input through its bound field.
            mViewModel.newPhone.set("")
        }

        /**验证码获取*/
        fun getLoginVerCode() {
            hideSoftKeyboard(this@MinePhoneUpdateActivity)
            // Checks for an empty number before checking its format, so each case gets its own
            // message.
            if (mViewModel.newPhone.get().isEmpty()) {
                ToastUtil.show("请输入手机号码")
                return
            }
            if (!RegexUtils.isMobile(mViewModel.newPhone.get())) {
                ToastUtil.show("请输入正确手机号码")
                return
            }
            // The countdown starts before the request and does not depend on its result.
            subTimerStart()
            mViewModel.requestBindPhoneAuthCode(mViewModel.newPhone.get())
        }

        //确认提交
        fun onUpdateClick() {
            // The checks run in order and only the first failure shows a toast. The request is
            // sent only after number, format and code all pass.
            when {
                mViewModel.newPhone.get().isEmpty() -> {
                    //提示手机号码不能为空
                    ToastUtil.show("请输入手机号码")
                }
                !RegexUtils.isMobile(mViewModel.newPhone.get()) -> {
                    //提示输入手机号不合法
                    ToastUtil.show("请输入正确手机号码")
                }
                mViewModel.code.get().isEmpty() -> {
                    //提示验证码不能为空
                    ToastUtil.show("请输入验证码")
                }
                else -> {
                    //通知服务器更改手机号码
                    hideSoftKeyboard(this@MinePhoneUpdateActivity)
                    // The server receives the code under "authCode" and the new number under
                    // "phone".
                    mViewModel.requestBindPhone(mutableMapOf("authCode" to mViewModel.code.get(),
                        "phone" to mViewModel.newPhone.get()))
                }
            }
        }
    }

}
