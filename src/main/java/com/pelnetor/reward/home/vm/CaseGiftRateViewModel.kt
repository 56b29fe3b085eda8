/*
 * Loads the gift records of one case by id through getCaseInfo and exposes the response's data
 * list on caseGiftData. The error lambda sets an empty ArrayList, so observers see an empty list
 * rather than nothing.
 */
package com.pelnetor.reward.home.vm

import androidx.lifecycle.MutableLiveData
import com.pelnetor.reward.framework.base.vm.BaseViewModel
import com.pelnetor.reward.home.api.ApiHome
import com.pelnetor.reward.home.bean.HomeGiftRecordBean
import kotlinx.coroutines.async

class CaseGiftRateViewModel : BaseViewModel() {
    val caseGiftData: MutableLiveData<List<HomeGiftRecordBean>> = MutableLiveData()

    fun getCaseGiftInfo(id: String) {
        launch(block = {
            val data = async {
                ApiHome.apiService.getCaseInfo(id)
            }.await()
            caseGiftData.value = data.data
        }, error = {
            caseGiftData.value = ArrayList()
        })
    }
}
