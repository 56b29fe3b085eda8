/*
 * Fetches one page of coupons and publishes the result to one of two LiveData streams chosen by
 * type: type 1 goes to useCouponListData, and any other type goes to uselessCouponListData. A
 * failure is reported as BaseLiveResponse.fail on the same stream that a success would use. The
 * four var fields start at empty, zero or false.
 */
package com.pelnetor.reward.home.vm

import androidx.lifecycle.MutableLiveData
import com.pelnetor.reward.framework.base.data.BaseLiveResponse
import com.pelnetor.reward.framework.base.vm.BaseViewModel
import com.pelnetor.reward.home.api.ApiHome
import com.pelnetor.reward.home.bean.HomeCouponBean
import kotlinx.coroutines.async

class CouponChooseViewModel : BaseViewModel() {

    val useCouponListData = MutableLiveData<BaseLiveResponse<List<HomeCouponBean>>>()
    val uselessCouponListData = MutableLiveData<BaseLiveResponse<List<HomeCouponBean>>>()


    var currentCouponId: String = ""
    var currentCoinCount: Double = 0.00
    var discountLimit: Int = 0
    var discount: Boolean = false

    fun requestCurrentCouponList(count: Int, modelId: String, caseId: String, id: String, type: Int) {
        launch(
            block = {
                val response = async {
                    ApiHome.apiService.requestCurrentCouponList(
                        mutableMapOf<String, Any>().apply {
                            this["count"] = count
                            this["modelId"] = modelId
                            this["caseId"] = caseId
                            this["id"] = id
                            // Only the first page of at most 40 coupons is requested; count,
                            // modelId, caseId, id and type are passed through unchanged.
                            this["pageSize"] = 40
                            this["pageNum"] = 1
                            this["type"] = type
                        }
                    )
                }.await()
                if (type == 1) {
                    // A response without data passes a null list on to observers.
                    useCouponListData.value =
                        BaseLiveResponse.next(response.code, response.message, response.data?.list)
                } else {
                    uselessCouponListData.value =
                        BaseLiveResponse.next(response.code, response.message, response.data?.list)
                }

            },
            error = {
                if (type == 1) {
                    // The same type test as in the success branch, so a failed type 2 request
                    // never reaches useCouponListData.
                    useCouponListData.value = BaseLiveResponse.fail(it)
                } else {
                    uselessCouponListData.value = BaseLiveResponse.fail(it)
                }
            },

            )
    }

}
