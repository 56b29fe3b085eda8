package com.pelnetor.reward.framework.api

import com.pelnetor.reward.framework.constant.StatusCode

/**
 * Failure kinds with their codes and texts. INVALIDATE_TOKEN is the code the server answers when it
 * no longer accepts the token; the response converter throws it as an AppException.
 */
enum class Error(val key: Int, val value: String) {
    UNKNOWN(1000, "请求失败，请稍后再试"),
    PARSE_ERROR(1001, "解析错误，请稍后再试"),
    NETWORK_ERROR(1002, "网络连接错误，请稍后重试"),
    TIMEOUT_ERROR(1006, "网络连接超时，请稍后重试"),
    INVALIDATE_TOKEN(StatusCode.TOKEN_EXPIRY_CODE, "登录已失效，请重新登录"),
}
