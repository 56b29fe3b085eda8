/*
 * Receives a finished order's outcome from the payment loading dialog, with the gifts and buy
 * count.
 */
package com.pelnetor.reward.home.ui.fragment

import com.pelnetor.reward.home.bean.CaseGiftList
import com.pelnetor.reward.home.bean.PayLoadingOrderBean

interface ResultCallback {
    fun result(result: PayLoadingOrderBean?, giftList: MutableList<CaseGiftList>?, buyCount: Int, targetsUrl: String)
}
