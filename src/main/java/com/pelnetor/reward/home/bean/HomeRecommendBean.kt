package com.pelnetor.reward.home.bean

/**
 * Wraps a nullable list of RecommendVo items, which starts as an empty list.
 */
data class HomeRecommendBean(
    var cybeerRecommendVos: List<RecommendVo>? = listOf()
)
