/*
 * Immutable holder of one roll room's fields, with generated equality, copy and toString.
 */
package com.pelnetor.reward.roll.bean

/**
 * Five nullable text fields default to an empty string; prizePics and rollMemberId, though
 * nullable, must be given.
 */
data class CreateRollRoomBean(
    val id: String,
    val notPassReason: String? = "",
    val pic: String? = "",
    val prizePic: String? = "",
    val prizePics: List<String>?,
    val remainingTime: Long,
    val rollAllMemberNumber: Int,
    val rollAllNumber: Int,
    val rollAllPrice: Double,
    val rollCore: Int,
    val rollMemberId: String?,
    val rollMemberName: String? = "",
    val rollName: String? = "",
    val rollOpenLuckTime: Long,
    val rollSourceType: Int,
    val rollStatus: Int,
    val soulPower: Int,
    val status: Int
)
