package com.pelnetor.reward.framework.base.data

/**
 * The server's envelope {code, message, data} with an object as data; also the LiveData payload
 * ResponseObserver reads. code 200 is success.
 */
class BaseLiveResponse<out T>(val code: Int, val message: String?, val data: T?) {

    constructor(code: Int, data: T?) : this(code, null, data)

    companion object {
        fun <T> next(code: Int, message: String?, data: T?) = BaseLiveResponse(code, message, data)

        /** A failure the client met itself (no answer, or one it could not read). */
        fun <T> fail(message: String?) = BaseLiveResponse<T>(500, message, null)

        fun <T> fail(code: Int, message: String?) = BaseLiveResponse<T>(code, message, null)
    }
}
