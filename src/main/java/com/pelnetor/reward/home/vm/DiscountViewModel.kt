/*
 * Loads one page of discount cases and posts it to discountBox, so observers receive a page
 * whether the request succeeds or fails.
 */
package com.pelnetor.reward.home.vm

import androidx.lifecycle.MutableLiveData
import com.pelnetor.reward.framework.base.data.BasePage
import com.pelnetor.reward.framework.base.vm.BaseViewModel
import com.pelnetor.reward.home.api.ApiHome
import com.pelnetor.reward.home.bean.HomeCaseVo
import kotlinx.coroutines.async

class DiscountViewModel : BaseViewModel() {

    val discountBox = MutableLiveData<BasePage<HomeCaseVo>>()

    fun getDiscountList(pageNum: Int) {
        launch(
            block = {
                val response = async { ApiHome.apiService.getDiscountCaseList(pageNum) }.await()
                discountBox.postValue(response)
            },
            error = {
                discountBox.postValue(BasePage(0,it,null))
            }
        )
    }

}
