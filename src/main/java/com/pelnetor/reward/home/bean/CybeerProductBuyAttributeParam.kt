/*
 * Parcelable key/value pair for one purchase attribute, with both fields defaulting to empty
 * strings.
 */
package com.pelnetor.reward.home.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class CybeerProductBuyAttributeParam(
    val key: String = "",
    val value: String = "",
): Parcelable
