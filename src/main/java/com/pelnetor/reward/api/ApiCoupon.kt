/*
 * Lazily creates one CouponService for the common host under double-checked locking on the
 * CouponService class, then returns that cached instance to every caller.
 */
package com.pelnetor.reward.api

import com.pelnetor.reward.base.api.ApiHost
import com.pelnetor.reward.base.api.BaseApi
import com.pelnetor.reward.framework.api.RetrofitClient

object ApiCoupon : BaseApi() {
    @Volatile
    private var cachedService: CouponService? = null

    fun getApiService(): CouponService {
        if (cachedService == null) {
            synchronized(
                CouponService::class.java
            ) {
                if (cachedService == null) {
                    cachedService = RetrofitClient.getRetrofitBuilder(
                        ApiHost.getCommonHost(),
                        getOkHttpClient()
                    ).create(CouponService::class.java)
                }
            }
        }
        return cachedService!!
    }

    /** The same service, for callers that read it as a property. */
    val apiService: CouponService @JvmName("apiServiceValue") get() = getApiService()
}
