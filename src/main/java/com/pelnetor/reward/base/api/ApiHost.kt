package com.pelnetor.reward.base.api

import kotlin.jvm.JvmStatic

object ApiHost {
    private const val COMMON_DEV_HOST = "https://release.api.example/"
    private const val COMMON_TEST_HOST = "https://dev.api.example/"
    private const val COMMON_RELEASE_HOST = "https://gateway.api.example/"

    /**
     * The release gateway, unless the JVM system property reward.api.host names another host.
     */
    @JvmStatic
    fun getCommonHost(): String {
        return System.getProperty("reward.api.host") ?: COMMON_RELEASE_HOST
    }

    val commonHost: String @JvmName("commonHost") get() = getCommonHost()
}
