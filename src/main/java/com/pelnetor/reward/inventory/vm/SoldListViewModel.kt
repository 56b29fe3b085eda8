/*
 * Loads one page of SoldBean records from the inventory API and publishes the result through
 * topData. A refresh asks for page 1 and a load-more asks for curPage + 1. curPage only changes
 * after the request returns, so a failed call leaves paging where it was and it can be retried.
 */
package com.pelnetor.reward.inventory.vm

import com.pelnetor.reward.framework.base.data.BaseLiveResponse
import com.pelnetor.reward.framework.base.vm.BaseViewModel
import com.pelnetor.reward.framework.base.vm.SingleLiveData
import com.pelnetor.reward.inventory.api.ApiInventory
import com.pelnetor.reward.inventory.bean.SoldBean
import kotlinx.coroutines.async

/**
 * description 已售出列表
 */
class SoldListViewModel : BaseViewModel() {

    var curPage = 1

    val pageSize = 10

    val topData = SingleLiveData<BaseLiveResponse<List<SoldBean>>>()

    fun requestExchangeList(isLoadMore: Boolean = false) {
        launch({
            // For example, with curPage at 3, a load-more requests page 4 and a refresh requests
            // page 1.
            val pageNum = if (isLoadMore) {
                curPage + 1
            } else {
                1
            }

            val page = async {
                val params = mutableMapOf<String, Any>("pageSize" to pageSize, "pageNum" to pageNum)
                ApiInventory.apiService.requestExchangeList(params)
            }.await()

            curPage = pageNum

            topData.value =
                BaseLiveResponse.next(page.code, page.message, page.data?.list)
        }, {
            // Failures go to the same topData, so the observer tells success from failure by the
            // response type.
            topData.value = BaseLiveResponse.fail(it)
        })
    }

}
