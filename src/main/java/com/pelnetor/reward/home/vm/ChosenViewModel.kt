/*
 * Loads a box's detail and related lists through ApiHome and publishes each result into
 * MutableLiveData fields for observers. requestHomeDetail is the entry point: it stores boxId,
 * publishes the detail and its gift list, then starts the record request (only when logged in),
 * the ad list request and the running-data request. boxId and homeDetailData are shared state. The
 * change-box calls read boxId, and requestBuyDialog reads the loaded detail's caseNewPlay, so they
 * depend on requestHomeDetail having run first. Most results are wrapped as code, message and
 * data, and their failure paths publish code 0 or a fail response.
 */
package com.pelnetor.reward.home.vm

import androidx.lifecycle.MutableLiveData
import com.pelnetor.reward.framework.api.ExceptionHandle
import com.pelnetor.reward.framework.app.BaseApplication
import com.pelnetor.reward.framework.base.data.BaseLiveResponse
import com.pelnetor.reward.framework.base.vm.BaseViewModel
import com.pelnetor.reward.framework.utils.CacheUtil
import com.pelnetor.reward.home.api.ApiHome
import com.pelnetor.reward.home.bean.BuyDialogBean
import com.pelnetor.reward.home.bean.CaseGiftList
import com.pelnetor.reward.home.bean.ExchangeGiftBean
import com.pelnetor.reward.home.bean.HomeAdListBean
import com.pelnetor.reward.home.bean.HomeChangeBoxBean
import com.pelnetor.reward.home.bean.HomeDetailBean
import com.pelnetor.reward.home.bean.HomeGiftRecordBean
import com.pelnetor.reward.home.bean.HomeRunningResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import toast.ToastUtil

class ChosenViewModel : BaseViewModel() {
    /**
     * 卡池详情
     */
    var currentHomeDetail: HomeDetailBean? = null
    val caseGiftList = MutableLiveData<ArrayList<CaseGiftList>>()
    val homeDetailData = MutableLiveData<BaseLiveResponse<HomeDetailBean>>()
    val homeChangeBoxBean = MutableLiveData<BaseLiveResponse<HomeChangeBoxBean>>()

    /**
     * 中间中奖记录
     */
    val homeRecordData = MutableLiveData<List<HomeGiftRecordBean>>()
    val buyDialogData = MutableLiveData<BaseLiveResponse<BuyDialogBean>>()
    val exchangeDialogData = MutableLiveData<BaseLiveResponse<ExchangeGiftBean>>()
    val homeRunningData = MutableLiveData<HomeRunningResponse>()
    val HomeAdListData = MutableLiveData<BaseLiveResponse<HomeAdListBean>>()
    var isDeposit: Boolean = false
    /**
     * Stays empty until requestHomeDetail runs, so list requests made before that send an empty
     * id.
     */
    private var boxId: String = ""
    /**
     * 中间数据
     */
    private fun getEnjoymentInTheMiddle() {
        launch(
            {
                // The async block is awaited straight away, so the request runs inline and the
                // LiveData is updated only after it returns.
                val data = async {
                    val mutableMap = mutableMapOf<String, Any>(
                        "pageSize" to 20,
                        "pageNum" to 1,
                        "id" to boxId,
                    )
                    ApiHome.apiService.getEnjoymentInTheMiddle(mutableMap)
                }.await()
                homeRecordData.value = data.data?.list
            },
            {
            }
        )
    }

    /**
     * 首页广告列表
     */
    private fun requestAdList(modelId: String?) {
        launch({
            val data = async {
                ApiHome.apiService.requestAdList("2", modelId)
            }.await()
            val baseLiveData = BaseLiveResponse<HomeAdListBean>(data.code,data.message,data.data)
            // postValue hands the value to the main thread instead of setting it directly, unlike
            // the sibling requests that assign value.
            HomeAdListData.postValue(baseLiveData)
        }, {
            // The failure handler's argument is used as the message, with code 0 and no data.
            HomeAdListData.value = BaseLiveResponse<HomeAdListBean>(0,it,null)
        })
    }

    private fun requestHomeRunning(caseId: String) {
        launch({
            val data = async {
                val mutableMap = mutableMapOf<String, Any>(
                    "caseId" to caseId
                )
                ApiHome.apiService.requestHomeRunning(mutableMap)
            }.await()
            homeRunningData.value = HomeRunningResponse(data.code,data.message,data.data)
        }, {
            homeRunningData.value = HomeRunningResponse(0,it,null)
        })
    }

