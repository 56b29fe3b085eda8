package com.pelnetor.reward.home.ws

import com.pelnetor.reward.base.utils.DecryptDataUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * One WebSocket to the box channel at [url]. Each frame is decoded with
 * DecryptDataUtils.decryptDataWs and handed to the listener; when the connection fails while it is
 * wanted, the listener's reOpen reloads the detail and the socket connects again.
 */
class WebSocketImpl(private val url: String, private val listener: OnMessageListener) {

    private val client = OkHttpClient()
    private var webSocket: WebSocket? = null
    private var closed = false

    fun createSocket() {
        closed = false
        webSocket = client.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                listener.onMessage(DecryptDataUtils.decryptDataWs(text))
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                if (closed) return
                listener.reOpen()
                createSocket()
            }
        })
    }

    fun closeSocket() {
        closed = true
        webSocket?.close(1000, null)
        webSocket = null
    }
}
