package com.pelnetor.reward.framework.api

class AppException : Exception {
    var errorMsg: String = ""
    var errCode: Int = 0
    var errorLog: String? = null

    /*********
     * @param errCode error code
     * @param errorMsg passed error message
     * @param errorLog log string, falls back to the error message when null
     */
    constructor(errCode: Int, errorMsg: String?, errorLog: String? = "") : super(errorMsg) {
        this.errorMsg = errorMsg.let {
            return@let it ?: "请求失败，请稍后再试"
        }
        this.errCode = errCode
        this.errorLog = errorLog.let {
            return@let it ?: this.errorMsg
        }
    }

    /**
     * The Throwable message stays null here; read errorMsg instead.
     */
    constructor(error: Error, e: Throwable?) : super() {
        errCode = error.key
        errorMsg = error.value
        errorLog = e?.message
    }
}
