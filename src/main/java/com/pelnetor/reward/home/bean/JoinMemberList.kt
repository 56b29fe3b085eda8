/*
 * Parcelable avatar, id and nickname record; all three fields are required.
 */
package com.pelnetor.reward.home.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class JoinMemberList(
    val avatar: String,
    val id: String,
    val nickname: String
) : Parcelable
