/*
 * Loads a box's detail, gift list, ads, purchase and exchange dialog data and running state from
 * ApiHome, and publishes each result into a LiveData field for observers. Each request runs
 * through BaseViewModel's launch with a success block and a failure block. Failures publish a
 * failed response, except the detail request, which only shows a toast. requestHomeDetail sets
 * boxId, which getEnjoymentInTheMiddle reads later, and on success it chains into requestAdList.
 */
package com.pelnetor.reward.home.vm

import androidx.lifecycle.MutableLiveData
import com.pelnetor.reward.framework.api.ExceptionHandle
import com.pelnetor.reward.framework.app.BaseApplication
import com.pelnetor.reward.framework.base.data.BaseLiveResponse
import com.pelnetor.reward.framework.base.data.BasePage
import com.pelnetor.reward.framework.base.vm.BaseViewModel
import com.pelnetor.reward.home.api.ApiHome
import com.pelnetor.reward.home.bean.BuyDialogBean
import com.pelnetor.reward.home.bean.CaseGiftList
import com.pelnetor.reward.home.bean.ExchangeGiftBean
import com.pelnetor.reward.home.bean.HomeAdListBean
import com.pelnetor.reward.home.bean.HomeDetailBean
import com.pelnetor.reward.home.bean.HomeGiftRecordBean
import com.pelnetor.reward.home.bean.HomeRunningResponse
import toast.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class HomeDetailViewModel : BaseViewModel() {

    /**
     * Set by requestHomeDetail and sent as "id" by getEnjoymentInTheMiddle, so the record query
     * needs a detail request first.
     */
    var boxId: String = ""

    val caseGiftList = MutableLiveData<ArrayList<CaseGiftList>>()

    val homeDetailData = MutableLiveData<BaseLiveResponse<HomeDetailBean>>()

    val buyDialogData = MutableLiveData<BaseLiveResponse<BuyDialogBean>>()

    val exchangeDialogData = MutableLiveData<BaseLiveResponse<ExchangeGiftBean>>()

    val homeRunningData = MutableLiveData<HomeRunningResponse>()

    val HomeAdListData = MutableLiveData<BaseLiveResponse<HomeAdListBean>>()

    var curTab: Int = 0
    var currentHomeDetail:HomeDetailBean? =null;
    /**
     * When true, requestBuyDialog sends isGem as false.
     */
    var isDeposit = false;
    fun requestAdList(modelId: String?) {
        launch({
            val data = async {  ApiHome.apiService.requestAdList("2",modelId) }.await()
            HomeAdListData.postValue(BaseLiveResponse(data.code,data.message,data.data))
        },{
            // A failure publishes code 0 with the error message and null data.
            HomeAdListData.value = BaseLiveResponse(0, it, null)
        })
    }

    /**
     * Requests the first page of 20 records for the current boxId and the given giftType. On error
     * it shows a toast and the flow ends without emitting.
     */
    fun getEnjoymentInTheMiddle(giftType:Int): Flow<BasePage<HomeGiftRecordBean>> = flow {
        val map = mutableMapOf<String,Any>()
        map["pageSize"] = 20
        map["pageNum"] = 1
        map["id"] = boxId
        map["giftType"] = giftType
        emit(ApiHome.apiService.getEnjoymentInTheMiddle(map))
    }.flowOn(Dispatchers.IO)
        .catch {
            ToastUtil.show(ExceptionHandle.handleException(it).message.toString())
        }

    fun requestBuyDialog(caseId: String, count: Int) {
        launch({
            val data = async {
                val map = mutableMapOf<String,Any>()
                map["count"] = count
                map["isCoupon"] = true //优惠券开启
                BaseApplication.globalConfig
                // isGem is the inverse of isDeposit: isDeposit true sends isGem false.
                map["isGem"] = !isDeposit //宝石开启
                ApiHome.apiService.requestBuyDialog(caseId, map)
            }.await()
            // Copies the requested count onto the returned bean, so observers read the count that
            // was asked for.
            data.data?.count = count
            buyDialogData.value = BaseLiveResponse.next(data.code, data.message, data.data)
        }, {
            buyDialogData.value = BaseLiveResponse.fail(it)
        })
    }

    /**
     * Uses isAll false and no dialog loading.
     */
    fun requestExchangeGiftDialog(idList: List<String>) {
        requestExchangeGiftDialog(idList, false, false)
    }

    fun requestExchangeGiftDialog(idList: List<String>, isAll: Boolean, dialogLoading: Boolean) {
        launch(dialogLoading, {
            val data = async {
                val map = mutableMapOf<String,Any>()
                idList.let {
                    // The ids are sent even when isAll is true.
                    map["inventoryIds"] = it
                }
                map["isAll"] = isAll
                ApiHome.apiService.requestExchangeGiftDialog(map)
            }.await()
            exchangeDialogData.value = BaseLiveResponse.next(data.code, data.message, data.data)
        }, {
            exchangeDialogData.value = BaseLiveResponse.fail(it)
        })
    }

    fun requestHomeDetail(caseId: String?, isRefreshCase: Boolean = false) {
        // This is set before the call, so boxId holds the passed id (or "" for null) even if the
        // request fails.
        boxId = caseId.orEmpty()
        launch({
            val data = async {
                val map = if (isRefreshCase) mutableMapOf<String,Any>("isRefreshCase" to true) else mutableMapOf()
                ApiHome.apiService.requestHomeDetail(caseId.orEmpty(),map)
            }.await()
            // This applies only on a refresh that returns data. boxId then follows the id the
            // server returns rather than the requested one.
            if (null != data.data && isRefreshCase) {
                boxId = data.data?.id.orEmpty()
            }
            homeDetailData.value = BaseLiveResponse.next(data.code, data.message, data.data)
            // Falls back to an empty list when the data or its list is null, so observers never
            // receive null.
            caseGiftList.value=data.data?.caseGiftList?: arrayListOf()
            // Chains the ad request with the detail's modelId, which may be null.
            requestAdList(data.data?.modelId)
        }, {
            // A failure only toasts, and homeDetailData keeps its previous value.
            ToastUtil.show(it)
        })
    }

    fun requestHomeRunning(caseId: String?) {
        launch({
            val data = async {
                val map = mutableMapOf<String,Any?>()
                // The map allows a null caseId.
                map["caseId"] = caseId
                ApiHome.apiService.requestHomeRunning(map)
            }.await()
            homeRunningData.value = HomeRunningResponse(data.code, data.message, data.data)
        }, {
            homeRunningData.value = HomeRunningResponse(0, it, null)
        })
    }

}
