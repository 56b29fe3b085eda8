/*
 * Holds one roll's detail as an immutable value that can travel in a Bundle or Intent; Parcelize
 * writes and reads every constructor property, so the list element types must also be parcelable.
 */
package com.pelnetor.reward.roll.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Lint cannot see the CREATOR that Parcelize generates at compile time, so its missing-CREATOR
 * warning is suppressed here.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class RollDetailBean(
    val id: String,
    val inviteCode: String,
    val notPassReason: String,
    val pic: String,
    val rollMemberName: String,
    val rollName: String,
    val rollRemake: String,
    val remainingTime: Long,
    val rollOpenLuckTime: Long,
    val memberNumber: Int,
    val isJoin: Boolean = false,
    val memberVoList: ArrayList<MemberVo>,
    val rollMemberId: String,
    val rollCore: Int,
    val rollSourceType: Int,
    val rollStatus: Int,
    val rollType: Int,
    val soulPower: Int,
    val status: Int,
    val rollAllNumber: Int,
    val rollAllPrice: Double,
    val rollPrizeOvers: ArrayList<RollPrizeOvers>
) : Parcelable
