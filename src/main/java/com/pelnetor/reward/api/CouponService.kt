/*
 * Retrofit GET on the member coupon-by-type path; the caller's map becomes the query string and
 * the reply decodes as BaseLiveResponse<CouponBean>.
 */
package com.pelnetor.reward.api

import com.pelnetor.reward.bean.CouponBean
import com.pelnetor.reward.framework.base.data.BaseLiveResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface CouponService {
    @GET("/pelnetor/cybeerMember/getCouponByType")
    suspend fun getCouponByType(@QueryMap params: MutableMap<String, @JvmSuppressWildcards Any>): BaseLiveResponse<CouponBean>
}
