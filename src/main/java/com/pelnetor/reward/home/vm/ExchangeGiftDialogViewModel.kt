/*
 * Sends an exchange request for the chosen inventory ids and publishes the result as a code and
 * message through confirmExchangeData, which a dialog can observe.
 */
package com.pelnetor.reward.home.vm

import androidx.lifecycle.MutableLiveData
import com.pelnetor.reward.framework.api.entity.CommonResponse
import com.pelnetor.reward.framework.base.vm.BaseViewModel
import com.pelnetor.reward.home.api.ApiHome
import kotlinx.coroutines.async

class ExchangeGiftDialogViewModel : BaseViewModel() {

    val confirmExchangeData: MutableLiveData<CommonResponse> = MutableLiveData()

    fun confirmExchangeGift(idList: List<String>) {
        launch(block = {
            val response = async {
                // isAll is always false, so the request covers only the listed ids.
                ApiHome.apiService.confirmExchangeGift(mutableMapOf("inventoryIds" to idList, "isAll" to false))
            }.await()
            confirmExchangeData.value = CommonResponse(response.code, response.message)
        }, error = {
            confirmExchangeData.value = CommonResponse(0, it)
        })
    }
}
