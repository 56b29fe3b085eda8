package com.pelnetor.reward.home.bean

/**
 * isDeposit, caseId, caseName and discount lack defaults and must always be passed; discountLimit
 * defaults to 0.
 */
data class HomeCouponBean(
    var amount: Double = 0.0,//优惠券金额
    var couponType: String = "",
    var useScope: String = "",//使用范围
    var startTime: String = "",//开始时间
    var endTime: String = "",//结束时间
    var id: String = "",
    var name: String = "",//优惠券名称
    var useStatus: Int = 1,//使用状态，1-进行中，0-使用完
    var routeType: Int = 0,
    val isDeposit: Int,//是否为定金优惠券，1是，0否
    val caseId: String?,//定金优惠券关联候补房间ID
    val caseName: String,//定金优惠券关联候补房间名称
    val discount: Boolean?,//是否是折扣券，false是减免券
    val discountLimit: Int? = 0//减免券上限
)
