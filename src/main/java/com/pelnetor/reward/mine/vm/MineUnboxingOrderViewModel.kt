/*
 * Loads a paged list of unboxing orders filtered by the selected tab, fetches final payment
 * details for one order, and closes orders. getMemberUnboxing builds its query from curTab and
 * curPage, tags each returned order with an itemType from its status, and posts the result to
 * orderData. requestFinalBuyDialog adds the chosen order's gifts and case name to the payment
 * response before posting it. closeOrderById posts an OrderCancelEvent and a CommonResponse on
 * success, and shows a toast otherwise.
 */
package com.pelnetor.reward.mine.vm

import androidx.lifecycle.MutableLiveData
import com.pelnetor.reward.framework.api.entity.CommonResponse
import com.pelnetor.reward.framework.app.App
import com.pelnetor.reward.framework.app.BaseApplication
import com.pelnetor.reward.framework.base.data.BaseLiveResponse
import com.pelnetor.reward.framework.base.vm.BaseViewModel
import com.pelnetor.reward.framework.base.vm.SingleLiveData
import com.pelnetor.reward.home.bean.CaseOrderPaymentVo
import com.pelnetor.reward.mine.api.ApiMine
import com.pelnetor.reward.mine.bean.UnboxingOrderResponse
import com.pelnetor.reward.mine.event.OrderCancelEvent
import com.pelnetor.reward.mine.utils.TimeUtils
import kotlinx.coroutines.async
import toast.ToastUtil
import com.pelnetor.reward.framework.constant.StatusCode

class MineUnboxingOrderViewModel  : BaseViewModel() {
    var orderData = SingleLiveData<BaseLiveResponse<List<UnboxingOrderResponse>>>()
    var caseOrderPaymentData = SingleLiveData<BaseLiveResponse<CaseOrderPaymentVo>>()
    //关闭订单
    val responseData = MutableLiveData<CommonResponse>()

    /**
     * Last page loaded successfully; it changes only when a response carries a list.
     */
    var curPage = 1
    var pageSize = 20

    var curTab = 0
    /**
     * The JVM name differs because the curTab property already generates a setter with the same
     * signature, which would clash.
     */
    @JvmName("setCurTabValue") fun setCurTab(curTab: Int) { this.curTab = curTab }

    // Maps the selected tab to the status filter sent with the request
    private fun getStatus(): Int {
        // Tab 0 sends status 2, tab 1 sends status 0, and any other tab sends 5.
        return when (curTab) {
            0 -> 2
            1 -> 0
            else -> 5
        }
    }

    private fun getParamsMap(curPage: Int): Map<String, Any> {
        return mapOf("pageSize" to pageSize, "pageNum" to curPage, "status" to getStatus())
    }

    fun getMemberUnboxing(loadMore: Boolean = false) {
        launch({
            // Load-more asks for the page after the stored one, and a refresh asks for page 1. The
            // field is updated only after a list arrives, so a failed load-more asks for the same
            // page again on retry.
            val curPage = if (loadMore) this@MineUnboxingOrderViewModel.curPage + 1 else 1
            val data = async { ApiMine.getApiService().getMemberUnboxing(getParamsMap(curPage)) }.await()

            data.data?.list?.let {
                this@MineUnboxingOrderViewModel.curPage = curPage
                if (it.isEmpty()) {
                    orderData.value = BaseLiveResponse.next(data.code, data.message, emptyList())
                } else {
                    // Status 2 becomes itemType 5, status 5 becomes 7, and any other status
                    // becomes 6.
                    it.forEach { itemInfo ->
                        when (itemInfo.status) {
                            2 -> itemInfo.itemType = 5
                            5 -> itemInfo.itemType = 7
                            else -> itemInfo.itemType = 6
                        }
                    }
                    if (it.isNotEmpty()) TimeUtils.init(it[0].nowTime)

                    orderData.value = BaseLiveResponse.next(data.code, data.message, it)
                }
            } ?: run {
                // With no data or no list, an empty list is posted with the server's code and
                // message, and curPage stays as it was.
                orderData.value = BaseLiveResponse.next(data.code, data.message, emptyList())
            }
        }, {
            orderData.value = BaseLiveResponse.fail(it)
        })
    }

    fun requestFinalBuyDialog(response: UnboxingOrderResponse) {
        launch({
            val data = async { ApiMine.getApiService().requestFinalBuyInfo(response.id) }.await()
            // If the response has no data, both assignments are skipped and null is posted as the
            // payload.
            data.data?.giftList = response.giftInfos
            data.data?.caseName = response.caseName
            caseOrderPaymentData.value = BaseLiveResponse.next(data.code, data.message, data.data)
        }, {
            caseOrderPaymentData.value = BaseLiveResponse.fail(it)
        })
    }

    fun closeOrderById(order: UnboxingOrderResponse) {
        launch(true, {
            val response = async { ApiMine.getApiService().closeOrderById(order.id) }.await()
            if (response.code == StatusCode.REQUEST_SUCCESS_CODE) {
                val obj = OrderCancelEvent()
                obj.caseName = order.caseName
                // The bus event is posted before responseData is set, so bus subscribers hear of
                // the cancellation first.
                App.bus.post(obj)
                responseData.value = CommonResponse(response.code, order.caseName)
            } else {
                BaseApplication.context
                ToastUtil.show(response.message)
            }
        }, {
            BaseApplication.context
            ToastUtil.show(it)
        })
    }
}
