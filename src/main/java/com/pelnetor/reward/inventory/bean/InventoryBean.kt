/*
 * Describes one inventory gift entry as a Parcelable data class whose itemType, required by
 * MultiItemEntity, lets a multi-type list adapter choose its row.
 */
package com.pelnetor.reward.inventory.bean

import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.android.parcel.Parcelize

/**
 * isPreSale, preSaleTime and itemType have no defaults, so every constructor call must supply
 * them.
 */
@Parcelize
data class InventoryBean(var id: String? = "",
                         var appId: String = "", var inventoryId: String? = "",
                         var giftPic: String? = "", var giftName: String = "",
                         var giftCount: Int = 0, var isLock: Int = -1,
                         var isExchange: Boolean = false, var exchangeAmount: Double = 0.0,
                         var giftId: String? = "", var status: Double = 0.0,
                         var selected: Boolean? = false, var isPreSale:Int, var preSaleTime:Long,
                        override var itemType: Int) :
    Parcelable, MultiItemEntity
