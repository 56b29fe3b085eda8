/*
 * Parcelable avatar and nickname pair; both default to empty, so Member() is valid.
 */
package com.pelnetor.reward.home.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class Member(
    val avatar: String = "",
    val nickname: String = ""
) : Parcelable
