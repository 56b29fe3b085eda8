/*
 * A coupon that Android can pass in a Bundle or Intent through Parcelize.
 */
package com.pelnetor.reward.home.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal

/**
 * Lint expects a CREATOR, which Parcelize generates.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class Coupon(
    val amount: BigDecimal? = BigDecimal.ZERO,
    var discount: Boolean? = false,
    var discountLimit: Int? = 0,
    val id: String?
):Parcelable
