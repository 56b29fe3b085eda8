/*
 * Builds one HomeService proxy on first use of apiService and then reuses it. The proxy targets
 * ApiHost.commonHost with the client from getOkHttpClient().
 */
package com.pelnetor.reward.home.api

import com.pelnetor.reward.base.api.ApiHost
import com.pelnetor.reward.base.api.BaseApi
import com.pelnetor.reward.framework.api.RetrofitClient

object ApiHome : BaseApi() {

    @Volatile
    private var homeService: HomeService? = null

    // 暴露出去的 homeService对象
    val apiService: HomeService
        get() {
            if (homeService == null) {
                synchronized(HomeService::class.java) {
                    // @Volatile plus this second check inside the lock keep two threads from each
                    // creating a service.
                    if (homeService == null) { //线程安全性
                        homeService = RetrofitClient.getRetrofitBuilder(ApiHost.commonHost, getOkHttpClient())
                            .create(HomeService::class.java)
                    }
                }
            }
            return homeService!!
        }
}