    /**
     * 切换盲盒列表
     */
    fun getChangeBoxList() {
        launch(
            {
                val data = async {
                    val mutableMap = mutableMapOf<String, Any>(
                        "pageSize" to 20,
                        "pageNum" to 1,
                        "id" to boxId,
                    )
                    ApiHome.apiService.getChangeBoxList(mutableMap)
                }.await()
                // Assigned on success and on failure alike, so observers tell the outcomes apart
                // by the wrapped code.
                homeChangeBoxBean.value = BaseLiveResponse.next<HomeChangeBoxBean>(
                    data.code,
                    data.message,
                    data.data
                )

            },
            {
                homeChangeBoxBean.value = BaseLiveResponse.fail<HomeChangeBoxBean>(0, it)
            }
        )
    }
    /**
     * Returns a cold Flow, so nothing is requested until it is collected, and each collection
     * sends a new request with the current boxId.
     */
    fun getChangeBoxListFlow(giftType:Int,rangeIndex:Int):Flow<BaseLiveResponse<HomeChangeBoxBean>> {
        val result =  flow {
            val mutableMap = mutableMapOf<String, Any>(
                "pageSize" to 20,
                "pageNum" to 1,
                "id" to boxId,
                "giftType" to  if(giftType == -1) "" else giftType,
                "rangeIndex" to rangeIndex
                )
            emit(ApiHome.apiService.getChangeBoxList(mutableMap))
        }.flowOn(Dispatchers.IO).catch {
            ToastUtil.show(ExceptionHandle.handleException(it).message.toString())
        }
        return result
    }

    /**
     * 购买卡次
     */
    fun requestBuyDialog(caseId: String, count: Int) {
        launch({
            val result = async {
                val data = mutableMapOf<String, Any>(
                    "count" to count,
                    "isCoupon" to true
                )
                BaseApplication.globalConfig
                // isGem is the inverse of isDeposit only when the loaded detail has caseNewPlay
                // equal to 1. With no detail loaded, the check fails and isGem is false.
                if (homeDetailData.value?.data?.caseNewPlay == 1) {
                    data["isGem"] = !isDeposit
                } else {
                    data["isGem"] = false
                }
                ApiHome.apiService.requestBuyDialog(caseId, data)
            }.await()
            // Writes the requested count into the response data so observers see the count that
            // was asked for.
            result.data?.count = count
            buyDialogData.value = BaseLiveResponse.next(result.code, result.message, result.data)
        }, {
            buyDialogData.value = BaseLiveResponse.fail(it)
        })
    }

    /**
     * 批量重生弹窗
     */
    fun requestExchangeGiftDialog(idList: List<String>) {
        // Sends the given ids with isAll set to false and no loading indicator.
        requestExchangeGiftDialog(idList, false, false)
    }

    /**
     * 当前卡池详情
     */
    fun requestHomeDetail(caseId: String?, isRefreshCase: Boolean = false) {
        // boxId is set before the request, so later calls use this id even if the request fails.
        boxId = caseId ?: ""
        launch({
            val data = async {
                val mutableMap = mutableMapOf<String, Any>()
                if (isRefreshCase) {
                    mutableMap["isRefreshCase"] = true
                }
                ApiHome.apiService.requestHomeDetail(caseId ?: "", mutableMap)
            }.await()
            if (isRefreshCase) {
                // A refresh can return a different box, so boxId is replaced with the id the
                // server returned.
                data.data?.let { boxId = it.id }
            }
            homeDetailData.value =
                BaseLiveResponse.next<HomeDetailBean>(data.code, data.message, data.data)
            // Falls back to an empty list, so observers never receive null here.
            caseGiftList.value = data?.data?.caseGiftList ?: arrayListOf()
            if (CacheUtil.isLogin()) {
                getEnjoymentInTheMiddle()
            }
            requestAdList(data?.data?.modelId)
            // Uses boxId rather than caseId, so after a refresh it asks for the running data of
            // the returned box.
            requestHomeRunning(boxId)
        }, {
            // Unlike the other requests, a detail failure only shows a toast and leaves
            // homeDetailData unchanged.
            ToastUtil.show(it)
        })
    }

    /**
     * 批量重生弹窗
     */
    private fun requestExchangeGiftDialog(
        idList: List<String>,
        isAll: Boolean,
        showLoading: Boolean,
    ) {
        // showLoading is passed through to launch, and the public overload passes false.
        launch(showLoading, {
            val result = async {
                val data = mutableMapOf<String, Any>(
                    "inventoryIds" to idList,
                    "isAll" to isAll
                )
                ApiHome.apiService.requestExchangeGiftDialog(data)
            }.await()
            exchangeDialogData.value =
                BaseLiveResponse.next(result.code, result.message, result.data)
        }, {
            exchangeDialogData.value = BaseLiveResponse.fail(it)
        })
    }
}
