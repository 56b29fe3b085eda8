/*
 * Parcelable purchase details combining gift identity, titles, attribute pairs and note lists.
 * Strings default to empty, but the three lists default to null, so readers must null-check them.
 */
package com.pelnetor.reward.home.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.util.ArrayList

/**
 * The lists are typed as ArrayList, so callers must supply that concrete type.
 */
@Parcelize
data class CybeerProductBuyVo(
    val appId: String = "",
    val cybeerProductBuyAttributeParams : ArrayList<CybeerProductBuyAttributeParam>? = null,
    val giftId: String = "",
    val giftName: String = "",
    val giftPic: String = "",
    val id: String = "",
    val productNotes: ArrayList<String>? = null,
    val subTitle: String = "",
    val title: String = "",
    val voucherNotes: ArrayList<String>? = null,
    val productBuyNotes: String = "",
): Parcelable
