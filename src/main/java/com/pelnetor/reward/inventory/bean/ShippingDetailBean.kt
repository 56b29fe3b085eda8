package com.pelnetor.reward.inventory.bean

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * 背包 配送 配送详情
 */
@Parcelize
@SuppressLint("ParcelCreator")
data class ShippingDetailBean(
    var giftList: List<InventoryBean> = emptyList(),
    var id: String = "",
    var isDone: Boolean = false,
    var receiverCity: String? = "",
    var receiverDetailAddress: String? = "",
    var receiverName: String? = "",
    var receiverPhone: String? = "",
    var receiverProvince: String? = "",
    var receiverRegion: String? = "",
    var splitList: List<Split> = emptyList(),
    var status: Int = -1,
    var statusName: String? = ""
) : Parcelable
