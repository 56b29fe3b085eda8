package com.pelnetor.reward.roll.api

import com.pelnetor.reward.base.api.ApiHost
import com.pelnetor.reward.base.api.BaseApi
import com.pelnetor.reward.framework.api.RetrofitClient

object ApiRoll : BaseApi() {

    private var apiService: RollService? = null
    /**
     * 获取 RollService
     */
    fun getApiService(): RollService {
        // The check is repeated inside the lock so that callers racing on first use create only
        // one RollService.
        if (apiService == null) {
            synchronized(RollService::class.java) {
                if (apiService == null) {
                    apiService = RetrofitClient.getRetrofitBuilder(ApiHost.commonHost, getOkHttpClient())
                        .create(RollService::class.java)
                }
            }
        }
        return apiService!!
    }
}
