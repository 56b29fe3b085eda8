/*
 * Parcelable holder for one gift type's text color, name and probability; only the selected flag
 * is mutable, so it can be toggled in place.
 */
package com.pelnetor.reward.home.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal

/**
 * Parcelize generates the CREATOR, so lint's missing-creator warning is suppressed.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class CybeerCaseProductTypeProbability(
    val fontsColor: String,//文字颜色
    val giftType: Int,//奖品类型
    val giftTypeName: String,//奖品类型名称
    val typeProbability: BigDecimal,//类型概率
    var selected: Boolean//是否选中
) : Parcelable
