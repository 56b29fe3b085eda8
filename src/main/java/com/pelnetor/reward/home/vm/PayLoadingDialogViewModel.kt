/*
 * Asks the server whether an order has finished. On success it publishes the reply's code, message
 * and data to observers of payLoadingDialogData, and on failure it publishes the caught error.
 */
package com.pelnetor.reward.home.vm

import androidx.lifecycle.MutableLiveData
import com.pelnetor.reward.framework.base.data.BaseLiveResponse
import com.pelnetor.reward.framework.base.vm.BaseViewModel
import com.pelnetor.reward.home.api.ApiHome
import com.pelnetor.reward.home.bean.PayLoadingOrderBean
import kotlinx.coroutines.async

class PayLoadingDialogViewModel : BaseViewModel() {
    val payLoadingDialogData: MutableLiveData<BaseLiveResponse<PayLoadingOrderBean>> =
        MutableLiveData()


    fun checkOrderIsFinish(orderId: String) {
        // Only one request runs here, so async followed by await adds no concurrency.
        launch(block = {
            val async = async { ApiHome.apiService.checkOrderIsFinish(orderId) }
            val response = async.await()
            payLoadingDialogData.value = BaseLiveResponse.next(response.code, response.message, response.data)
        }, error = {
            payLoadingDialogData.value = BaseLiveResponse.fail(it)
        })
    }
}
