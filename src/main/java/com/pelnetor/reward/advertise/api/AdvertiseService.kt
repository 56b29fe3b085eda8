/*
 * Declares the advertising endpoints for Retrofit: queryChannel and behaviorPush send their map as
 * the request body, while register, active and pay encode it as query parameters. Each call
 * suspends and decodes into CommonResponse.
 */
package com.pelnetor.reward.advertise.api

import com.pelnetor.reward.framework.api.entity.CommonResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface AdvertiseService {

    @POST(" /pelnetor/commonad/queryChannel")
    suspend fun queryChannel(@Body params: Map<String,@JvmSuppressWildcards Any> ): CommonResponse


    @POST("/pelnetor/commonad/behaviorPush")
    suspend fun behaviorPush(@Body params: Map<String,@JvmSuppressWildcards Any> ):CommonResponse


    @GET("/pelnetor/soul/register")
    suspend fun register(@QueryMap params: Map<String,@JvmSuppressWildcards Any> ):CommonResponse

    @GET("/pelnetor/soul/active")
    suspend fun active(@QueryMap params: Map<String,@JvmSuppressWildcards Any> ):CommonResponse

    @GET("/pelnetor/soul/pay")
    suspend fun pay(@QueryMap params: Map<String,@JvmSuppressWildcards Any> ):CommonResponse



}
