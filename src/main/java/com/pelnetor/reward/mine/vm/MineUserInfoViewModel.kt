/*
 * Sends profile edits, an avatar file or a new nickname, through ApiMine inside BaseViewModel's
 * launch with a loading indicator. Each reply's message is toasted and its code and message are
 * posted to responseData.
 */
package com.pelnetor.reward.mine.vm

import androidx.lifecycle.MutableLiveData
import com.pelnetor.reward.base.observer.StringObservableField
import com.pelnetor.reward.framework.api.entity.CommonResponse
import com.pelnetor.reward.framework.app.BaseApplication
import com.pelnetor.reward.framework.base.vm.BaseViewModel
import com.pelnetor.reward.mine.api.ApiMine
import kotlinx.coroutines.async
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import toast.ToastUtil
import java.io.File

class MineUserInfoViewModel : BaseViewModel() {

    var userAvatar = StringObservableField()
    var userNikeName = StringObservableField()

    /**
     * Both updates write here, so an observer sees only the latest result and cannot tell which
     * call produced it.
     */
    val responseData: MutableLiveData<CommonResponse> = MutableLiveData()

    fun updateAvatar(file: File) {
        val requestFile: RequestBody = file.asRequestBody("multipart/form-data".toMediaType())
        // The avatar goes as one multipart part named "file", carrying the file's own name.
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestFile)
        launch(showLoading = true, {
            val response = async { ApiMine.apiService.updateAvatar(body) }
            response.await().apply {
                BaseApplication.context
                ToastUtil.showToast(this.message)
                responseData.value = CommonResponse(this.code, this.message)
            }
        }, {
            // This second block only toasts, so responseData keeps its previous value on this
            // path.
            BaseApplication.context
            ToastUtil.showToast(it)
        })
    }

    fun updateUserNike(userNike: String) {
        launch(showLoading = true, {
            // The body is a one-entry map whose key is "nickname".
            val response = async { ApiMine.apiService.updateNickName(mutableMapOf("nickname" to userNike)) }
            response.await().apply {
                BaseApplication.context
                ToastUtil.showToast(this.message)
                responseData.value = CommonResponse(this.code, this.message)
            }
        }, {
            BaseApplication.context
            ToastUtil.showToast(it)
        })
    }
}
