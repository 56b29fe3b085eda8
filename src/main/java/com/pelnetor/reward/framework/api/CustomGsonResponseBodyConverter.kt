/*
 * Reads each response body once as a string and throws AppException when its code field equals the
 * invalid-token code; otherwise it parses that same string with the Gson adapter.
 */
package com.pelnetor.reward.framework.api

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Converter
import java.io.IOException

class CustomGsonResponseBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>
) : Converter<ResponseBody, T> {

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T {
        // `use` closes the body even when the token check or parsing throws.
        value.use {
            // 解析接口响应数据，token无效时抛出异常
            val body = value.string()
            val json = JSONObject(body)
            if (json.getInt("code") == Error.INVALIDATE_TOKEN.key){
                throw AppException(json.getInt("code"), json.getString("message"))
            }

            return adapter.fromJson(body)
        }
    }
}
