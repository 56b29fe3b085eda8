package com.pelnetor.reward.framework.base.event

/**
 * Token 失效的事件
 */
class TokenInvalidateEvent()
