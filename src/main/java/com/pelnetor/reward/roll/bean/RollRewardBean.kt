/*
 * Carries one parcelable gift: its id, name, picture, exchange amount and exchange flag.
 */
package com.pelnetor.reward.roll.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * isSelect alone is mutable and starts false unless passed.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class RollRewardBean(val id:String, val giftName:String, val giftPic:String, val exchangeAmount:Long, val isExchange:Int, var isSelect:Boolean = false) : Parcelable{
}
