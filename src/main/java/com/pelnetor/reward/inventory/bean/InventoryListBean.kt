/*
 * Pairs a list of InventoryBean entries with a total kept as a String.
 */
package com.pelnetor.reward.inventory.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InventoryListBean(
    var list: List<InventoryBean> = listOf(),
    var total: String = "0"
) : Parcelable
