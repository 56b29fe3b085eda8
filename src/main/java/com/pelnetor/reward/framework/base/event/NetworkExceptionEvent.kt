package com.pelnetor.reward.framework.base.event

/**
 * 网络状态事件: false when a request failed for want of a network, true when the user retries with
 * one available.
 */
class NetworkExceptionEvent(val isAvailable: Boolean)
