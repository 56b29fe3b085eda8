/*
 * Runs account deregistration: requestBindPhoneAuthCode asks the server for a verification code,
 * and removeUserAccount sends the text in code as "authCode". Each call posts a CommonResponse to
 * its own LiveData, holding the server's code and message on success, or 0 and the error value on
 * failure.
 */
package com.pelnetor.reward.mine.vm

import androidx.lifecycle.MutableLiveData
import com.pelnetor.reward.base.observer.StringObservableField
import com.pelnetor.reward.framework.api.entity.CommonResponse
import com.pelnetor.reward.framework.base.vm.BaseViewModel
import com.pelnetor.reward.mine.api.ApiMine
import kotlinx.coroutines.async

class DeregisterAccountViewModel : BaseViewModel() {
    val removeUserData: MutableLiveData<CommonResponse> = MutableLiveData()
    val codeData: MutableLiveData<CommonResponse> = MutableLiveData()
    var code = StringObservableField()

    /**
     * 账号注销
     */
    fun removeUserAccount() {
        launch({
            val response = async {
                // The code field is read only when this request runs, so it holds whatever was
                // entered by then.
                val map = mutableMapOf("authCode" to code.get())
                ApiMine.apiService.removeUserAccount(map)
            }.await()
            removeUserData.value = CommonResponse(response.code, response.message)
        }, {
            // A code of 0 marks a failure.
            removeUserData.value = CommonResponse(0, it)
        })
    }

    /**
     * 发送验证码
     */
    fun requestBindPhoneAuthCode() {
        launch({
            val response = async {
                ApiMine.apiService.getAuthCode()
            }.await()
            codeData.value = CommonResponse(response.code, response.message)
        }, {
            codeData.value = CommonResponse(0, it)
        })
    }

}
