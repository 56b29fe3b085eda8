/*
 * Immutable pair of a gift's picture and id, and equality compares both.
 */
package com.pelnetor.reward.home.bean

data class HomeGiftPo(
    val giftPic: String,
    val id: String
)
