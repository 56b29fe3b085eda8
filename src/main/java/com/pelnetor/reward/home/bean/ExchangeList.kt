/*
 * Describes one gift entry with its name, picture, inventory id, amount and exchange flag.
 */
package com.pelnetor.reward.home.bean

/**
 * All fields have defaults, so it can be built without arguments.
 */
data class ExchangeList(
    var exchangeAmount:Double = 0.00,
    var giftName:String = "",
    var giftPic:String = "",
    var inventoryId:String = "",
    var isExchange:Boolean = false
)
