/*
 * Parcelable delivery address with empty-string text defaults and id "0"; because id is a String,
 * it must be converted to Long for updateAddress.
 */
package com.pelnetor.reward.mine.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AddressBean(
    var city: String? = "", //城市名
    var detailAddress: String? = "", //详细地址
    var phoneNumber: String? = "", //手机号码
    var name: String? = "", //收件人
    var province: String? = "", //省份名
    var region: String? = "", //区名
    var returnDefaultStatus: Boolean = false,
    var defaultStatus: Boolean = false, //是否为默认地址
    var id: String? = "0",
) : Parcelable
