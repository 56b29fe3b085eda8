/*
 * Parcelable holder of a login token and first-login flag, defaulting to an empty token and false.
 */
package com.pelnetor.reward.mine.bean

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class LoginResponse (
    var token:String = "",
    var isFirstLogin:Boolean = false
):Parcelable
