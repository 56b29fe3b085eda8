/*
 * Builds one RollService on first use, against commonHost with the base OkHttp client, and returns
 * that cached instance after that.
 */
package com.pelnetor.reward.roll.api

import com.pelnetor.reward.base.api.ApiHost
import com.pelnetor.reward.base.api.BaseApi
import com.pelnetor.reward.framework.api.RetrofitClient

object ApiRoll : BaseApi() {

    @Volatile
    private var rollService: RollService? = null
    /**
     * 获取 RollService
     */
    val apiService: RollService get() {
        // Double-checked locking: the outer check skips the lock once the service exists, and the
        // inner check stops two threads from both creating one.
        if (rollService == null) {
            synchronized(RollService::class.java) {
                if (rollService == null) {
                    rollService = RetrofitClient.getRetrofitBuilder(ApiHost.commonHost, getOkHttpClient())
                        .create(RollService::class.java)
                }
            }
        }
        return rollService!!
    }
}
