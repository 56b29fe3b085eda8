package com.pelnetor.reward.home.bean

/**
 * Pairs an integer type with a name, defaulting to zero and empty.
 */
data class HomeNewCaseList(
    val type: Int = 0,
    val name: String = ""
)
