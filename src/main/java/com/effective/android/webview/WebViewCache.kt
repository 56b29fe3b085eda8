/*
 * Pools up to five X5JsWebView instances for reuse: returned views go to the front and are taken
 * from the front again, so the most recently returned view is handed out first.
 */
package com.effective.android.webview

import android.content.Context
import java.util.LinkedList

object WebViewCache {

    private val sWebViewCache = LinkedList<X5JsWebView>()

    private const val MAX_WEBVIEW_CACHE_SIZE = 5

    fun cacheWebView(webView: X5JsWebView) {
        // A full pool destroys the returned view instead of keeping it.
        if (sWebViewCache.size >= MAX_WEBVIEW_CACHE_SIZE) {
            webView.destroy()
        } else {
            sWebViewCache.addFirst(webView)
        }
    }

    fun getWebView(context: Context): X5JsWebView {
        var webView: X5JsWebView? = null
        if (!sWebViewCache.isEmpty()) {
            webView = sWebViewCache.removeFirst()
        }
        // With an empty pool, a new view is built with the given context; a pooled view keeps the
        // context it was created with.
        if (null == webView) {
            webView = X5JsWebView(context)
        }
        return webView
    }

}
