package com.pelnetor.reward.home.bean

/**
 * Desc:  礼物信息
 */
data class GiftInfo(
    var giftSurplusCount: Int,
    var giftTotal: Int,
    var giftType: Int
)
