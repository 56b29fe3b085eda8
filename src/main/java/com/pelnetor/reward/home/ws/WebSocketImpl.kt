/*
 * Keeps one OkHttp web socket open to url and passes each decoded text frame to the listener on
 * OkHttp's own thread. When the current socket closes or fails, reconnect schedules createSocket
 * on the main looper after 3 s. The reconnecting flag then makes the next onOpen post
 * listener.reOpen to the main thread. closeSocket sets closed, removes pending posts and drops the
 * socket reference. After that no reconnect, message or reOpen reaches the listener until
 * createSocket is called again.
 */
package com.pelnetor.reward.home.ws

import android.os.Handler
import android.os.Looper
import com.pelnetor.reward.base.utils.DecryptDataUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.TimeUnit

/**
 * One box channel: frames are decoded with DecryptDataUtils.decryptDataWs and handed to the
 * listener; a dropped connection is opened again after a pause, and then listener.reOpen()
 * reloads what was missed meanwhile. closeSocket ends it for good.
 */
class WebSocketImpl(private val url: String, private val listener: OnMessageListener) {

    /**
     * OkHttp pings every 30 s and fails the socket if no pong returns, which leads through
     * onFailure to a reconnect.
     */
    private val client = OkHttpClient.Builder().pingInterval(30, TimeUnit.SECONDS).build()
    private val handler = Handler(Looper.getMainLooper())
    private var webSocket: WebSocket? = null
    /**
     * Volatile because it is written by callers and read on OkHttp's threads.
     */
    @Volatile private var closed = false
    @Volatile private var reconnecting = false

    fun createSocket() {
        // Cleared so a socket closed by closeSocket can be opened again.
        closed = false
        synchronized(this) {
            webSocket = client.newWebSocket(Request.Builder().url(url).build(), socketListener)
        }
    }

    fun closeSocket() {
        closed = true
        // Drops a pending delayed createSocket or reOpen.
        handler.removeCallbacksAndMessages(null)
        webSocket?.close(1000, null)
        // Cleared right away, so the later onClosed for this socket no longer matches the current
        // one and does not reconnect.
        webSocket = null
    }

    private fun reconnect() {
        if (closed) return
        reconnecting = true
        // closed is checked again when the delay ends, because closeSocket may run during the 3 s
        // wait.
        handler.postDelayed({ if (!closed) createSocket() }, 3000)
    }

    private val socketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            // The first open, started directly by a caller, does not have reconnecting set, so
            // reOpen follows only a reopened connection.
            if (reconnecting) {
                reconnecting = false
                handler.post { if (!closed) listener.reOpen() }
            }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            if (!closed) listener.onMessage(DecryptDataUtils.decryptDataWs(text))
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            // The peer's close is answered with code 1000 to finish the close handshake, which
            // leads to onClosed.
            webSocket.close(1000, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            // Only the current socket triggers a reconnect; a socket that was replaced or cleared
            // by closeSocket is ignored.
            if (webSocket == this@WebSocketImpl.webSocket) reconnect()
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            synchronized(this@WebSocketImpl) {
                if (webSocket == this@WebSocketImpl.webSocket) reconnect()
            }
        }
    }
}
