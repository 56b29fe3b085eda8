/*
 * Carries a delivery order's data in one Parcelable value: gem balance, inventory gifts and their
 * ids, pay ways, receiving address, total, shipping fee, coupon and gem caps.
 */
package com.pelnetor.reward.inventory.bean

import android.os.Parcelable
import com.pelnetor.reward.home.bean.Coupon
import com.pelnetor.reward.home.bean.PayWayList
import com.pelnetor.reward.mine.bean.AddressBean
import kotlinx.android.parcel.Parcelize

/**
 * The plugin writes and reads the Parcel from the constructor properties, so each property type
 * must be parcelable. Callers must pass payWayList, receiveAddress, deductionsBalance and coupon,
 * since these have no defaults, though each may be null.
 */
@Parcelize
data class DeliveryOrderBean(
    var gemBalance: Double? = 0.0,
    var inventoryGiftList: ArrayList<InventoryBean>? = ArrayList(),
    var payWayList: ArrayList<PayWayList>?,
    var receiveAddress: AddressBean?,
    var totalAmount: Double? = 0.0,
    var shippingFee: Double? = 0.0,
    var deductionsBalance: String?,
    var inventoryIds: ArrayList<String>? = ArrayList(),
    var isHaveCanUseCoupon: Boolean? = false,
    var orderMaxGemAmount: Double? = 0.0,
    var coupon: Coupon?
): Parcelable
