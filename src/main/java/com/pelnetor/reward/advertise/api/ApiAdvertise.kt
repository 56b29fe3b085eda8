/*
 * Lazily builds one AdvertiseService on the common host with BaseApi's OkHttp client and returns
 * that same instance afterwards; double-checked locking keeps concurrent first calls from building
 * two.
 */
package com.pelnetor.reward.advertise.api

import com.pelnetor.reward.base.api.ApiHost
import com.pelnetor.reward.base.api.BaseApi
import com.pelnetor.reward.framework.api.RetrofitClient

object ApiAdvertise : BaseApi() {

    /**
     * Volatile so a service assigned inside the lock is seen by threads doing the unlocked null
     * check.
     */
    @Volatile
    private var cachedService: AdvertiseService? = null

    fun getApiService(): AdvertiseService {
        if (cachedService == null) {
            synchronized(AdvertiseService::class.java) {
                if (cachedService == null) {
                    cachedService = RetrofitClient.getRetrofitBuilder(
                        ApiHost.getCommonHost(),
                        getOkHttpClient()
                    ).create(
                        AdvertiseService::class.java
                    )
                }
            }
        }
        return cachedService!!
    }

    /** The same service, for callers that read it as a property. */
    val apiService: AdvertiseService @JvmName("apiServiceValue") get() = getApiService()

}
