/*
 * Loads the member's roll lists page by page and keeps one observable result per sub tab in
 * mineCreateMap. getRollListByMemberId builds the request from subCurTab through getParamsMap,
 * awaits the API call inside launch and posts either the data or the failure to the matching
 * entry.
 */
package com.pelnetor.reward.roll.vm

import com.pelnetor.reward.base.observer.StringObservableField
import com.pelnetor.reward.framework.base.data.BaseLiveResponse
import com.pelnetor.reward.framework.base.vm.BaseViewModel
import com.pelnetor.reward.framework.base.vm.SingleLiveData
import com.pelnetor.reward.roll.api.ApiRoll
import com.pelnetor.reward.roll.bean.RollMainBean
import kotlinx.coroutines.async

class RollRecordCreateViewModel() : BaseViewModel() {

    //记录 Tab
    var curTab = 0

    //子Tab
    var subCurTab = 0
    var curPage = 1
    var joinCurPage = 1
    var pageSize = 10

    //搜索关键字
    var keyWord = StringObservableField("")

    //抽奖列表
    var rollListData = SingleLiveData<BaseLiveResponse<List<RollMainBean>>>()

    //我创建的记录
    var mineCreateMap = mutableMapOf(
            "0" to SingleLiveData<BaseLiveResponse<List<RollMainBean>>>(),
            "1" to SingleLiveData<BaseLiveResponse<List<RollMainBean>>>(),
            "2" to SingleLiveData<BaseLiveResponse<List<RollMainBean>>>(),
    )


    /**
     * Sub tab 1 sends status 1 and sub tab 2 sends status 6; a subCurTab outside 0 to 2 sends no
     * status.
     */
    private fun getParamsMap(pageNum: Int): MutableMap<String, Any> {
        val map = mutableMapOf<String, Any>("pageSize" to pageSize, "pageNum" to pageNum)
        when (subCurTab) {
            0 -> {
                map["status"] = 0
            }
            1 -> {
                map["status"] = 1
            }
            2 -> {
                map["status"] = 6
            }
        }
        return map
    }

    fun getRollListByMemberId(loadMore: Boolean) {
        // The key is read before launching, so the response goes to the sub tab selected when the
        // call began; it must be 0, 1 or 2 for the map lookup to succeed.
        val tab = subCurTab.toString()
        launch({
            var pageNum = if (loadMore) {
                joinCurPage + 1
            } else {
                1
            }
            var page = async { ApiRoll.apiService.getRollListByMemberId(getParamsMap(pageNum)) }
            val result = page.await()
            // Advanced only on success: with joinCurPage 3, load more asks for page 4, and a
            // failure leaves it at 3.
            joinCurPage = pageNum
            mineCreateMap[tab]!!.setValue(BaseLiveResponse.next(result.code, result.message, result.data?.list))
        }, {
            mineCreateMap[tab]!!.setValue(BaseLiveResponse.fail(it))
        })
    }


}
