/*
 * Builds a new Retrofit for the given base URL and OkHttp client, with the custom Gson factory as
 * its only converter.
 */
package com.pelnetor.reward.framework.api

import okhttp3.OkHttpClient
import retrofit2.Retrofit

object RetrofitClient {

    private const val TAG = "RetrofitClient"

    fun getRetrofitBuilder(host: String, okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(host)
            .addConverterFactory(CustomGsonConverterFactory.create())
            .build()
    }
}
