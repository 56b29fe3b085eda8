/*
 * Loads the delivery address list through ApiMine inside BaseViewModel's launch and publishes the
 * result on addressList for observers.
 */
package com.pelnetor.reward.mine.vm

import com.pelnetor.reward.framework.base.data.BaseLiveResponse
import com.pelnetor.reward.framework.base.vm.BaseViewModel
import com.pelnetor.reward.framework.base.vm.SingleLiveData
import com.pelnetor.reward.mine.api.ApiMine
import com.pelnetor.reward.mine.bean.AddressBean
import kotlinx.coroutines.async

class MineAddressViewModel:BaseViewModel() {

    val addressList=SingleLiveData<BaseLiveResponse<MutableList<AddressBean>>>()

    fun requestDeliveryAddress(){
        launch({
            val result=async { ApiMine.getApiService().requestDeliveryAddress() }
            val response=result.await()
            addressList.value=BaseLiveResponse(response.code, response.message, response.data)
        },{
            // On failure, observers get code 0, the argument passed to this block as the message,
            // and an empty list instead of null.
            addressList.value=BaseLiveResponse(0, it, ArrayList())
        })
    }
}
