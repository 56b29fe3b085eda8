/*
 * Parcelable group of gifts sharing one gift type, colour and probability, so the group can be
 * passed between Android components.
 */
package com.pelnetor.reward.home.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import java.math.BigDecimal
import java.util.ArrayList
import kotlinx.android.parcel.Parcelize

@Parcelize
@SuppressLint("ParcelCreator")
data class CaseGiftData(
    val giftType: Int,
    val giftTypeColor: String,
    val giftProbability:BigDecimal? = BigDecimal(0),
    val giftList: ArrayList<CaseGiftList>
) : Parcelable
