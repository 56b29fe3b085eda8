/*
 * Holds purchase details (prices, gem and coupon balances, payment ways and product info) as one
 * Parcelable value that can travel in an Android Bundle or Intent.
 */
package com.pelnetor.reward.home.bean

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so each property type,
 * including Coupon, CybeerProductBuyVo and PayWayList, must be parcelable. Count is the only var;
 * every other property is fixed at construction.
 */
@Parcelize
data class BuyDialogBean (

    val canGemBalance:Long?,
    val canGemProportion:Double?,
    val caseOrigin:Long?,
    val casePrice:Double?,
    val caseSellType:Long?,
    val caseType:Long?,
    var count: Int?,

    val coupon: Coupon? = null,
    val couponId:String? = "",

    val cybeerProductBuyVo:CybeerProductBuyVo?,

    val deductionsAmount:String? = "",
    val deductionsBalance:String? = "",
    val depositPrice:String? = "",
    val gemBalance: BigDecimal? = BigDecimal("0"),

    val isGemPay:Boolean = false,
    val isHaveCanUseCoupon:Boolean = false,
    val isHaveCanUseGemBalance:Boolean = false,
    val isUseGem:Boolean = false,
    val isUseVoucher:Boolean = false,
    val orderMaxGemAmount:Double = 0.0,

    val payAmount:String? = "",
    val payWayList:ArrayList<PayWayList>? = null,

    val productName:String? = "",
    val productPic:String? = "",
    val productPrice:Double? = 0.0,
    val productShortName:String? = "",
    val voucherNum:Long? = 0L,
): Parcelable
