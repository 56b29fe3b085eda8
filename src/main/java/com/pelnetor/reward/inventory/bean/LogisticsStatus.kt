/*
 * Represents one logistics status step, a time and status text, as a Parcelable list item.
 */
package com.pelnetor.reward.inventory.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class LogisticsStatus( var time: String, var status: String) : Parcelable,MultiItemEntity {
    override  var itemType: Int = 0
     var statusName: String = ""//发货后，订单状态：
     var statusCode: Int = -1

}
