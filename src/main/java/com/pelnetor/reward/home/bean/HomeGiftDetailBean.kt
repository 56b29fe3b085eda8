/*
 * Carries one gift's detail fields as a data class, so equality, hashing and copy cover all
 * fourteen properties.
 */
package com.pelnetor.reward.home.bean

/**
 * Every property is mutable, and only shippingInstructions accepts null.
 */
data class HomeGiftDetailBean(
    var caseType: Int,
    var cybeerGiftAttributeValueParams: List<ValueParams>,
    var giftName: String,
    var giftTypeName: String,
    var labelUrl: String,
    var giftPic: String,
    var giftProbability: String,
    var giftType: Int,
    var id: String,
    var isPreSale: Int,
    var preSaleIllustrate: String,
    var preSaleTime: Long,
    var subPics: List<String>, var shippingInstructions: String?
)
