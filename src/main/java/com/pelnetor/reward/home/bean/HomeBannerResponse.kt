/*
 * Wraps a code, an optional message and a nullable list of possibly-null HomeBannerBean entries.
 */
package com.pelnetor.reward.home.bean

data class HomeBannerResponse(
    val code: Int = 0, val message: String? = null,
    var data: List<HomeBannerBean?>? = null
)
