/*
 * Fetches the full IP list through getSearchCategory and publishes it on ipListData. On success
 * the result is posted. The error lambda sets a BaseList built from 0, the error value and null,
 * so observers get a value either way.
 */
package com.pelnetor.reward.home.vm

import androidx.lifecycle.MutableLiveData
import com.pelnetor.reward.framework.base.data.BaseList
import com.pelnetor.reward.framework.base.vm.BaseViewModel
import com.pelnetor.reward.home.api.ApiHome
import com.pelnetor.reward.home.bean.IPBean
import kotlinx.coroutines.async

class AllIPViewModel : BaseViewModel() {
    val ipListData = MutableLiveData<BaseList<IPBean>>()

    /**
     * 获取所有ip列表
     */
    fun getAllIpList() {
        launch(
            block = {
                val result = async { ApiHome.apiService.getSearchCategory() }.await()
                ipListData.postValue(result)
            },
            error = {
                ipListData.value = BaseList(0, it, null)
            }
        )
    }
}
