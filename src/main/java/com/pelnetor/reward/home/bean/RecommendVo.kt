/*
 * Mutable recommendation entry; every field has a default, so an empty instance can be filled
 * afterward.
 */
package com.pelnetor.reward.home.bean

data class RecommendVo(
    var caseId: String = "",
    var caseNewPlay: Int = 0,
    var caseType: Int = 0,
    var coverImage: String = "",
    var productId: String = "",
    var remark: String = "",
    var targetType: Int = 0
)
