/*
 * Holds one sold gift's name, picture, id and amount.
 */
package com.pelnetor.reward.inventory.bean

/**
 * Only amount has no default, so each caller must supply it.
 */
data class SoldBean(
    var giftName: String = "",
    var giftPic: String = "",
    var id: String = "",
    var amount: Double
)
