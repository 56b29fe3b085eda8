/*
 * Holds a nullable list of MemberNewMemberGiftResult and an untyped status.
 */
package com.pelnetor.reward.bean

data class CouponBean(
    var memberNewMemberGiftResults: List<MemberNewMemberGiftResult>?,
    var status: Any
)
