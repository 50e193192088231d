/*
 * Keeps one OkHttp WebSocket per URL, logging messages and reconnecting after failures or closes
 * until close() is called. start clears the closed flag and connects each URL. connect skips URLs
 * already cached, and its listener caches a socket only in onOpen. Every callback reads the shared
 * closed flag to decide whether to cache, remove or reconnect, and send looks up the cached socket
 * by URL.
 */
package com.mirorix.common.http

import com.blankj.utilcode.util.LogUtils
import android.os.Handler
import android.os.Looper
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

object WebsocketCenter {
    private val tag = "ws"
    /**
     * Pings every 40 seconds; a missing reply fails the socket through onFailure, which then
     * schedules a reconnect.
     */
    private var mClient: OkHttpClient = OkHttpClient.Builder()
        .readTimeout(15, TimeUnit.SECONDS)
        .writeTimeout(15, TimeUnit.SECONDS)
        .connectTimeout(15, TimeUnit.SECONDS)
        .pingInterval(40, TimeUnit.SECONDS)
        .build()

    /**
     * Keyed by URL; a socket is added only after it reaches onOpen. Concurrent, since the
     * listeners run on OkHttp's threads.
     */
    private var socketCache: MutableMap<String, WebSocket> = ConcurrentHashMap()

    /**
     * Set by close and cleared by start; callbacks and delayed retries check it, so nothing is
     * cached or reconnected after close.
     */
    private var closed = false

    fun start(urls: List<String>) {
        closed = false
        urls.forEach { connect(it) }
    }

    private fun connect(url: String) {
        // Only opened sockets are cached, so this check does not cover a connection still in
        // progress.
        if (socketCache.containsKey(url)) return
        val request = Request.Builder().get().url(url).build()
        mClient.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                super.onOpen(webSocket, response)
                LogUtils.dTag(tag, "url: $url onOpen")
                if (!closed) {
                    socketCache[url] = webSocket
                } else {
                    // A socket that opens after close() is shut at once instead of cached.
                    webSocket.close(1000, "client close")
                }
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                super.onMessage(webSocket, text)
                LogUtils.dTag(tag, "url: $url \nonMessage：$text")
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                super.onFailure(webSocket, t, response)
                LogUtils.eTag(tag, "url: $url onFailure：${t.message}")
                // Reconnects 5 seconds after every failure, with no retry limit.
                if (!closed) {
                    // The retry is posted to the main looper for 5000 ms later and re-checks
                    // closed when it fires, so a close() within that window stops it.
                    socketCache.remove(url)
                    // 重试
                    Handler(Looper.getMainLooper()).postDelayed({ if (!closed) connect(url) }, 5000)
                }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosing(webSocket, code, reason)
                LogUtils.eTag(tag, "url: $url onClosing：code: $code reason: $reason")
                if (!closed) {
                    // Only removes the socket; reconnection waits for onClosed.
                    socketCache.remove(url)
                }
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosed(webSocket, code, reason)
                LogUtils.eTag(tag, "url: $url onClosed：code: $code reason: $reason")
                // Unlike onFailure, a close reconnects immediately with no delay.
                if (!closed) {
                    socketCache.remove(url)
                    // 重试
                    connect(url)
                }
            }
        })
    }

    fun send(url: String?, msg: String) {
        LogUtils.dTag(tag, "url: $url \nmsg:$msg")
        // A null or empty URL returns after the log line.
        if (url.isNullOrEmpty()) return
        val socket = socketCache[url]
        if (socket == null) {
            LogUtils.eTag(tag, "url: $url socket链接不存在")
        }
        // With no cached socket nothing is sent, and the message is dropped.
        socket?.send(msg)
    }

    fun close() {
        closed = true
        // Setting closed first makes the callbacks triggered by these closes skip removal and
        // reconnection; close starts a graceful handshake, and cancel then drops the connection at
        // once.
        socketCache.values.forEach {
            it.close(1000, "client close")
            it.cancel()
        }
        socketCache.clear()
    }
}
