package com.pelnetor.reward.framework.base.data

/**
 * The envelope {code, message, data} with a JSON array as data. The four-argument form also takes
 * an error log, which stands in for a missing message.
 */
class BaseList<T>(val code: Int, val message: String?, val data: List<T>?) {

    constructor(code: Int, message: String?, errorLog: String?, data: List<T>?) : this(code, message ?: errorLog, data)
}
