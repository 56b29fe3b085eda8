/*
 * Holds one prize record that pairs a member's nickname, id and avatar with the prize's product
 * id, name, picture, chosen SKU, joined spec text and unit price, so it can be passed between
 * Android components as a Parcelable.
 */
package com.pelnetor.reward.roll.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel writing and CREATOR, so lint's missing-CREATOR warning is
 * suppressed; memberName alone may be null, and isJoin defaults to false when omitted.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class RollPrizeOvers(
        val isJoin: Boolean = false,
        /**
         * 用户昵称
         */
        val memberName: String?,
        /**
         * 用户id
         */
        val memberId: String,
        /**
         * 商品id
         */
        val productId: String,
        /**
         * 用户头像
         */
        val memberPic: String,
        /**
         * 商品名称
         */
        val prizeName: String,
        /**
         * 商品图片
         */
        val prizePic: String,
        /**
         * 选中的sku规格
         */
        val prizeSkuId: String,
        /**
         * 规格属性值拼接
         */
        val prizeSpData: String,
        val isExchange: Int,
        val prizeAffiliation: Int,
        /**
         * 单价
         */
        val prizePrice: Double
) : Parcelable
