/*
 * Immutable Parcelable record describing one payment method and its balance.
 */
package com.pelnetor.reward.home.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so it can be built with no arguments.
 */
@Parcelize
data class PayWayList(
    val accountType: Int = 0,
    val balance: Double = 0.0,
    val icon: String = "",
    val id: String = "",
    val payRate: Double = 0.0,
    val payWayCode: String = "",
    val payWayName: String = ""
) : Parcelable
