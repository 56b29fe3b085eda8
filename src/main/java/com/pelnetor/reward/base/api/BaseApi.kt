/*
 * Builds the OkHttpClient used for API calls and the interceptors it chains. A request passes the
 * logging, cache, header, decrypt and sign interceptors in the order they are added, then the
 * progress network interceptor. The response returns through them in reverse, so
 * decryptInterceptor sees the body after signHttpInterceptor has returned. The header step
 * replaces every request header with a fresh set from addHeader. The sign step rewrites chosen
 * JSON bodies with a timestamp and sign field, and the decrypt step swaps an encrypted data string
 * in successful responses for its plaintext JSON.
 */
package com.pelnetor.reward.base.api

import android.os.Build
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.pelnetor.reward.base.R
import com.pelnetor.reward.base.utils.DecryptDataUtils
import com.pelnetor.reward.framework.app.BaseApplication
import com.pelnetor.reward.framework.constant.CommonConstant
import com.pelnetor.reward.framework.utils.AppUtils
import com.pelnetor.reward.framework.utils.CacheUtil
import com.pelnetor.reward.framework.utils.NetworkUtils
import com.pelnetor.reward.framework.utils.PcaGsonAdapters
import com.pelnetor.reward.framework.utils.subZeroAndDot
import com.taobao.tao.log.TLog
import crypto.EncryptUtils
import java.io.EOFException
import java.io.IOException
import java.net.URLEncoder
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import me.jessyan.progressmanager.ProgressManager
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer

open class BaseApi {

    companion object {
        private const val TAG = "BaseApi"
    }

    private val cacheInterceptor: Interceptor by lazy {
        Interceptor {
            var request = it.request()
            //断网的时候网络拦截器
            if (!NetworkUtils.isNetworkAvailable(BaseApplication.getContext())) {
                //28天
                val maxStale = 60 * 60 * 24 * 28
                // 60*60*24*28 gives 2,419,200 seconds, so a cached answer up to 28 days old is
                // accepted offline. With FORCE_CACHE, OkHttp answers 504 instead of using the
                // network when nothing is cached.
                request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build()
                val response = it.proceed(request)
                return@Interceptor response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, only-if-cached, max-stale=$maxStale")
                    .build()
            } else {
                // Bypasses any cached copy, even a fresh one.
                request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .build()
                val response = it.proceed(request)
                return@Interceptor response.newBuilder()
                    .removeHeader("Pragma")
                    //在线的时候的拦截：设置失效时间为1s
                    .header("Cache-Control", "max-age=1")
                    .build()
            }
        }
    }

    /**
     * Stamps each request with the headers from addHeader before passing it on.
     */
    private val headerInterceptor: Interceptor by lazy {
        Interceptor { chain ->
            var request = chain.request()
            request.body?.let { body ->
                if (!bodyEncoded(request.headers)) {
                    val buffer = Buffer()
                    body.writeTo(buffer)
                    val type = body.contentType()
                    var charset = Charset.forName("UTF-8")
                    type?.let {
                        charset = it.charset(charset)
                    }
                    if (isPlaintext(buffer)) {
                        buffer.readString(charset)
                    }
                }
            }
            // addHeader replaces the whole header set, so headers that callers put on the request
            // are discarded here.
            request = addHeader(request)
            return@Interceptor chain.proceed(request)
        }
    }

