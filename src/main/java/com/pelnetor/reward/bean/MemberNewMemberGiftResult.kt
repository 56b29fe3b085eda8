/*
 * Holds one new-member gift record as a data class, with value equality and copy over all its
 * fields.
 */
package com.pelnetor.reward.bean

/**
 * Only discountLimit has a default (0), so callers may omit it; caseId, discount and discountLimit
 * alone accept null.
 */
data class MemberNewMemberGiftResult(
    var amount: Double,
    var createTime: String,
    var cybeerUseType: Any,
    var endTime: String,
    var expiredType: Int,
    var id: String,
    var isOver: Boolean,
    var luckType: Any,
    var minPoint: Double,
    var modelId: Any,
    var name: String,
    var note: String,
    var restrictionsType: Any,
    var routeType: Int,
    var startTime: String,
    var useScope: String,
    var useType: Any,
    val isDeposit:Int,
    val caseId: String?,
    val caseName: String,
    val discount: Boolean?,
    val discountLimit: Int? = 0


)
