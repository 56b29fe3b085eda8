package com.pelnetor.reward.framework.utils

import com.google.gson.Gson

/**
 * The shared Gson the signed request bodies and the ad log are written with.
 */
object PcaGsonAdapters {

    private val gson = Gson()

    @JvmStatic
    fun toJson(src: Any): String = gson.toJson(src)
}
