/*
 * Holds the login screen's input state and runs its three network requests. The phone number and
 * code fields feed derived observables, which recompute the clear icon's visibility and whether
 * each button is enabled whenever a field they depend on changes. Each request runs inside the
 * base class's launch, which takes a success block and a second block that receives a failure
 * value. Each request publishes its outcome into its own LiveData: caseId, loginData or codeData.
 */
package com.pelnetor.reward.mine.vm

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import com.pelnetor.reward.base.observer.BooleanObservableField
import com.pelnetor.reward.base.observer.StringObservableField
import com.pelnetor.reward.framework.api.entity.CommonResponse
import com.pelnetor.reward.framework.base.data.BaseLiveResponse
import com.pelnetor.reward.framework.base.vm.BaseViewModel
import com.pelnetor.reward.mine.api.ApiMine
import com.pelnetor.reward.mine.bean.LoginResponse
import com.taobao.tao.log.TLog

import kotlinx.coroutines.async

class LoginViewModel : BaseViewModel() {

    /**
     * 手机号码
     */
    var username: StringObservableField = StringObservableField()

    /**
     * 验证码
     */
    var code: StringObservableField = StringObservableField()

    /**
     * 是否同意政策
     */
    var isPolicyChecked: BooleanObservableField = BooleanObservableField()

    /**
     * 返回的验证码结果
     */
    val codeData = MutableLiveData<CommonResponse>()

    /**
     * 返回的登录结果
     */
    val loginData = MutableLiveData<BaseLiveResponse<LoginResponse>>()

    /**
     * 是否弹框
     */
    val caseId = MutableLiveData<String>()

    /**
     * 是否显示清除图标
     */
    var clearVisible = object: ObservableInt(username) {
        // Passing username as a dependency makes this field notify observers whenever username
        // changes, so get re-reads the text each time; for example, "" gives GONE and "138" gives
        // VISIBLE.
        override fun get(): Int {
            return if (username.get().isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * 获取验证码按钮是否可点击
     */
    var isCaptchaButtonEnable = object: ObservableBoolean(username) {
        override fun get(): Boolean {
            // super.get() is the flag stored by set(), which is false until set is called. The
            // button is enabled only when the phone number is non-empty and that flag has been set
            // to true.
            return username.get().isNotEmpty() && super.get()
        }
    }

    /**
     * 登录按钮是否可点击
     */
    var isLoginButtonEnable = object: ObservableBoolean(username, code) {
        // Both fields are dependencies, so editing either one re-evaluates this.
        override fun get(): Boolean {
            return username.get().isNotEmpty() && code.get().isNotEmpty()
        }
    }

    /**
     * 获取是否需要弹框
     */
    fun getIsActivities() {
        launch({
            val result = async {
                ApiMine.getApiService().getIsActivities()
            }

            val response = result.await()
            try {
                // If data is not a map, the cast throws, the error is logged and caseId keeps its
                // previous value. A map without "caseId" sets caseId to null.
                val data = response.data as MutableMap<String, String>
                caseId.value = data["caseId"]
            } catch (e: Exception) {
                TLog.loge("sampleapp", "LoginViewModel", "parse data error :" + response.data)
            }
        }, {
            // The second block resets caseId to an empty string.
            caseId.value = ""
        })
    }

    /**
     * 登录请求
     * @param map Map<String, String>
     */
    fun requestLogin(map: Map<String, String>) {
        launch({
            val result = async {
                ApiMine.getApiService().requestLogin(map)
            }

            val response = result.await()
            loginData.value = BaseLiveResponse.next(response.code, response.message, response.data)
        }, { t ->
            loginData.value = BaseLiveResponse.fail(t)
        })
    }

    /**
     * 获取验证码请求
     * @param telephone String
     */
    fun requestLoginVerCode(telephone: String) {
        launch({
            val result = async {
                ApiMine.getApiService().requestLoginVerCode(telephone)
            }

            val response = result.await()
            // Only the code and message reach codeData. The second block below wraps its failure
            // value with code 0.
            codeData.value = CommonResponse(response.code, response.message)
        }, { t ->
            codeData.value = CommonResponse(0, t)
        })
    }
}
