/*
 * Claims an activity reward and loads activity details. Details are exposed through hdDetails, and
 * outcomes are reported by toast. A successful claim calls getHdDetails again, so observers
 * receive the refreshed details after claiming.
 */
package com.pelnetor.reward.home.vm

import androidx.lifecycle.MutableLiveData
import com.pelnetor.reward.framework.base.data.BaseData
import com.pelnetor.reward.framework.base.vm.BaseViewModel
import com.pelnetor.reward.home.api.ApiHome
import com.pelnetor.reward.home.bean.HdDetailsBean
import kotlinx.coroutines.async
import toast.ToastUtil
import com.pelnetor.reward.framework.constant.StatusCode

class HdDetailsViewModel : BaseViewModel() {
    val hdDetails: MutableLiveData<BaseData<HdDetailsBean>> = MutableLiveData()
    fun newReceiveActivityH5(
        id: String,
        modelId: String,
        password: String?
    ) {
        launch({
            val data = async {
                ApiHome.apiService.newReceiveActivityH5(
                    id,
                    modelId,
                    password
                )
            }.await()
            // Only the success code triggers a refresh. Any other code only shows the server's
            // message.
            if (data.code == StatusCode.REQUEST_SUCCESS_CODE) {
                ToastUtil.show("领取成功")
                getHdDetails(id)
            } else ToastUtil.show(data.message)
        }, {
            ToastUtil.show(it)
        })
    }

    fun getHdDetails(id: String) {
        launch({
            val data = async {
                ApiHome.apiService.getSelectActivity(
                    id = id
                )
            }.await()
            hdDetails.postValue(
                data
            )
        }, {
            ToastUtil.show(it)
            // On failure, code 0, the error text and a null payload are posted, so observers still
            // get a response.
            hdDetails.postValue(BaseData(0, it, null))
        })
    }
}
