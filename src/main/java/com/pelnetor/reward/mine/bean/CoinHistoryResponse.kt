package com.pelnetor.reward.mine.bean

//数字币历史明细
data class CoinHistoryResponse(
    var balance: Int = 0,
    var changeAmount: String = "",
    var createTime: Double = 0.0,
    var historyType: Int = 0,
    var remark: String = ""
)
