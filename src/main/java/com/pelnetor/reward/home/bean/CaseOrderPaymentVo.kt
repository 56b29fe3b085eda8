/*
 * Holds one case order's payment data: amounts, case identity and picture, optional coupon,
 * payment ways and gifts.
 */
package com.pelnetor.reward.home.bean

import java.math.BigDecimal

data class CaseOrderPaymentVo(
    var balancePayment: String = "",
    var couponAmount: BigDecimal = BigDecimal("0"),
    var caseCount: Int = 0,
    var payAmount: String = "",
    var caseId: String = "",
    var caseName: String = "",
    var appPic: String = "",
    var modelId: String = "",
    var id: String = "",
    var coupon: Coupon? = null,
    val payWayList: ArrayList<PayWayList>? = null,
    var giftList: List<CaseGiftList>? = null
)
