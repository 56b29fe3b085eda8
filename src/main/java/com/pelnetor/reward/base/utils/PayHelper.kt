/*
 * Starts payments through Alipay or the UnifyPay plugin, and goPay chooses the route by a numeric
 * channel. Channel 2 runs the Alipay SDK on a worker thread and posts its result to the caller's
 * Handler. Channels 8 and 20 go through the two pay overloads, and channel 60 opens an Alipay URL
 * built around the given code. The paths that launch a URL first check that some app handles the
 * alipays scheme, and they show a toast prompt if none does.
 */
package com.pelnetor.reward.base.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import com.alipay.sdk.app.PayTask
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.chinaums.pppay.unify.UnifyPayRequest
import org.json.JSONObject
import toast.ToastUtil

class PayHelper {

    /**
     * Sends the JSON built by the three-argument pay to UnifyPayPlugin on channel "04"; nothing is
     * returned to the caller.
     */
    private fun payAliPayMiniPro(activity: Activity, payData: String) {
        val request = UnifyPayRequest()
        request.payChannel = "04"
        request.payData = payData
        // 发送支付请求
        UnifyPayPlugin.getInstance(activity).sendPayRequest(request)
    }

    @SuppressLint("QueryPermissionsNeeded")
    fun adaPay(activity: Activity?, url: String) {
        // The incoming url is appended as the qrcode query value exactly as given, with no
        // encoding.
        val payUrl = "alipays://platformapi/startapp?saId=10000007&qrcode=$url"
        if (activity != null) {
            // A null activity does nothing. If Alipay is missing, ToastUtil shows a prompt and nothing
            // launches.
            if (!checkAliPayInstalled(activity)) {
                ToastUtil.show("请先安装支付宝！")
                return
            }
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(payUrl)
            activity.startActivity(intent)
        }
    }


    /**
     * Alipay counts as installed when some activity resolves a VIEW intent for the alipays scheme.
     */
    fun checkAliPayInstalled(context: Context): Boolean {
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val componentName = intent.resolveActivity(context.packageManager)
        return componentName != null
    }

    @Suppress("DEPRECATION")
    @SuppressLint("HandlerLeak")
    fun goPay(
        context: Activity,
        mHandler: Handler,
        orderId: String,
        payment: String,
        payChannel: Int,
    ) {
        // Any other payChannel value does nothing. Each branch builds a fresh PayHelper, which
        // works because the class holds no state.
        when (payChannel) {
            2 -> if (!PayHelper().checkAliPayInstalled(context)) {
                ToastUtil.show("请先安装支付宝！")
            } else {

                // payV2 runs on a new thread, and its result reaches mHandler as a Message with
                // what = 1, obj set to the result and the order id under "currentOrderId". The
                // handler's looper decides where that result is handled.
                val alipay = Thread {
                    val alipay = PayTask(context)
                    val result = alipay.payV2(payment, true)
                    val m = Message()
                    m.what = 1
                    m.obj = result
                    val data = Bundle()
                    data.putString("currentOrderId", orderId)
                    m.data = data
                    mHandler.sendMessage(m)
                }
                alipay.start()
            }
            //8-支付宝小程序
            //20-支付宝跳转
            8 -> {
                //配置 appscheme
                PayHelper().pay(context, payment, "hanihanipay1")
            }
            20 -> {
                PayHelper().pay(context, payment)
            }
            //60-adapay
            60 -> {
                PayHelper().adaPay(context, payment)
            }

        }
    }

    @SuppressLint("QueryPermissionsNeeded")
    fun pay(activity: Activity?, payment: String,schema:String) {
        if (activity != null) {
            // payment must be a JSON object string, because JSONObject throws JSONException
            // otherwise and nothing here catches it. The scheme is stored as "Android:" plus
            // schema, for example "Android:hanihanipay1" from goPay channel 8.
            val json=JSONObject(payment)
            json.put("appScheme","Android:$schema")
            json.put("appId","YOUR_ALIPAY_APP_ID")
            payAliPayMiniPro(activity, json.toString())
        }
    }

    @SuppressLint("QueryPermissionsNeeded")
    fun pay(activity: Activity?, payment: String) {
        val payUrl = "alipays://platformapi/startapp?saId=10000007&clientVersion=3.7.0.0718&qrcode=$payment"
        if (activity != null) {
            if (!checkAliPayInstalled(activity)) {
                ToastUtil.show("请先安装支付宝！")
                return
            }
            // parseUri with URI_INTENT_SCHEME turns the alipays URL into a launchable intent, and
            // it is reached only after the install check passes.
            val otherAppIntent = Intent.parseUri(payUrl, Intent.URI_INTENT_SCHEME)
            activity.startActivity(otherAppIntent)
        }
    }

    companion object {
        val TAG: String = PayHelper::class.java.name
    }
}
