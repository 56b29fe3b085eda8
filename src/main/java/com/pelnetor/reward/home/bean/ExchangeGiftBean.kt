package com.pelnetor.reward.home.bean

/**
 * exchangeList defaults to null rather than empty, so callers must handle both.
 */
data class ExchangeGiftBean(
    //count  礼物数量
    //宝石  gemCount
    var exchangeList: MutableList<ExchangeList>? = null,
    var count:Int = 0,
    var gemCount:Int = 0,
    )
