/*
 * Wraps the WeChat Open SDK in a companion object so callers can register the app, open a mini
 * program, share a mini-program card and open customer-service chat without holding an instance.
 * The shared api is created on first use of the companion. init registers the app id and listens
 * for the WeChat refresh broadcast, which repeats that registration. terminate removes the same
 * receiver, so it must come after init. The two mini-program helpers each build a fresh IWXAPI,
 * while startWx uses the shared api.
 */
package com.pelnetor.reward.framework.utils.wx

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.pelnetor.reward.framework.app.BaseApplication
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXUtil {

    companion object {

        /**
         * Built during companion initialization, so BaseApplication.getContext() must already
         * return a context the first time any WXUtil member is touched; the third argument turns
         * on signature checking.
         */
        val api: IWXAPI = WXAPIFactory.createWXAPI(BaseApplication.getContext(),
            WX_APP_ID, true)

        fun init(){
            api.registerApp(WX_APP_ID)
            // Registered on the application context, so it stays registered until terminate runs,
            // independent of any activity.
            BaseApplication.getContext()
                .registerReceiver(receiver, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
        }


        /**
         * 监听微信广播
         */
        private val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Registration is repeated every time the refresh broadcast arrives.
                api.registerApp(WX_APP_ID)
            }
        }


        /**
         * 打开小程序
         * @param targetsUrl 跳转页面地址
         */
        fun launchMiniProgram(targetsUrl: String) {
            val iwxapi = WXAPIFactory.createWXAPI(BaseApplication.getContext(), WX_APP_ID)
            val req = WXLaunchMiniProgram.Req()
            req.userName = "YOUR_MINI_PROGRAM_ID"
            req.path = targetsUrl
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 正式版:0，测试版:1，体验版:2
            iwxapi.sendReq(req)
        }

        /**
         * 分享小程序消息
         * @param rollId roll ID
         * @param inviteCode 邀请码
         * @param data 封面图
         */
        fun shareMiniProgramMessage(rollId: String, inviteCode: String,data: ByteArray ) {
            val iwxapi = WXAPIFactory.createWXAPI(BaseApplication.getContext(), WX_APP_ID)
            val miniProgramObject = WXMiniProgramObject()
            miniProgramObject.webpageUrl = "http://www.qq.com"
            miniProgramObject.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
            miniProgramObject.userName = "YOUR_MINI_PROGRAM_ID" // 小程序原始id
            // The ids go into the query string as given; for example rollId 42 and inviteCode AB12
            // give /pages/roll/rolldet?id=42&inviteCode=AB12.
            miniProgramObject.path = "/pages/roll/rolldet?id=$rollId&inviteCode=$inviteCode" // 小程序页面路径
            val msg = WXMediaMessage(miniProgramObject)
            msg.title = "示例商城 手办潮玩" // 小程序消息title
            msg.description = "小程序消息Desc" // 小程序消息desc

            msg.thumbData = data
            val req = SendMessageToWX.Req()
            req.message = msg
            // WXSceneSession sends the card to a chat the user picks, not to Moments or favorites.
            req.scene = SendMessageToWX.Req.WXSceneSession
            iwxapi.sendReq(req)
        }

        /**
         * 打开微信客服
         */
        fun startWx(){
            // When the installed client reports a lower value than the threshold below, nothing is
            // sent and the method returns with no feedback.
            var supportWxApi = api.wxAppSupportAPI
            //判断客户端是否支持微信客服
            if (supportWxApi >= 671090490) {
                val req = WXOpenCustomerServiceChat.Req()
                req.corpId = "YOUR_CORP_ID"
                req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"

                api.sendReq(req)
            }
        }

        /**
         * Calling this without a prior init throws IllegalArgumentException, because Android
         * rejects unregistering a receiver that is not registered.
         */
        fun terminate(){
            BaseApplication.getContext().unregisterReceiver(receiver)
        }

        const val WX_APP_ID = "YOUR_WX_APP_ID"
        const val BUG_LY_ID = "YOUR_BUGLY_APP_ID"
    }
}
