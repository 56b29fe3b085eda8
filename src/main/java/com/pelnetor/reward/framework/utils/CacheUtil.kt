/*
 * Stores app flags, the login token, the device id and generic key/value settings in MMKV's
 * default instance, opening it through MMKV.defaultMMKV() on every call, so MMKV must be
 * initialized before any method here runs. Logging out writes an empty token instead of removing
 * the key. For that reason isLogin and getAccessToken treat an empty string the same as a token
 * that was never written.
 */
package com.pelnetor.reward.framework.utils

import android.content.Context
import com.tencent.mmkv.MMKV

object CacheUtil {

    fun setFirst(first: Boolean): Boolean {
        return MMKV.defaultMMKV().encode("first", first)
    }

    /**
     * Defaults to true when the key was never written, so a fresh install reads true until
     * setFirst(false) is called.
     */
    fun isFirst(): Boolean {
        return MMKV.defaultMMKV().decodeBool("first", true)
    }

    fun setAgreePrivacy(agree: Boolean): Boolean {
        return MMKV.defaultMMKV().encode("privacy", agree)
    }

    fun isAgreePrivacy(): Boolean {
        return MMKV.defaultMMKV().decodeBool("privacy", false)
    }

    fun setSearchHistory(history: String) {
        MMKV.defaultMMKV().encode("search_history", history)
    }

    fun getSearchHistory(): String? {
        return MMKV.defaultMMKV().decodeString("search_history")
    }

    fun clearHistory() {
        setSearchHistory("")
    }

    fun getAccessToken(): String {
        return getStringCache("accessToken")
    }

    fun isLogin(): Boolean {
        val mmkv = MMKV.defaultMMKV()
        // Reads the key twice. A null value or the "" written by deleteLoginCache or
        // setAccessToken(null) both count as logged out.
        return mmkv.decodeString("accessToken") != null && mmkv.decodeString("accessToken")!!
            .isNotEmpty()
    }

    fun setAccessToken(token: String?) {
        val mmkv = MMKV.defaultMMKV()
        // Null is stored as "", so readers never get null back from this key once it is set.
        if (token == null) {
            mmkv.encode("accessToken", "")
        } else {
            mmkv.encode("accessToken", token)
        }
    }

    fun deleteLoginCache() {
        setAccessToken("")
    }

    fun getIntCache(key: String): Int {
        val mmkv = MMKV.defaultMMKV()
        return mmkv.decodeInt(key, 0)
    }

    fun setBooleanCache(key: String, value: Boolean) {
        val mmkv = MMKV.defaultMMKV()
        mmkv.encode(key, value)
    }

    fun getBooleanCache(key: String): Boolean {
        val mmkv = MMKV.defaultMMKV()
        return mmkv.decodeBool(key, false)
    }

    fun setStringCache(key: String, value: String) {
        val mmkv = MMKV.defaultMMKV()
        mmkv.encode(key, value)
    }

    fun getStringCache(key: String): String {
        val mmkv = MMKV.defaultMMKV()
        return mmkv.decodeString(key, "")!!
    }

    fun getDeviceId(mContext: Context): String {
        val mmkv = MMKV.defaultMMKV()
        var deviceId = mmkv.decodeString("device_id")
        // Computes the id only when nothing or an empty string is cached, then stores it so later
        // calls return the same value without calling AppUtils again.
        if (deviceId.isNullOrEmpty()) {
            deviceId = AppUtils.getDeviceId(mContext)
            mmkv.encode("device_id", deviceId)
        }
        return deviceId
    }

    fun setGxHCache(value: Boolean) {
        val mmkv = MMKV.defaultMMKV()
        mmkv.encode("gxh_switch", value)
    }

    fun getGxHCache(): Boolean {
        val mmkv = MMKV.defaultMMKV()
        return mmkv.decodeBool("gxh_switch", true) // 默认开
    }
}
