/*
 * Wraps another IAdvertise: register, activate and pay write the device type, an action code (1, 0
 * and 3) and the CacheUtil device id into the caller's map in place, then delegate; the other
 * calls pass straight through.
 */
package com.pelnetor.reward.advertise.utils

import com.pelnetor.reward.advertise.channel.IAdvertise
import com.pelnetor.reward.framework.api.entity.CommonResponse
import com.pelnetor.reward.framework.app.BaseApplication
import com.pelnetor.reward.framework.utils.CacheUtil
import com.pelnetor.reward.framework.utils.PcaGsonAdapters
import com.taobao.tao.log.TLog
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow

class AdvertiseHelper(private val advertise: IAdvertise) : IAdvertise {

    override fun register(params: MutableMap<String, Any>) {
        params["deviceType"] = "android"
        params["actionType"] = 1
        params["imei"] = CacheUtil.getDeviceId(BaseApplication.getContext())
        advertise.register(params)
    }


    override fun activate(params: MutableMap<String, Any>) {
        params["deviceType"] = "android"
        params["actionType"] = 0
        params["imei"] = CacheUtil.getDeviceId(BaseApplication.getContext())
        advertise.activate(params)
    }


    override fun pay(params: MutableMap<String, Any>) {
        params["deviceType"] = "android"
        params["actionType"] = 3
        params["imei"] = CacheUtil.getDeviceId(BaseApplication.getContext())
        // extMsg must be a String holding a decimal, or the cast or BigDecimal parse throws; only
        // amounts above zero, such as "0.01" but not "0", reach the wrapped pay.
        if(BigDecimal(params["extMsg"] as String).compareTo(BigDecimal("0"))>0){
            advertise.pay(params)
        }
        // Runs whether or not the payment was forwarded.
        TLog.logd("pelnetor","支付：",PcaGsonAdapters.toJson(params).toString())
    }

    override fun queryChannel() {
        advertise.queryChannel()
    }

    override fun cancel() {
        advertise.cancel()
    }

    override fun queryChannelFlow(): Flow<CommonResponse> {
       return advertise.queryChannelFlow()
    }
}
