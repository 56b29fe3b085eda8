/*
 * Names the numeric response codes: 200 for success, 302 for a business error, 90000 for a server
 * error, 10001 when login is needed and 10002 for an expired token.
 */
package com.pelnetor.reward.framework.constant

object StatusCode {

    /**
     * 请求成功
     */
    const val REQUEST_SUCCESS_CODE = 200

    /**
     * 请求业务异常
     */
    const val REQUEST_BUS_CODE = 302

    /**
     * 请求服务器异常
     */
    const val SERVER_ERROR_CODE = 90000


    /**
     * 需要登录
     */
    const val NEED_LOGIN_CODE = 10001


    /**
     * Token 过期
     */
    const val TOKEN_EXPIRY_CODE = 10002

}
