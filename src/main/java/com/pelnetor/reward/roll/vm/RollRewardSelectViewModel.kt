/*
 * Pages through the member's inventory and tracks which rewards the user has selected.
 * getInventoryByMemberId loads either the first page or the next one, then posts the list or the
 * failure to rewardListData. refreshSelectData(data, pos) adds or removes an item by id, then the
 * no-argument overload rebuilds selectIds, the count and the amount, so it must run after any
 * change to selectRewardList.
 */
package com.pelnetor.reward.roll.vm

import com.pelnetor.reward.base.observer.StringObservableField
import com.pelnetor.reward.framework.base.data.BaseLiveResponse
import com.pelnetor.reward.framework.base.vm.BaseViewModel
import com.pelnetor.reward.framework.base.vm.SingleLiveData
import com.pelnetor.reward.framework.utils.subZeroAndDot
import com.pelnetor.reward.roll.api.ApiRoll
import com.pelnetor.reward.roll.bean.RollRewardBean
import kotlinx.coroutines.async

class RollRewardSelectViewModel : BaseViewModel() {
    var curTab = 0
    var curPage = 1
    var pageSize = 50

    var bottom = StringObservableField("")
    var selectCount = StringObservableField("0")
    var selectAmount = StringObservableField("0")
    var rewardListData = SingleLiveData<BaseLiveResponse<List<RollRewardBean>>>()
    var selectRewardList = arrayListOf<RollRewardBean>()
    var selectIds = arrayListOf<String>()

    private fun getParamsMap(pageNum : Int) = mutableMapOf<String, Any>().apply {
        put("pageSize", pageSize)
        put("pageNum", pageNum)
    }

    fun getInventoryByMemberId(isLoadMore: Boolean) {
        launch ({
            // curPage is only set after the await returns at the next step, so a failed load-more
            // leaves it unchanged and the same page is requested again.
            val pageNum = if (isLoadMore) curPage + 1 else 1
            val result = async {
                ApiRoll.apiService.getInventoryByMemberId(getParamsMap(pageNum))
            }.await()
            curPage = pageNum
            rewardListData.value = BaseLiveResponse.next(result.code, result.message, result.data?.list ?: arrayListOf())
        }, {
            rewardListData.value = BaseLiveResponse.fail(it)
        })
    }

    fun refreshSelectData(data : List<RollRewardBean>, pos : Int) {
        // Matching by id rather than by instance lets an item from a reloaded page deselect the
        // stored copy.
        val select = selectRewardList.firstOrNull {
            it.id == data[pos].id
        }
        if (select == null) selectRewardList.add(data[pos]) else selectRewardList.remove(select)
        refreshSelectData()
    }

    fun refreshSelectData() {
        selectCount.set(selectRewardList.size.toString())
        selectIds.clear()
        var amount: Long = 0
        selectRewardList.forEach {
            // Items with isExchange of 0 are counted but add nothing: exchangeAmounts 5 and 7,
            // with the second's isExchange 0, give count "2" and amount from 5.
            if (it.isExchange != 0) amount += it.exchangeAmount
            selectIds.add(it.id)
        }
        selectAmount.set(subZeroAndDot(amount.toString()))
    }
}
