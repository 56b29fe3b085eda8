package com.pelnetor.reward.mine.bean

//数字币接口
data class CoinResponse(
    var code: Int = 0,
    var message: String = "",
    var data:String,

)
