/*
 * Single-method callback that hands an UnboxingOrderResponse to its implementer.
 */
package com.pelnetor.reward.mine.adapter

import com.pelnetor.reward.mine.bean.UnboxingOrderResponse

interface OnFinishListener {
    fun onFinish(order: UnboxingOrderResponse)
}
