/*
 * Runs the final SMS-verified step of account deregistration. ProxyClick handles the data-bound
 * buttons. Requesting a code starts a 60-second resend countdown and asks the view model to send
 * the code. Submitting needs a non-empty code, shows loading and calls removeUserAccount.
 * createObserver routes both server replies back to the activity. On a successful removal, the
 * login cache is deleted and ExitEvent is posted so the previous screen closes too.
 */
package com.pelnetor.reward.mine.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelnetor.reward.base.api.event.ExitEvent
import com.pelnetor.reward.base.widget.common.hideSoftKeyboard
import com.pelnetor.reward.framework.api.entity.CommonResponse
import com.pelnetor.reward.framework.app.App
import com.pelnetor.reward.framework.base.activity.BaseActivity
import com.pelnetor.reward.framework.utils.CacheUtil
import com.pelnetor.reward.framework.utils.hideMiddlePhone
import com.pelnetor.reward.mine.R
import com.pelnetor.reward.mine.databinding.ActivityDeregisterPhoneBinding
import com.pelnetor.reward.mine.vm.DeregisterAccountViewModel
import toast.ToastUtil
import com.pelnetor.reward.framework.constant.StatusCode

@Route(path = "/mine/activity/DeregisterPhoneActivity")
class DeregisterPhoneActivity : BaseActivity<DeregisterAccountViewModel,ActivityDeregisterPhoneBinding>() {
    /**
     * Nullable so that onFinish and onDestroy can mark that no countdown is running.
     */
    private var mReSentTimer: CountDownTimer? = null
    /**
     * The phone is read from the cache once, on first use in initView, and reused after that.
     */
    private val phone: String by lazy {
        CacheUtil.getStringCache("key_user_phone")
    }

    override fun layoutId(): Int {
        return R.layout.activity_deregister_phone
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Binds ProxyClick and the view model to the layout, which calls their methods and reads
        // code.
        mDatabind.setProxyClick(ProxyClick())
        mDatabind.viewModel = mViewModel
        findViewById<View>(R.id.ivToolbarBack).setOnClickListener(this::onBackClick)
        findViewById<TextView>(R.id.tvToolbarTitle).text = "注销账号"
        mDatabind.tvPhoneMsg.text = "输入${hideMiddlePhone(phone)}收到的短信验证码"
    }

    /**
     * Cancelling the timer stops onTick from touching the binding after the activity is gone.
     */
    override fun onDestroy() {
        if (mReSentTimer != null) {
            mReSentTimer?.cancel()
            mReSentTimer = null
        }
        super.onDestroy()
    }

    override fun createObserver() {
        mViewModel.apply {
            removeUserData.observe(this@DeregisterPhoneActivity, this@DeregisterPhoneActivity::onRemoveUserResponse)
            codeData.observe(this@DeregisterPhoneActivity, this@DeregisterPhoneActivity::onCodeResponse)
        }
    }

    private fun onRemoveUserResponse(commonResponse: CommonResponse) {
        // The message is shown whatever the result. Only REQUEST_SUCCESS_CODE clears the login,
        // posts ExitEvent and closes the screen.
        goneLoading()
        ToastUtil.show(commonResponse.message)
        if (commonResponse.code == StatusCode.REQUEST_SUCCESS_CODE){
            CacheUtil.deleteLoginCache()
            App.bus.post(ExitEvent())
            finish()
        }
    }

    private fun onCodeResponse(commonResponse: CommonResponse) {
        ToastUtil.show(commonResponse.message)
    }

    private fun onBackClick(view: View?) {
        finish()
    }


    inner class  ProxyClick{
        fun getLoginVerCode() {
            hideSoftKeyboard(this@DeregisterPhoneActivity)
            // The countdown starts before the code request returns, so the button stays locked
            // even if sending fails.
            subTimerStart()
            mViewModel.requestBindPhoneAuthCode()
        }

        fun onUpdateClick() {
            // An empty code is rejected locally with a toast, before any loading indicator or
            // request.
            if (mViewModel.code.get().isEmpty()) {
                ToastUtil.show("请输入验证码")
                return
            }
            hideSoftKeyboard(this@DeregisterPhoneActivity)
            showLoading()
            mViewModel.removeUserAccount()
        }
    }

    fun subTimerStart() {
        hideSoftKeyboard(this@DeregisterPhoneActivity)
        // The timer runs 60000 ms and ticks each 1000 ms. The label shows millisUntilFinished /
        // 1000, truncated, so 59400 ms shows 59.
        mReSentTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The button is disabled on every tick, so it stays locked for the whole
                // countdown.
                mDatabind.tvGetCode.isEnabled = false
                mDatabind.tvGetCode.text =
                    java.lang.String.format(getString(R.string.login_vercode_resent_format), millisUntilFinished / 1000)
            }

            // onFinish re-enables the button, restores the resend text and clears the timer
            // reference.
            override fun onFinish() {
                mDatabind.tvGetCode.isEnabled = true
                mDatabind.tvGetCode.setText(R.string.login_vercode_resent)
                mReSentTimer = null
            }
        }.start()
    }

}
