/*
 * Carries coupon totals by category, with two counts typed Any.
 */
package com.pelnetor.reward.mine.bean

/**
 * No field has a default, so all five values must be passed.
 */
data class CouponCountResponse(
    var canUseCouponCount: Any,
    var minAmountCouponCount: Int,
    var noThresholdCount: Int,
    var totalCouponCount: Int,
    var unavailableCount: Any
)
