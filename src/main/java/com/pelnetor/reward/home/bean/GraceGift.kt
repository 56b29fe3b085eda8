package com.pelnetor.reward.home.bean

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Desc: 幸运礼物
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class GraceGift(
    val avatar: String,
    val currentProbability: String,
    val giftPic: String,
    val graceGiftId: String,
    val graceId: String,
    val graceStatus: String,
    val maxProbability: String,
    val memberId: String,
    val nickname: String,
    val probability: String,
    val time: String,
    val updatingTime: String
) : Parcelable
