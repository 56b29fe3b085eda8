/*
 * Runs the phone-number login screen. The user must tick the agreement checkbox, enter a phone
 * number and request a verification code, which starts a 60-second resend countdown. They then
 * submit the phone number and code through LoginViewModel. createObserver turns the view model's
 * LiveData results into actions: on a successful login it stores the token, posts TokenLoginEvent
 * and closes the screen. ProxyClick is bound into the layout and checks every input before it
 * sends any request.
 */
package com.pelnetor.reward.mine.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelnetor.reward.advertise.channel.SoulAdvertise
import com.pelnetor.reward.advertise.utils.AdvertiseHelper
import com.pelnetor.reward.base.api.event.TokenLoginEvent
import com.pelnetor.reward.base.observer.ResponseObserver
import com.pelnetor.reward.base.utils.NoRefCopySpan
import com.pelnetor.reward.base.widget.common.hideSoftKeyboard
import com.pelnetor.reward.framework.app.App
import com.pelnetor.reward.framework.base.activity.BaseActivity
import com.pelnetor.reward.framework.base.activity.CommonWebActivity
import com.pelnetor.reward.framework.base.event.RefreshDataEvent
import com.pelnetor.reward.framework.constant.AppConstant
import com.pelnetor.reward.framework.utils.CacheUtil
import com.pelnetor.reward.framework.utils.H5Urls
import com.pelnetor.reward.framework.utils.RegexUtils
import com.pelnetor.reward.framework.utils.UtEventUtil
import com.pelnetor.reward.mine.R
import com.pelnetor.reward.mine.bean.LoginResponse
import com.pelnetor.reward.mine.databinding.ActivityLoginBinding
import com.pelnetor.reward.mine.vm.LoginViewModel
import org.greenrobot.eventbus.EventBus
import toast.ToastUtil

/**
 * 描述　: 登录
 */
