package com.pelnetor.reward.framework.api

import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException
import java.io.InterruptedIOException

/**
 * Turns whatever a request threw into an AppException; one the converter threw is kept as it is.
 */
object ExceptionHandle {

    fun handleException(e: Throwable?): AppException = when (e) {
        is AppException -> e
        is HttpException -> AppException(Error.NETWORK_ERROR, e)
        is JsonParseException, is JSONException, is MalformedJsonException -> AppException(Error.PARSE_ERROR, e)
        is InterruptedIOException -> AppException(Error.TIMEOUT_ERROR, e)
        is IOException -> AppException(Error.NETWORK_ERROR, e)
        else -> AppException(Error.UNKNOWN, e)
    }
}
