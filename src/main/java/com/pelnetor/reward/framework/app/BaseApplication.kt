package com.pelnetor.reward.framework.app

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.effective.android.webview.WebViewCache
import com.effective.android.webview.X5JsWebView
import com.pelnetor.reward.framework.utils.wx.WXUtil
import com.taobao.tao.log.TLogInitializer
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import config.CouponFragmentCallback
import logupload.OssLogUploader

/**
 * Application base: at process start it sets up what runs before the privacy consent (MMKV, ARouter;
 * the EventBus is App.getBus()); the SDKs that need consent start in performThirdInit. Holds the
 * process-wide state the screens share.
 */
open class BaseApplication : Application() {

    companion object {
        private lateinit var app: BaseApplication

        val instance: BaseApplication
            @JvmName("instanceValue") get() = app

        fun getInstance(): BaseApplication = app

        val context: Context
            @JvmName("contextValue") get() = app

        fun getContext(): Context = app

        /** Platform name sent with every request and given to Umeng as its channel. */
        val channel = "android"

        /** The device's advertising id, once Umeng has handed it over. */
        var OAID = ""

        /** The ad channel the server attributed this install to. */
        var AD_CHANNEL = ""

        var IS_AD_SHOW_HOME = false

        var IS_AD_SHOW_DETAIL = false

        /** Orders waiting for payment, from the Mine tab. */
        var ORDER_COUNT = 0

        /** The server's global config (the "review switch"); null hides the coin features. */
        var globalConfig: CouponFragmentCallback? = null
            @JvmName("globalConfigValue") set

        fun setGlobalConfig(config: CouponFragmentCallback?) {
            globalConfig = config
        }

        fun getWebView(context: Context): X5JsWebView = WebViewCache.getWebView(context)
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        MMKV.initialize(this)
        ARouter.init(this)
    }

    /** Starts the SDKs that may only run once the user has agreed to the privacy policy. */
    fun performThirdInit() {
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", channel, UMConfigure.DEVICE_TYPE_PHONE, "")
        WXUtil.init()
        TLogInitializer.getInstance().setLogUploader(OssLogUploader())
    }
}
