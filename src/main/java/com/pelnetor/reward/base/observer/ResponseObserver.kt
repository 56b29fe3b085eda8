/*
 * Lifecycle observer that turns each BaseLiveResponse into one onSuccess or onFail call chosen by
 * its status code, then calls onFinish. Subclasses override only the hooks they need, since all
 * three default to doing nothing. Null messages fall back to fixed default texts.
 */
package com.pelnetor.reward.base.observer

import androidx.lifecycle.Observer

import com.pelnetor.reward.framework.base.data.BaseLiveResponse
import com.pelnetor.reward.framework.constant.StatusCode

abstract class ResponseObserver<T> : Observer<BaseLiveResponse<T>> {

    override fun onChanged(response: BaseLiveResponse<T>) {
        when (response.code) {
            StatusCode.REQUEST_SUCCESS_CODE -> {  //请求成功
                // A success code with null data still goes to onFail, which keeps the success code
                // and falls back to the generic failure text.
                response.data?.let {
                    onSuccess(it, response.message ?: "")
                } ?: onFail(response.code, response.message ?: "网络请求失败")
            }
            StatusCode.NEED_LOGIN_CODE -> {  //需要登陆后才能操作
                onFail(response.code, response.message ?: "需要登录后才能操作")
            }
            StatusCode.TOKEN_EXPIRY_CODE -> {  //登录过期
                onFail(response.code, response.message ?: "登录已失效")
            }
            // Server errors always show the generic text and ignore any message the response
            // carried.
            StatusCode.SERVER_ERROR_CODE -> {
                onFail(response.code, "网络请求失败")
            }
            else -> {
                onFail(response.code, response.message ?: "网络请求失败")
            }
        }

        // Runs after whichever callback fired, so it suits cleanup such as hiding a loading state.
        onFinish()
    }

    /**
     * @param data 返回数据
     */
    open fun onSuccess(data: T, msg: String) {}

    /**
     * @param code 错误代码
     * @param msg  错误提示
     */
    open fun onFail(code: Int, msg: String) {}

    open fun onFinish() {}

}
