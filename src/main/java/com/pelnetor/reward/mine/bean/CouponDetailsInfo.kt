package com.pelnetor.reward.mine.bean

/**
 * productNames is the only nullable field, and no field has a default, so every value must be
 * supplied.
 */
data class CouponDetailsInfo (
    val amount: String,//优惠券金额
    val deviceType: String,//使用渠道 1线下现场、2线上、3全渠道
    val deviceTypeString: String,
    val discount: Boolean,
    val discountLimit: Double,
    val endTime: Long,//优惠券失效时间
    val id: String,
    val luckType: Int,//是否是幸运顾客
    val minPoint: Int,
    val productNames: List<String>?,//使用范围商品名字
    val routeType: String,//优惠券路由
    val startTime: Long,//优惠券生效时间
    val useScope: String,//使用范围
)
