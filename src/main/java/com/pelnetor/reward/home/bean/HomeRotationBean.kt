/*
 * Holds one gift record and its member; every field has a default, so it can be built with no
 * arguments.
 */
package com.pelnetor.reward.home.bean

data class HomeRotationBean(
    var caseName: String = "",//宝箱名
    var fontsColor: String = "",
    var giftName: String = "",//礼品名
    var giftPic: String = "",//礼品图
    var giftType: Int = 0,
    var giftTypeName: String = "",
    var member: RotationUserBean = RotationUserBean()
)
