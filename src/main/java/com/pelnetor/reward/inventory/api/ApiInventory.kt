/*
 * Lazily creates one InventoryService proxy from Retrofit, using the common host and the OkHttp
 * client from BaseApi, and returns that same instance to every later caller.
 */
package com.pelnetor.reward.inventory.api

import com.pelnetor.reward.base.api.ApiHost
import com.pelnetor.reward.base.api.BaseApi
import com.pelnetor.reward.framework.api.RetrofitClient

object ApiInventory : BaseApi() {

    private var apiServiceInstance: InventoryService? = null

    fun getApiService(): InventoryService {
        if (apiServiceInstance == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each building a service.
            synchronized(InventoryService::class.java) {
                if (apiServiceInstance == null) {
                    apiServiceInstance = RetrofitClient
                        .getRetrofitBuilder(
                            ApiHost.getCommonHost(),
                            getOkHttpClient(),
                        )
                        .create(InventoryService::class.java)
                }
            }
        }

        // The field is set once control reaches here. If create throws, the exception propagates
        // and the field stays null, so the next call tries again.
        return apiServiceInstance!!
    }

    /** The same service, for callers that read it as a property. */
    val apiService: InventoryService @JvmName("apiServiceValue") get() = getApiService()

}
