/*
 * Immutable pair of a target address and a picture address, both optional when constructed.
 */
package com.pelnetor.reward.home.event

class VisibleEvent(
    /**
     * 目标地址
     */
    val targetUrl: String = "",

    /**
     * 目标图片
     */
    val picUrl: String = ""
)
