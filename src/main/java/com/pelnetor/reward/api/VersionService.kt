/*
 * Retrofit calls: checkVersion decodes a BaseLiveResponse<VersionBean>; downloadFile fetches
 * whatever URL it is given.
 */
package com.pelnetor.reward.api

import com.pelnetor.reward.bean.VersionBean
import com.pelnetor.reward.framework.base.data.BaseLiveResponse
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface VersionService {

    @GET("/pelnetor/setting/version")
    suspend fun checkVersion(): BaseLiveResponse<VersionBean>


    @GET
    @Streaming
    suspend fun downloadFile(@Url url: String?): ResponseBody

}
