/*
 * Caches a single VersionService built on first use for the common host with BaseApi's OkHttp
 * client; the volatile field and the lock on VersionService's class make concurrent first callers
 * share one instance.
 */
package com.pelnetor.reward.api

import com.pelnetor.reward.base.api.ApiHost
import com.pelnetor.reward.base.api.BaseApi
import com.pelnetor.reward.framework.api.RetrofitClient

object ApiVersion : BaseApi() {

    @Volatile
    private var cachedService: VersionService? = null

    fun getApiService(): VersionService {
        if (cachedService == null) {
            synchronized(VersionService::class.java) {
                if (cachedService == null) {
                    cachedService = RetrofitClient.getRetrofitBuilder(
                        ApiHost.getCommonHost(),
                        getOkHttpClient()
                    )
                        .create(VersionService::class.java)
                }
            }
        }
        // Non-null is guaranteed here because both branches above leave the field set.
        return cachedService!!
    }

    /** The same service, for callers that read it as a property. */
    val apiService: VersionService @JvmName("apiServiceValue") get() = getApiService()

}
