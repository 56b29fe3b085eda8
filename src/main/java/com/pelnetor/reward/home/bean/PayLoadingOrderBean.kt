/*
 * Holds an order's payment-loading result in mutable fields, all defaulted, so it can be created
 * with no arguments.
 */
package com.pelnetor.reward.home.bean

/**
 * Amounts are nullable Doubles defaulting to 0.0, so readers must handle both null and zero.
 */
data class PayLoadingOrderBean(
    var giftList: List<CaseGiftList>? = null,
    var status: Int = 0,
    var picStyle: CheckOrderPicStyle? = null,
    var caseOrderPaymentVo: CaseOrderPaymentVo? = null,
    var targetsType: Int = -1,//不需要跳转的默认为-1
    var targetsUrl: String? = "",//不需要跳转的默认为""空字符串
    var couponAmount: Double? = 0.0,
    var gemAmount: Double? = 0.0,
    var id: String? = "",
    var payAmount: Double? = 0.0,
    var totalAmount: Double? = 0.0,

    )
