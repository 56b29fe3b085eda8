/*
 * Turns an encoded string back into text by lowering each character's code by a fixed offset. The
 * two variants differ only in that offset, and input that already begins with { or [ is returned
 * unchanged.
 */
package com.pelnetor.reward.base.utils

import com.taobao.tao.log.TLog
import okhttp3.internal.toHexString

object DecryptDataUtils {

    @JvmStatic
    fun decryptData(data: String): String {
        // Characters are appended one at a time, so if any step throws, the stack trace is printed
        // and the partly built string is returned.
        var str = ""
        try {
            // The return inside this if exits the whole method with the input unchanged.
            val start = if (data.startsWith("{") || data.startsWith("[")) {
                return data
            } else {
                data.toCharArray()
            }
            for (c in start) {
                //98343878
                var c1 = c.code.toHexString()
                var c2 = (c1.toInt(16) - 98343878).toString(16)
                str += c2.toInt(16).toChar()
            }
            TLog.loge("demoapp", "解密数据========",str)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return str
    }

    @JvmStatic
    fun decryptDataWs(data: String): String {
        var str = ""
        try {
            val start = if (data.startsWith("{") || data.startsWith("[")) {
                return data
            } else {
                data.toCharArray()
            }
            for (c in start) {
                // The hex round trip gives back the same number, so for example a character with
                // code 256 becomes 256 - 187 = 69, which is 'E'.
                var c1 = c.code.toHexString()
                var c2 = (c1.toInt(16) - 187).toString(16)
                str += c2.toInt(16).toChar()
            }
            TLog.loge("demoapp", "解密数据========",str)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return str
    }
}
