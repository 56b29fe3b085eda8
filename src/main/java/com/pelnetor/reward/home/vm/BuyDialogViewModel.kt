/*
 * Backs a purchase dialog. The user's choices live in mutable fields: count, coupon, gem toggle
 * and pay-method index. Each request method reads those fields at call time, builds a parameter
 * map, calls ApiHome, and posts the reply to its own LiveData. Failures post
 * BaseLiveResponse.fail, or an empty list for case gifts, so observers always get a value.
 */
package com.pelnetor.reward.home.vm

import androidx.lifecycle.MutableLiveData
import com.pelnetor.reward.framework.app.BaseApplication
import com.pelnetor.reward.framework.base.data.BaseLiveResponse
import com.pelnetor.reward.framework.base.vm.BaseViewModel
import com.pelnetor.reward.home.api.ApiHome
import com.pelnetor.reward.home.bean.BuyDialogBean
import com.pelnetor.reward.home.bean.BuyOrderBean
import com.pelnetor.reward.home.bean.HomeGiftRecordBean
import kotlin.properties.Delegates
import kotlinx.coroutines.async

class BuyDialogViewModel : BaseViewModel() {
    val buyDialogData = MutableLiveData<BaseLiveResponse<BuyDialogBean>>()
    val buyOrderData = MutableLiveData<BaseLiveResponse<BuyOrderBean>>()
    val buyFinalOrderData = MutableLiveData<BaseLiveResponse<BuyOrderBean>>()

    var isUseCoupon = true
    var isUseGem = true
    var couponId = ""

    //改变购买次数监听
    var count: Int by Delegates.observable(1) { property, oldValue, newValue ->
        if (newValue <= 1) {
            // The initial value 1 does not trigger this observer, so btnStatus stays unset until
            // count is first assigned. The cap is read from isDeposit at the moment of change, so
            // isDeposit should be set before count. For example, count 10 yields 1 when isDeposit
            // is false but 2 when it is true.
            btnStatus.value = 0
        } else if (newValue >= if (isDeposit) 20 else 10) {
            btnStatus.value = 1
        } else {
            btnStatus.value = 2
        }
    }
    var currentPayIndex = 0
    var isDeposit = false
    /**
     * 0 means count is at or below 1, 1 means it has reached the cap, and 2 means it is in
     * between.
     */
    var btnStatus = MutableLiveData<Int>()
    var isPolicySelected = false
    var isYoungRuleSelected = false
    val caseGiftData = MutableLiveData<List<HomeGiftRecordBean>>()
    var currentBuyInfo: BuyDialogBean? = null


    fun getCaseGiftInfo(id: String) {
        launch({
            val result = async {
                ApiHome.apiService.getCaseInfo(id)
            }
            val data = result.await()
            caseGiftData.value = data.data
        }, {
            // Posting an empty list on failure lets observers clear gift views instead of waiting.
            caseGiftData.value = ArrayList()
        })
    }

    fun onPayClick(caseId: String, isOnePlay: Boolean = false) {
        launch({
            val result = async {
                val payWayCode = if (!currentBuyInfo?.payWayList.isNullOrEmpty())
                    // Uses the pay method at currentPayIndex in currentBuyInfo; sends an empty
                    // code while currentBuyInfo or its list is null or empty.
                    currentBuyInfo?.payWayList!![currentPayIndex].payWayCode else ""
                val para =  mutableMapOf("count" to count, "couponId" to couponId,
                        "payWayCode" to payWayCode, "productId" to caseId).also {
                    BaseApplication.globalConfig
                    // One-play purchases always send isGem false, ignoring isUseGem.
                    if (isOnePlay) it["isGem"] =false else it["isGem"] =isUseGem
                }
                ApiHome.apiService.onPayBuyOrder(para)
            }
            val data = result.await()
            buyOrderData.value = BaseLiveResponse.next(data.code, data.message, data.data)
        }, {
            buyOrderData.value = BaseLiveResponse.fail(it)
        })
    }

    fun requestBuyDialog(caseId: String, isOnePlay: Boolean = false) {
        launch({
            val result = async {
                // Unlike onPayClick, this sends isCoupon and no pay code; caseId is passed as a
                // separate argument.
                val para = mutableMapOf("count" to count, "couponId" to couponId, "isCoupon" to isUseCoupon).also {
                    BaseApplication.globalConfig
                    if (isOnePlay) it["isGem"] =false else it["isGem"] =isUseGem
                }
                ApiHome.apiService.requestBuyDialog(caseId, para)
            }
            val data = result.await()
            buyDialogData.value = BaseLiveResponse.next(data.code, data.message, data.data)
        }, {
            buyDialogData.value = BaseLiveResponse.fail(it)
        })
    }

    /**
     * Takes the pay code from the caller rather than currentPayIndex, and sends no isGem flag.
     */
    fun requestFinalPay(orderId: String, payWayCode: String) {
        launch(true, {
            val result = async {
                val para = mutableMapOf("count" to count, "couponId" to couponId,
                    "orderId" to orderId, "payWayCode" to payWayCode)
                ApiHome.apiService.requestFinalBuyDialog(para)
            }
            val data = result.await()
            buyFinalOrderData.value = BaseLiveResponse.next(data.code, data.message, data.data)
        }, {
            buyFinalOrderData.value = BaseLiveResponse.fail(it)
        })
    }
}
