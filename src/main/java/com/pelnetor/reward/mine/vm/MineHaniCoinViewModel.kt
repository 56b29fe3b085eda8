/*
 * Keeps paging state and a status filter for a coin history list, fetches one page at a time from
 * ApiMine, and publishes either the page or the failure through coinList. requestCoinList picks
 * the page number from curPage, builds the query from status with getParamsMap, waits for the call
 * and only then advances curPage. Callers set status before requesting, since it is read when the
 * request is built.
 */
package com.pelnetor.reward.mine.vm

import com.pelnetor.reward.base.observer.StringObservableField
import com.pelnetor.reward.framework.base.data.BaseLiveResponse
import com.pelnetor.reward.framework.base.vm.BaseViewModel
import com.pelnetor.reward.framework.base.vm.SingleLiveData
import com.pelnetor.reward.mine.api.ApiMine
import com.pelnetor.reward.mine.bean.CoinHistoryResponse
import kotlinx.coroutines.async

class MineHaniCoinViewModel : BaseViewModel() {

    var status = 0
    /**
     * JvmName gives this method a different JVM name, so it does not clash with the setter
     * generated for the status property.
     */
    @JvmName("setStatusValue") fun setStatus(status: Int) { this.status = status }
    var haniCoinAmount = StringObservableField("0.0")

    var curPage = 1
    var pageSize = 10

    var coinList = SingleLiveData<BaseLiveResponse<List<CoinHistoryResponse>>>()

    /**
     * Returns the page currently held in coinList, or an empty list while nothing has arrived.
     */
    private fun caseCouponList(): List<CoinHistoryResponse> =
        coinList.value?.data ?: emptyList()

    //获取货币列表参数
    private fun getParamsMap(
        pageNum: Int,
        historyType: Int
    ): MutableMap<String, Any?> {

        return mutableMapOf(
            "pageSize" to pageSize,
            "pageNum" to pageNum,
            "historyType" to when (historyType) {
                // Status 0 sends an empty string, 1 sends "2", and every other value sends "1";
                // for example, status 2 sends "1".
                0 -> ""
                1 -> "2"
                else -> "1"
            }
        )
    }

    //请求币种列表
    fun requestCoinList(loadMore: Boolean = false) {

        launch(
            {

                // With loadMore and curPage 3, page 4 is requested; otherwise the list restarts at
                // page 1.
                val pageNum = if (loadMore) curPage + 1 else 1

                val resp = async {
                    ApiMine.apiService.requestHaniCoinList(getParamsMap(pageNum, status))
                }.await()

                // curPage is set only after the call returns, so a failed load-more leaves it
                // unchanged and a retry asks for the same page.
                curPage = pageNum
                // Only the latest page is posted, not a merged list; a null list becomes empty.
                coinList.value = BaseLiveResponse.next(
                    resp.code,
                    resp.message,
                    resp.data?.list ?: mutableListOf()
                )

            },
            {
                coinList.value = BaseLiveResponse.fail(it)
            }
        )
    }

}
