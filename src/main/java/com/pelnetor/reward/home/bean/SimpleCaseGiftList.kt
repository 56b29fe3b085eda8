/*
 * Gift entry that @Parcelize makes Parcelable; only giftName is nullable and lacks a default.
 */
package com.pelnetor.reward.home.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class SimpleCaseGiftList(
    val giftName: String?,
    val giftType: Int = -1,
    val giftPic: String = "",
    val isPreSale: Int = -1,
) : Parcelable
