/*
 * Holds one coupon record as plain read-only values. Only caseId, discount and discountLimit may
 * be null, and discountLimit is the only field with a default, 0. createTime is an Int, while
 * startTime and endTime are Long.
 */
package com.pelnetor.reward.mine.bean

data class CouponResponse(
    val amount: Double,
    val couponId: Int,
    val couponType: String,
    val createTime: Int,
    val cybeerUseType: Int,
    val deviceType: Int,
    val endTime: Long,
    val expiredType: Int,
    val id: String,
    val note: String,
    val luckType: Int,
    val minPoint: Double,
    val modelId: Int,
    val name: String,
    val routeType: Int,
    val startTime: Long,
    val type: Int,
    val isDeposit: Int,
    val caseId: String?,
    val caseName: String,
    val useScope: String,
    val useStatus: Int,
    val useType: Int,
    val discount: Boolean?,
    val discountLimit: Int? = 0
)