    /**
     * Adds a timestamp and an uppercase sign field to the JSON bodies of URLs listed in
     * CommonConstant.API_SIGN_LIST, then sends the rewritten body.
     */
    private val signHttpInterceptor: Interceptor by lazy {
        Interceptor { chain ->
            val request = chain.request()
            try {
                val newRequest = request.newBuilder()
                // Multipart bodies are not JSON, so they pass through unsigned.
                if (request.body is MultipartBody) {
                    return@Interceptor chain.proceed(request)
                }
                val requestUrl = request.url.toUrl().toString()
                var isDecrypt = false
                for (api in CommonConstant.API_SIGN_LIST) {
                    // A match counts only when the listed fragment occurs past the first character
                    // of the URL; an index of 0 or -1 leaves the request unsigned.
                    if (requestUrl.indexOf(api) > 0) {
                        isDecrypt = true
                    }
                }
                if (!isDecrypt) {
                    return@Interceptor chain.proceed(request)
                }
                if (request.body != null) {
                    val requestBodyJson = request.body
                    val buffer = Buffer()
                    requestBodyJson?.writeTo(buffer)
                    // The body is copied into a separate buffer, and the original request is still
                    // what the fallback proceed calls send.
                    val string = buffer.readUtf8()
                    if (string.isNullOrEmpty()) {
                        return@Interceptor chain.proceed(request)
                    }
                    // Gson turns every JSON number in this untyped map into a Double, which is why
                    // the signing loop has a Double branch. A body that is not a JSON object
                    // throws here and falls to the catch.
                    val map = Gson().fromJson(string, Map::class.java) as Map<String, Any>
                    val mutableMap = map.toMutableMap()
                    // Seconds, rounded: 1,234,567 ms gives 1234.567, which rounds to 1235.
                    val timestamp = (Date().time / 1000.0).roundToInt()
                    mutableMap["timestamp"] = timestamp
                    var json: String? = ""
                    // 按key排序后拼接签名串，params和inventoryIds不参与签名
                    val sortedMap = linkedMapOf<String, Any>()
                    // The signed string depends on key order, so keys are sorted to make it
                    // independent of the field order in the JSON body.
                    mutableMap.entries.sortedWith(
                        compareBy(
                            { it.key },
                        )
                    ).forEach { (k, v) -> sortedMap[k] = v }
                    // Empty strings are signed as "null". Doubles are reformatted through
                    // subZeroAndDot. For example, {"b":"","a":"x"} with timestamp 1235 gives
                    // "a=x&b=null&timestamp=1235&" before the key is appended.
                    sortedMap.forEach { (k, v) ->
                        if (k == "params" || k == "inventoryIds") {
                        } else {
                            json += if (v is String && v.isEmpty()) {
                                "$k=null&"
                            } else if (v is Double) {
                                val format = v.toString().subZeroAndDot()
                                "$k=${format}&"
                            } else {
                                "$k=${v}&"
                            }
                        }
                    }
                    json += "key=YOUR_SIGN_KEY"
                    val sign = EncryptUtils.encrypt(json!!.toByteArray()).uppercase(Locale.getDefault())
                    // The keys params and inventoryIds are left out of the signed string only;
                    // they still stay in the body that is sent.
                    mutableMap["sign"] = sign
                    val requestBody = PcaGsonAdapters.toJson(mutableMap)
                        .toRequestBody("application/json".toMediaTypeOrNull())
                    // newRequest.post forces the POST method and a JSON media type, whatever the
                    // original method was.
                    return@Interceptor chain.proceed(newRequest.post(requestBody).build())
                }
            } catch (e: Exception) {
                // I/O failures from proceed reach the caller. Any other failure, such as malformed
                // JSON, is printed, and the unsigned original request is sent instead.
                if (e is IOException) throw e
                e.printStackTrace()
            }
            return@Interceptor chain.proceed(request)
        }
    }

    /**
     * Runs after the call returns. For URLs matching CommonConstant.API_LIST, it decrypts a string
     * data field in successful responses and returns a rebuilt body.
     */
    private val decryptInterceptor: Interceptor by lazy {
        Interceptor { chain ->
            val request = chain.request()
            val response = chain.proceed(request)
            try {
                val requestUrl = request.url.toUrl().toString()
                var isDecrypt = false
                for (api in CommonConstant.API_LIST) {
                    if (requestUrl.indexOf(api) > 0) {
                        isDecrypt = true
                    }
                }
                if (!isDecrypt) {
                    return@Interceptor response
                }
                response.body?.let {
                    val source = it.source()
                    // Buffers the entire body in the source. Reading from a clone leaves that
                    // buffer intact, so returning the original response still gives callers the
                    // full body.
                    source.request(java.lang.Long.MAX_VALUE)
                    val buffer = source.buffer()
                    var charset = Charset.forName("UTF-8")
                    val contentType = it.contentType()
                    if (contentType != null) {
                        try {
                            charset = contentType.charset(Charset.forName("UTF-8"))
                        } catch (e: UnsupportedCharsetException) {
                            e.printStackTrace()
                        }
                    }
                    val string = buffer.clone().readString(charset)
                    if (string.isNullOrEmpty()) {
                        return@Interceptor response
                    }
                    val map = Gson().fromJson(string, Map::class.java) as MutableMap<String, Any>
                    // Because numbers come back as Double, a code of 200 compares equal to 200.0.
                    // Any other code, or a missing one, returns the response unchanged.
                    if (map["code"] != 200.0) {
                        return@Interceptor response
                    }
                    // 成功且data为加密字符串时，解密后替换回data
                    if (map["data"] is String) {
                        val decryptData = DecryptDataUtils.decryptData(map["data"] as String)
                        val jsonObject = JsonParser.parseString(string).asJsonObject
                        // The decrypted text decides the JSON type of data: a leading brace
                        // becomes an object, a leading bracket becomes an array, and anything else
                        // becomes a plain string property.
                        if (decryptData.startsWith("{")) {
                            val dataMap = JsonParser.parseString(decryptData).asJsonObject
                            jsonObject.add("data", dataMap)
                        } else if (decryptData.startsWith("[")) {
                            val dataList = JsonParser.parseString(decryptData).asJsonArray
                            jsonObject.add("data", dataList)
                        } else {
                            jsonObject.addProperty("data", decryptData)
                        }
                        // The whole object is re-serialised. Numbers keep their original text,
                        // so code stays 200.
                        val newJson = Gson().toJson(jsonObject)
                        // Only the body is replaced. Status and headers are kept, and the body's
                        // media type becomes text/plain.
                        return@Interceptor response.newBuilder()
                            .body(
                                newJson.toResponseBody("text/plain".toMediaType()),
                            )
                            .build()
                    } else {
                        return@Interceptor response
                    }
                }
            } catch (e: Exception) {
                // Any failure, such as a body that is not a JSON object or a decrypt error, is
                // printed, and the response is returned as received.
                e.printStackTrace()
            }
            return@Interceptor response
        }
    }

