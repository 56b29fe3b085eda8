/*
 * Lazily builds one shared MineService from the common host and this object's OkHttp client, then
 * returns that same instance to every caller, through either the method or the property.
 */
package com.pelnetor.reward.mine.api

import com.pelnetor.reward.base.api.ApiHost
import com.pelnetor.reward.base.api.BaseApi
import com.pelnetor.reward.framework.api.RetrofitClient

object ApiMine : BaseApi() {
    @Volatile
    private var instance: MineService? = null

    fun getApiService(): MineService {
        // The outer check skips the lock once the service is built; the inner check stops two
        // threads that both saw null from each creating a service.
        if (instance == null) {
            synchronized(MineService::class.java) {
                if (instance == null) {
                    instance = RetrofitClient.getRetrofitBuilder(
                        ApiHost.getCommonHost(),
                        getOkHttpClient()
                    ).create(MineService::class.java)
                }
            }
        }
        return instance!!
    }

    /** The same service, for callers that read it as a property. */
    val apiService: MineService @JvmName("apiServiceValue") get() = getApiService()

}
