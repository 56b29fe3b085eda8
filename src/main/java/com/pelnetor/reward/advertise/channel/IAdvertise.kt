/*
 * Contract for an advertising channel: report register, activation and payment events from a
 * mutable parameter map, query the channel, and cancel.
 */
package com.pelnetor.reward.advertise.channel

import com.pelnetor.reward.framework.api.entity.CommonResponse
import kotlinx.coroutines.flow.Flow

interface IAdvertise {
    fun register(params: MutableMap<String, Any>)

    fun activate(params: MutableMap<String, Any>)

    fun pay(params: MutableMap<String, Any>)

    fun queryChannel()

    fun queryChannelFlow(): Flow<CommonResponse>

    fun cancel()
}
