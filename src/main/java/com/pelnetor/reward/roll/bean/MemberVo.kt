/*
 * Parcelable avatar and nickname pair; @Parcelize generates the Parcel writing and reading code.
 */
package com.pelnetor.reward.roll.bean

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class MemberVo(val avatar: String, val nickname: String) : Parcelable