@Route(path = "/mine/activity/LoginActivity")
class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    /**
     * Countdown that drives the resend-code label. It is non-null only while a countdown runs, and
     * both onFinish and onDestroy reset it to null.
     */
    private var mReSentTimer: CountDownTimer? = null

    override fun layoutId(): Int = R.layout.activity_login

    override fun onCreate(savedInstanceState: Bundle?) {
        // The enter animation is set before super.onCreate so the sheet slides in from the bottom,
        // and finish pairs it with the bottom_out exit animation.
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
        super.onCreate(savedInstanceState)
        // Posts RefreshDataEvent each time the login screen is created, before any login has
        // happened.
        EventBus.getDefault().post(RefreshDataEvent())
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out)
    }

    override fun onDestroy() {
        // Cancelling stops onTick and onFinish from writing to the binding and view model after
        // the activity is gone.
        mReSentTimer?.apply {
            cancel()
            mReSentTimer = null
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs again on every resume, not only the first time the screen opens.
        AdvertiseHelper(SoulAdvertise()).queryChannel()
    }

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.proxyClick = ProxyClick()
        mDatabind.viewModel = mViewModel

        initPolicy()

        findViewById<View>(R.id.ivToolbarBack).setOnClickListener {
            finish()
        }

    }

    /**
     * Builds the checkbox label as plain text, two clickable spans that each open a web page, and
     * a trailing plain sentence. The spans only receive taps because movementMethod is set to
     * LinkMovementMethod at the end.
     */
    private fun initPolicy() {
        mDatabind.cbAgreement.apply {
            text = "已经阅读同意"

            val privacyText1 = SpannableString(" 用户协议、")
            val clickSpan1 = object : NoRefCopySpan() {
                override fun onClick(widget: View) {
                    CommonWebActivity.starActivity(this@LoginActivity, H5Urls.userPolicyUrl)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(this@LoginActivity, R.color.color_FF608E)
                    ds.isUnderlineText = false
                }
            }
            // The span covers the whole string, including the leading space and the separator, so
            // tapping any of them opens the user policy.
            privacyText1.setSpan(clickSpan1, 0, privacyText1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(privacyText1)

            val privacyText2 = SpannableString("隐私协议 ")
            val clickSpan2 = object : NoRefCopySpan() {
                override fun onClick(widget: View) {
                    CommonWebActivity.starActivity(this@LoginActivity, H5Urls.privacyPolicyUrl)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(this@LoginActivity, R.color.color_FF608E)
                    ds.isUnderlineText = false
                }
            }
            // The length of this literal equals privacyText2.length, so the span covers the whole
            // string, trailing space included.
            privacyText2.setSpan(clickSpan2, 0, "隐私协议 ".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(privacyText2)
            append("首次登录将自动注册")

            // A highlight color of 0 removes the tinted block the link method would otherwise draw
            // over a tapped span.
            highlightColor = 0
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun createObserver() {

        mViewModel.apply {
            codeData.observe(this@LoginActivity) {
                ToastUtil.show(it.message)
            }
            // Both branches call setCompleted(true) on the login button, which undoes the
            // setLoading(false) call made when the request was sent. A failure keeps the screen
            // open and only shows the server message.
            loginData.observe(this@LoginActivity, object : ResponseObserver<LoginResponse>() {
                override fun onSuccess(result: LoginResponse, msg: String) {
                    mDatabind.loginButton.setCompleted(true)
                    CacheUtil.setAccessToken(result.token)
                    AppConstant.LOGIN_UNAUTHORIZED_NEED_ONCE = true
                    ToastUtil.show(msg)
                    // The ad-channel register call runs only for accounts the server marks as
                    // first login.
                    if (result.isFirstLogin) {
                        AdvertiseHelper(SoulAdvertise()).register(mutableMapOf())
                    }
                    App.bus.post(TokenLoginEvent())
                    finish()
                }

                override fun onFail(code: Int, msg: String) {
                    mDatabind.loginButton.setCompleted(true)
                    ToastUtil.show(msg)
                }
            })

            // A non-empty caseId logs the event and opens the detail page with that id. An empty
            // one posts TokenLoginEvent instead. The screen closes in both cases.
            caseId.observe(this@LoginActivity) {
                if (it.isNotEmpty()) {
                    UtEventUtil.onEvent(UtEventUtil.EVENT_MH_LL, mutableMapOf(Pair("order_id", it)))
                    ARouter.getInstance().build("/home/activity/HomeDetailV2Activity")
                            .withString("args_id", it)
                            .navigation()
                } else {
                    App.bus.post(TokenLoginEvent())
                }
                finish()
            }

            // The captcha button starts enabled, and only the countdown's onTick disables it.
            isCaptchaButtonEnable.set(true)
        }
    }

    inner class ProxyClick {

        /**
         * Copies the checkbox state into isPolicyChecked, which both onLoginClick and
         * getLoginVerCode check before anything else.
         */
        var onCheckedChangeListener =
            CompoundButton.OnCheckedChangeListener { _, isChecked ->
                mViewModel.isPolicyChecked.set(isChecked)
            }

        /**
         * The checks run in order: policy, empty phone, phone format, empty code. Only the first
         * failing check shows a toast. For example, with the policy ticked and both fields empty,
         * only the missing-phone message appears.
         */
        fun onLoginClick() {
            if (!mViewModel.isPolicyChecked.get()) {
                hideSoftKeyboard(this@LoginActivity)
                ToastUtil.show("请阅读并勾选页面协议")
                return
            }
            when {
                mViewModel.username.get().isEmpty() -> {
                    ToastUtil.show("请输入手机号码")
                    return
                }
                !RegexUtils.isMobile(mViewModel.username.get()) -> {
                    ToastUtil.show("请输入正确手机号码")
                    return
                }
                mViewModel.code.get().isEmpty() -> {
                    ToastUtil.show("请输入验证码")
                    return
                }
                else -> {
                    hideSoftKeyboard(this@LoginActivity)
                    mDatabind.loginButton.setLoading(false)
                    // The request body carries the phone number under "telephone" and the code
                    // under "authCode".
                    mViewModel.requestLogin(hashMapOf(Pair("telephone", mViewModel.username.get()), Pair("authCode", mViewModel.code.get())))
                }
            }
        }

        fun getLoginVerCode() {
            if (!mViewModel.isPolicyChecked.get()) {
                hideSoftKeyboard(this@LoginActivity)
                ToastUtil.show("请勾选“《使用协议》及《隐私政策》”")
                return
            }
            when {
                mViewModel.username.get().isEmpty() -> {
                    ToastUtil.show("请输入手机号码")
                    return
                }
                !RegexUtils.isMobile(mViewModel.username.get()) -> {
                    ToastUtil.show("请输入正确手机号码")
                    return
                }
                else -> {
                    hideSoftKeyboard(this@LoginActivity)
                    // The countdown starts before the code request is sent, so it runs even if
                    // that request fails.
                    subTimerStart()
                    mViewModel.requestLoginVerCode(mViewModel.username.get())
                }

            }
        }

        /**
         * Only the phone field is cleared, and the entered code stays.
         */
        fun clear() {
            mViewModel.username.set("")
        }
    }

    /**
     * Counts down 60000 ms in 1000 ms steps. Each tick shows the whole seconds left, so 59400 ms
     * remaining displays as 59. On finish the button is re-enabled and the label is reset.
     */
    fun subTimerStart() {
        hideSoftKeyboard(this)
        mReSentTimer = object : CountDownTimer((1000 * 60).toLong(), 1000) {
            override fun onFinish() {
                mViewModel.apply {
                    isCaptchaButtonEnable.set(true)
                    mDatabind.tvRegister.setText(R.string.login_vercode_resent)
                }
                mReSentTimer = null
            }

            override fun onTick(millisUntilFinished: Long) {
                mViewModel.isCaptchaButtonEnable.set(false)
                mDatabind.tvRegister.text =
                    String.format(getString(R.string.login_vercode_resent_format), millisUntilFinished / 1000)
            }
        }.start()
    }

}
