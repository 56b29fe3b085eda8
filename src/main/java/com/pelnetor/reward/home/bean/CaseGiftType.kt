/*
 * Holds one card grade with its color and name, plus a mutable selected flag, made Parcelable by
 * Parcelize.
 */
package com.pelnetor.reward.home.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
@SuppressLint("ParcelCreator")
data class CaseGiftType(
    val giftType: Int, // 卡牌等级
    val giftTypeColor: String, // 卡牌颜色
    val giftTypeName: String, // 卡牌类型名称
    var selected: Boolean, // 是否选中
) : Parcelable
