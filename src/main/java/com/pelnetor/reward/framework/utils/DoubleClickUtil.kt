/*
 * Throttles repeated taps per key by remembering, in one process-wide LruCache, the time of the
 * last accepted click. The three single-argument wrappers key by hashCode() with windows of 1500,
 * 300 and 600 ms. The two-argument overload uses the key object itself, so the same object checked
 * both ways gets separate cache entries.
 */
package com.pelnetor.reward.framework.utils

import android.util.LruCache

object DoubleClickUtil {

    private var mMemoryCache: LruCache<Any, Long>? = null

    /**
     * LruCache counts entries by default, so this allows 1,048,576 remembered keys.
     */
    private const val mCacheSize = (1024 * 1024).toInt()

    init {
        mMemoryCache = LruCache(mCacheSize)
    }


    @JvmStatic
    fun isFastDoubleClick(key: Any): Boolean {
        return isFastDoubleClick(key.hashCode(), 1500)
    }

    @JvmStatic
    fun isShortFastDoubleClick(key: Any): Boolean {
        return isFastDoubleClick(key.hashCode(), 300)
    }

    @JvmStatic
    fun isVeryFastDoubleClick(key: Any): Boolean {
        return isFastDoubleClick(key.hashCode(), 600)
    }

    @JvmStatic
    fun isFastDoubleClick(key: Any, vaildTime: Int): Boolean {
        // 获取上一次点击的时间，默认 -1
        val lastClickTime = mMemoryCache!!.get(key) ?: -1L
        val newTime = System.currentTimeMillis()

        // 如果时间间隔小于预设时间则快速点击了，返回true
        val isFastClick =
            (newTime - lastClickTime < vaildTime)
        // Rejected clicks leave the stored time unchanged, so the window is measured from the last
        // accepted click and not from the last tap.
        if (!isFastClick) {
            // 记录上一次点击的时间
            mMemoryCache!!.put(key, newTime)
        }
        return isFastClick
    }
}
