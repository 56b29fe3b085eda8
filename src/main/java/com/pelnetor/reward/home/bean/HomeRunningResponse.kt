/*
 * Wraps a code, an optional message and a HomeRunningBean list that may be null.
 */
package com.pelnetor.reward.home.bean

data class HomeRunningResponse(
    val code: Int = 0,
    val message: String? = null,
    var data: List<HomeRunningBean>? = null
)
