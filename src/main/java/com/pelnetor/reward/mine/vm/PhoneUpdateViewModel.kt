/*
 * Backs the phone-number change screen. Typing into newPhone drives two derived flags,
 * clearVisible and isCaptchaButtonEnable, which bindings re-read whenever the number changes. The
 * two request methods report their outcomes through codeData and responseData.
 */
package com.pelnetor.reward.mine.vm

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.pelnetor.reward.base.observer.StringObservableField
import com.pelnetor.reward.framework.api.entity.CommonResponse
import com.pelnetor.reward.framework.app.BaseApplication
import com.pelnetor.reward.framework.base.vm.BaseViewModel
import com.pelnetor.reward.mine.api.ApiMine
import kotlinx.coroutines.async
import toast.ToastUtil

class PhoneUpdateViewModel : BaseViewModel() {
    //目标手机号码
    var newPhone: StringObservableField = StringObservableField()
    //验证码
    var code: StringObservableField = StringObservableField()
    //验证码请求结果
    val codeData = MutableLiveData<CommonResponse>()
    //结果回调
    val responseData = MutableLiveData<CommonResponse>()

    //输入框的清除按钮是否显示
    var clearVisible: ObservableInt = object : ObservableInt(newPhone) {
        // The value is recomputed on each read rather than stored. Passing newPhone to the
        // constructor makes bindings refresh when it changes: empty text gives GONE, and any
        // character gives VISIBLE.
        override fun get(): Int {
            return if (newPhone.get().isEmpty())
                View.GONE
            else
                View.VISIBLE
        }
    }

    //验证码按钮是否可用
    var isCaptchaButtonEnable: ObservableBoolean = object : ObservableBoolean(newPhone) {
        override fun get(): Boolean {
            return newPhone.get().isNotEmpty()
        }
    }

    /**
     * On success, the server message is shown as a toast and copied into responseData. On failure,
     * only the error text is shown, and responseData keeps its previous value.
     */
    fun requestBindPhone(map: Map<String, Any>) {
        launch(true, {
            val response = async {
                ApiMine.apiService.requestBindPhone(map)
            }.await()
            BaseApplication.context
            ToastUtil.show(response.message)
            responseData.value = CommonResponse(response.code, response.message)
        }, {
            BaseApplication.context
            ToastUtil.show(it)
        })
    }

    fun requestBindPhoneAuthCode(telephone: String) {
        launch({
            val response = async {
                ApiMine.apiService.requestBindPhoneAuthCode(telephone)
            }.await()
            codeData.value = CommonResponse(response.code, response.message)
        }, {
            // A failure is published as code 0 with the error text, so observers see errors on
            // codeData as well as successes.
            codeData.value = CommonResponse(0, it)
        })
    }

}
