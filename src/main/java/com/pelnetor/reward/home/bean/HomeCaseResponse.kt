/*
 * Wraps a response's code, optional message and a nullable, reassignable list of HomeCaseList
 * groups.
 */
package com.pelnetor.reward.home.bean

data class HomeCaseResponse(
    val code: Int = 0,
    val message: String? = null,
    var data: MutableList<HomeCaseList>? = null,
)
