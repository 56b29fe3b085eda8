package com.pelnetor.reward.base.api

import kotlin.jvm.JvmStatic

object ApiHost {
    private const val COMMON_DEV_HOST = "https://release.api.example/"
    private const val COMMON_TEST_HOST = "https://dev.api.example/"
    private const val COMMON_RELEASE_HOST = "https://gateway.api.example/"

    /**
     * Every call returns the release gateway, whatever the build.
     */
    @JvmStatic
    fun getCommonHost(): String {
        return COMMON_RELEASE_HOST
    }
}