    /**
     * True when Content-Encoding names a coding other than identity, for example gzip;
     * headerInterceptor then leaves the body unread.
     */
    private fun bodyEncoded(headers: Headers): Boolean {
        val contentEncoding = headers["Content-Encoding"]
        return contentEncoding != null && !contentEncoding.equals(
            "identity",
            ignoreCase = true
        )
    }

    /**
     * Samples at most 64 bytes and 16 code points, and a control character that is not whitespace
     * means binary. A prefix that ends inside a multi-byte UTF-8 sequence raises EOFException,
     * which also counts as not plaintext.
     */
    private fun isPlaintext(buffer: Buffer): Boolean {
        return try {
            val prefix = Buffer()
            val byteCount = if (buffer.size < 64) buffer.size else 64
            buffer.copyTo(prefix, 0, byteCount)
            var i = 0
            while (i < 16 && !prefix.exhausted()) {
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
                i++
            }
            true
        } catch (e: EOFException) {
            false
        }
    }


    /**
     * Builds a fresh header set and replaces every header on the request with it. Opr-Timestamp is
     * in milliseconds, unlike the seconds used for signing, and X-Request-Id is a new random UUID
     * on each call. The User-Agent value carries the OS release, brand, model, locale country and
     * language, plus the URL-encoded SIM operator description and app name.
     */
    fun addHeader(request: Request): Request {
        val token = CacheUtil.getAccessToken()
        val context = BaseApplication.getContext()
        val timestamp = System.currentTimeMillis()
        val networkOperator =
            URLEncoder.encode(AppUtils.getSimOperator(context).des, "UTF-8")
        val app = context.getString(R.string.app_name)
        val encodeApp = URLEncoder.encode(app, "UTF-8")
        val ua =
            "app/ s/Android-${Build.VERSION.RELEASE} d/${Build.BRAND}-${Build.MODEL} ct/${AppUtils.getLocale().country} l/${AppUtils.getLocale().language} c/$networkOperator an/$encodeApp app/"
        val headers = Headers.Builder()
            .add("Authorization", token)
            .add("Opr-Timestamp", "${timestamp}")
            .add("device-id", CacheUtil.getDeviceId(context))
            .add("device-type", "android")
            .add("App-Language", "zh_CN")
            .add("App-Version", AppUtils.getVersionName(context))
            .add("App-Platform", BaseApplication.channel)
            .add("App-Channel", BaseApplication.AD_CHANNEL)
            .add("Tenant-Id", "1")
            .add("X-Request-Id", UUID.randomUUID().toString())
            .add("User-Agent", ua)
            .add("App-Platform", "sampleapp")
            .build()
        // The logged copy drops Authorization, so the access token stays out of the log.
        TLog.logd(
            "sampleapp",
            TAG,
            "headers: ${headers.newBuilder().removeAll("Authorization").build().toMultimap()}"
        )
        return request.newBuilder()
            .headers(headers)
            .build()
    }

    /**
     * Builds a new client on each call. The interceptors come from this instance's lazy fields, so
     * all clients from one BaseApi share them.
     */
    fun getOkHttpClient(): OkHttpClient {
        val logger = HttpLoggingInterceptor.Logger { }
        val loggingInterceptor = HttpLoggingInterceptor(logger)
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        // 初始化进度管理单例
        if (ProgressManager.mProgressManager == null) {
            if (!ProgressManager.DEPENDENCY_OKHTTP) {
                throw IllegalStateException("Must be dependency Okhttp")
            }
            synchronized(ProgressManager::class.java) {
                if (ProgressManager.mProgressManager == null) {
                    ProgressManager.mProgressManager = ProgressManager()
                }
            }
        }
        val progressManager = ProgressManager.mProgressManager
        // callTimeout bounds the whole call at 10 s. The disk cache holds 1024*1024*10 =
        // 10,485,760 bytes in the app cache directory. The progress interceptor is a network
        // interceptor, so it sees the final request after all application interceptors.
        val okHttpClient = OkHttpClient.Builder()
            .addNetworkInterceptor(progressManager.mInterceptor)
            .callTimeout(10, TimeUnit.SECONDS)
            .cache(Cache(BaseApplication.getContext().cacheDir, 1024 * 1024 * 10))
            .addInterceptor(loggingInterceptor)
            .addInterceptor(cacheInterceptor)
            .addInterceptor(headerInterceptor)
            .addInterceptor(decryptInterceptor)
            .addInterceptor(signHttpInterceptor)
            .build()
        return okHttpClient
    }

}
