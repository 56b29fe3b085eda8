package com.pelnetor.reward.inventory.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 分组对象
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class Split(
    var deliveryCompany: String = "",
    var deliverySn: String = "",
    var giftList: List<InventoryBean> = emptyList(),
    var id: String = "",
    var status: Int = -1,
    var statusName: String = "",
) : Parcelable
