/*
 * Holds at most one WebSocketImpl behind the shared instance, keyed by caseId. createSocket
 * ignores repeat calls for the current caseId and calls made with no cached user id. Otherwise it
 * closes any previous socket and opens a new one. closeSocket clears caseId so the same case can
 * be opened again.
 */
package com.pelnetor.reward.home.ws

import com.pelnetor.reward.base.api.ApiHost
import com.pelnetor.reward.framework.utils.CacheUtil

/**
 * WebSocket管理类
 */
class WebSocketManager {

    private var caseId: String? = null
    private var webSocketImpl: WebSocketImpl? = null

    companion object {
        val instance: WebSocketManager
            get() = manager

        private val manager = WebSocketManager()
    }

    /**
     * 关闭socket
     */
    fun closeSocket() {
        webSocketImpl?.closeSocket()
        caseId = null
    }

    /**
     * 创建socket
     * @param caseId 地址参数
     * @param listener 消息监听
     */
    fun createSocket(caseId: String, listener: OnMessageListener) {
        if(this.caseId == caseId) return
        val userId = CacheUtil.getStringCache("userLongId")
        if(userId.isEmpty()) return

        val scheme = if (ApiHost.commonHost.startsWith("https://")) "wss" else "ws"
        val host = ApiHost.commonHost.substringAfter("://")
        val url = "${scheme}://${host}ws/$caseId,${userId},encryption"
        this.caseId = caseId
        webSocketImpl?.closeSocket()
        webSocketImpl = WebSocketImpl(url, listener)
        webSocketImpl?.createSocket()
    }
}
