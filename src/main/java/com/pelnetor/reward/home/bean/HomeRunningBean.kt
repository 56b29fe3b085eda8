/*
 * Holds one gift record; member has no default, so every construction must pass a Member.
 */
package com.pelnetor.reward.home.bean

data class HomeRunningBean(
    var caseName: String = "", //宝箱名
    var giftName: String = "", //礼品名
    var giftPic: String = "", //图片
    var giftTypeName: String = "",
    var giftType: Int = 0,
    var member: Member,
)
