/*
 * Holds inventory screen state and sends three network requests, each through the base class
 * launch helper with a success block and a failure block. Each request builds its parameter map
 * inside async, awaits it, and posts the result to its LiveData with BaseLiveResponse.next, or the
 * error with BaseLiveResponse.fail. Only fetchTopInventoryList changes curPage and total. The
 * selection and coupon flags must be set before requestDeliveryOrders, which reads them when it
 * builds its request.
 */
package com.pelnetor.reward.inventory.vm

import androidx.lifecycle.MutableLiveData
import com.pelnetor.reward.framework.app.BaseApplication
import com.pelnetor.reward.framework.base.data.BaseLiveResponse
import com.pelnetor.reward.framework.base.vm.BaseViewModel
import com.pelnetor.reward.framework.base.vm.SingleLiveData
import com.pelnetor.reward.home.api.ApiHome
import com.pelnetor.reward.home.bean.ExchangeGiftBean
import com.pelnetor.reward.inventory.api.ApiInventory
import com.pelnetor.reward.inventory.bean.DeliveryOrderBean
import com.pelnetor.reward.inventory.bean.InventoryListBean
import kotlinx.coroutines.async

class InventoryListViewModel : BaseViewModel() {

    /**
     * Item count from the last successful page request, taken from the response's total with
     * toInt.
     */
    var total = 0

    var curPage = 1

    val pageSize = 30

    val topData = MutableLiveData<BaseLiveResponse<InventoryListBean>>()

    fun fetchTopInventoryList(loadMore: Boolean = false) {
        launch({
            // Load more asks for the page after curPage, so curPage 2 requests page 3; otherwise
            // paging restarts at page 1.
            val targetPage = if (loadMore) {
                curPage + 1
            } else {
                1
            }
            val deferred = async {
                val params = mutableMapOf<String, Any>(
                    "pageSize" to pageSize,
                    "pageNum" to targetPage
                )
                ApiInventory.apiService.requestBackpackList(params)
            }
            val result = deferred.await()
            // curPage changes only after the await returns, so a failed request leaves the paging
            // position as it was.
            curPage = targetPage

            // A response with null data throws here, before total or topData change.
            result.data!!.total.toInt().apply {
                total = this
            }
            topData.value = BaseLiveResponse.next(result.code, result.message, result.data)
        }, {
            topData.value = BaseLiveResponse.fail(it)
        })

    }

    /**
     * This field and the three that follow are sent by requestDeliveryOrders as isAll,
     * havePostcard, isCoupon and couponId, with the values they hold when its map is built.
     */
    var isAllSelect = false


    var havePostcard = false


    var isCoupon = false
    var couponId: String = ""


    val deliveryOrderData = SingleLiveData<BaseLiveResponse<DeliveryOrderBean>>()

    /**
     * 物品/商品-请求发货确认信息
     */
    fun requestDeliveryOrders(
        appIds: ArrayList<String>?,
        inventoryIds: ArrayList<String>?,
        isGem: Boolean
    ) {
        launch(true, {
            val deferred = async {
                // A null appIds or inventoryIds list throws while this map is built.
                val map = mutableMapOf<String, Any>(
                    "appIds" to appIds!!,
                    "inventoryIds" to inventoryIds!!,

                    "isAll" to isAllSelect,
                    "havePostcard" to havePostcard,
                    "isCoupon" to isCoupon,
                    "couponId" to couponId,

                )
                // isGem is added whatever globalConfig holds, since the let block never uses its
                // value.
                BaseApplication.globalConfig.let {
                    map += "isGem" to isGem
                }
                ApiInventory.apiService.requestDeliveryConfirm(map)
            }
            val result = deferred.await()
            deliveryOrderData.value = BaseLiveResponse.next(
                result.code,
                result.message,
                result.data
            )
        }, {
            deliveryOrderData.value = BaseLiveResponse.fail(it)
        })
    }

    val exchangeDialogData = MutableLiveData<BaseLiveResponse<ExchangeGiftBean>>()

    fun requestExchangeGiftDialog(
        idList: List<String>,
        isAll: Boolean,
        showLoading: Boolean
    ) {
        // showLoading is passed as launch's first argument, where requestDeliveryOrders passes
        // true.
        launch(showLoading, {
            val deferred = async {
                val map = mutableMapOf<String, Any>(
                    "inventoryIds" to idList,
                    "isAll" to isAll
                )
                ApiHome.apiService.requestExchangeGiftDialog(map)
            }
            val result = deferred.await()
            exchangeDialogData.value = BaseLiveResponse.next(
                result.code,
                result.message,
                result.data
            )

        }, {
            exchangeDialogData.value = BaseLiveResponse.fail(it)
        })
    }
}
