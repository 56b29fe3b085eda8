/*
 * Fetches coupons page by page and fetches one coupon's details through ApiMine inside
 * BaseViewModel's launch. List results go to couponList and details go to couponDetail. The view
 * model keeps the current page and the coupon type between calls, so later requests depend on
 * earlier ones.
 */
package com.pelnetor.reward.mine.vm

import com.pelnetor.reward.framework.base.data.BaseLiveResponse
import com.pelnetor.reward.framework.base.vm.BaseViewModel
import com.pelnetor.reward.framework.base.vm.SingleLiveData
import com.pelnetor.reward.mine.api.ApiMine
import com.pelnetor.reward.mine.bean.CouponDetailsInfo
import com.pelnetor.reward.mine.bean.CouponResponse
import kotlinx.coroutines.async
import toast.ToastUtil

class MineCouponViewModel: BaseViewModel() {

    /**
     * Sent as the type parameter with every list request, so set it before calling
     * requestCouponList.
     */
    var type = 0
    var curPage = 1
    val pageSize = 10

    var couponList = SingleLiveData<BaseLiveResponse<MutableList<CouponResponse>>>()
    //优惠券details
    var couponDetail = SingleLiveData<CouponDetailsInfo>()

    /**
     * 获取请求参数
     * curPage:请求的页码
     */
    private fun getParamsMap(curPage: Int, status: Int, type: Int): MutableMap<String, Any>{
        return mutableMapOf<String, Any>("pageSize" to pageSize, "pageNum" to curPage, "status" to status, "type" to type)
    }

    /**
     * 优惠券
     */
    fun requestCouponList(loadMore: Boolean = false, status: Int) {
        launch({
            // With loadMore the request asks for the page after curPage, for example page 4 when
            // curPage is 3; otherwise it restarts at page 1.
            val startPage = if (loadMore) curPage + 1 else 1
            val result = async { ApiMine.getApiService().requestCouponList(getParamsMap(startPage, status, type)) }
            val pageModel = result.await()
            // This runs only after the await returns, so a failed call leaves curPage unchanged
            // and the next load-more asks for the same page again.
            curPage = startPage
            // A missing data or list is published as an empty list.
            val list = pageModel.data?.list ?: ArrayList()
            couponList.value = BaseLiveResponse.next(pageModel.code, pageModel.message, list)
        }, {
            couponList.value = BaseLiveResponse.fail(it)
        })
    }


    /**
     * 获取优惠券详情
     */
    fun requestCouponDetails(id:String){
        launch(true, {
            val result=async { ApiMine.getApiService().getCouponInfo(id) }
            val response=result.await()
            couponDetail.value=response.data
        }, {
            ToastUtil.show(it)
        })
    }

}
