/*
 * Carries one roll record's fields as plain values, with no logic of its own.
 */
package com.pelnetor.reward.roll.bean

/**
 * As a data class, equals, hashCode, copy and toString use every constructor property; prizePics
 * is a MutableList, so its contents can change behind the val reference, which changes equality
 * and hash.
 */
data class RollMainBean(
    val id: String,
    val prizeId: String?,
    val prizePrice: Double?,
    val getPrizeId:String?,
    val memberId: String?,
    val notPassReason: String? = "",
    val pic: String? = "",
    val memberName: String? = "",
    val memberPic: String? = "",
    val prizePic: String? = "",
    val prizeName: String? = "",
    val rollPic: String? = "",
    val prizeSpData: String? = "",
    val prizePics: MutableList<String>?,
    val remainingTime: Long,
    val rollAllMemberNumber: Int,
    val rollAllNumber: Int,
    val rollAllPrice: Double,
    val rollCore: Int,
    val rollMemberId: String?,
    val rollMemberName: String? = "",
    val rollName: String? = "",
    val rollOpenLuckTime: Long,
    val createTime: Long,
    val rollSourceType: Int,
    val rollStatus: Int,
    val rollType: Int,
    val soulPower: Int,
    val status: Int
)
