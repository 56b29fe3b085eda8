/*
 * Callback contract that WebSocketManager passes to WebSocketImpl with each socket it creates.
 */
package com.pelnetor.reward.home.ws

interface OnMessageListener {
    fun onMessage(message: String)
    fun reOpen()
}
