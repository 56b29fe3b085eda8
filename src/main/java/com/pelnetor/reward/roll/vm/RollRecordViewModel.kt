/*
 * Fetches the member's winning record page by page through getWinningRecord and posts each result
 * or failure to rollListData, with curPage holding the last page loaded.
 */
package com.pelnetor.reward.roll.vm

import com.pelnetor.reward.framework.base.data.BaseLiveResponse
import com.pelnetor.reward.framework.base.vm.BaseViewModel
import com.pelnetor.reward.framework.base.vm.SingleLiveData
import com.pelnetor.reward.roll.api.ApiRoll
import com.pelnetor.reward.roll.bean.RollMainBean
import kotlinx.coroutines.async

class RollRecordViewModel() : BaseViewModel() {

    var curPage = 1
    var pageSize = 20

    //抽奖列表
    var rollListData = SingleLiveData<BaseLiveResponse<List<RollMainBean>>>()

    private fun getParamsMap(pageNum: Int): MutableMap<String, Any> {
        // Each request asks for pageSize rows, 20 by default, with status 0.
        return mutableMapOf("pageSize" to pageSize, "pageNum" to pageNum, "status" to 0)
    }


    fun getWinningRecord(loadMore: Boolean) {

        launch({
            var pageNum = if (loadMore) {
                curPage + 1
            } else {
                1
            }
            var page = async { ApiRoll.apiService.getWinningRecord(getParamsMap(pageNum)) }
            val result = page.await()
            // Set only after the call returns, so a failed load more retries the same page.
            curPage = pageNum
            rollListData.setValue(BaseLiveResponse.next(result.code, result.message, result.data?.list))
        }, {
            rollListData.setValue(BaseLiveResponse.fail(it))
        })
    }


}
