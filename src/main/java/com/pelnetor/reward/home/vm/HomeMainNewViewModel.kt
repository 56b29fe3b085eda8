/*
 * Fetches five kinds of home-screen data from ApiHome.apiService and publishes each into its own
 * MutableLiveData for the UI to observe. Each fetch method runs one request inside launch with a
 * success block and a failure block. The success block posts the result. Four of the five failure
 * blocks store a placeholder with code 0, the failure argument as message and null data. The
 * methods share no state apart from these LiveData fields.
 */
package com.pelnetor.reward.home.vm

import androidx.lifecycle.MutableLiveData
import com.pelnetor.reward.framework.base.data.BaseList
import com.pelnetor.reward.framework.base.data.BaseLiveResponse
import com.pelnetor.reward.framework.base.data.PageData
import com.pelnetor.reward.framework.base.vm.BaseViewModel
import com.pelnetor.reward.home.api.ApiHome
import com.pelnetor.reward.home.bean.HomeAdListBean
import com.pelnetor.reward.home.bean.HomeCaseVo
import com.pelnetor.reward.home.bean.HomeFunctionBean
import com.pelnetor.reward.home.bean.HomeNewCaseList
import com.pelnetor.reward.home.bean.IPBean
import kotlinx.coroutines.async

class HomeMainNewViewModel : BaseViewModel() {


    // ipList 所有的IP
    val ipListData: MutableLiveData<BaseList<IPBean>> = MutableLiveData()

    // 首页case列表
    val homeCaseList: MutableLiveData<PageData<HomeCaseVo>> = MutableLiveData()

    // home 上面case 列表
    val homeCaseTypeList: MutableLiveData<BaseList<HomeNewCaseList>> = MutableLiveData()

    val homeFunctionData: MutableLiveData<BaseLiveResponse<HomeFunctionBean>> = MutableLiveData()

    val homeAdListData: MutableLiveData<BaseLiveResponse<HomeAdListBean>> = MutableLiveData()

    fun getAllIpList() {
        launch({
            val response = async { ApiHome.apiService.getSearchCategory() }
            ipListData.postValue(response.await())
        }, {
            // Uses value rather than postValue, which LiveData allows only on the main thread.
            ipListData.value = BaseList(0, it, null)
        })
    }

    /**
     *  获取首页上面的case分类列表
     */
    fun getHomeNewList() {
        launch({
            val response = async { ApiHome.apiService.getHomePageNewList() }
            homeCaseTypeList.postValue(response.await())
        }, {
            homeCaseTypeList.value = BaseList(0, it, null)
        })
    }

    // 获取首页的case列表
    fun getHomeBoxByType(type: Int, pageNum: Int) {
        // The failure block is empty, so on error homeCaseList keeps its previous value and
        // observers get no update.
        launch({
            val response = async { ApiHome.apiService.getHomeBoxByType(type, pageNum) }
            val data = response.await()
            // Only the page payload is posted; the response code and message are dropped.
            homeCaseList.postValue(data.data)
        }, {
        })
    }

    /**
     * 获取首页 几个功能按钮后台数据
     */
    fun getHomeFunction() {
        launch({
            val response = async { ApiHome.apiService.getHomeFunction() }
            val data = response.await()
            // Copies code, message and data into a BaseLiveResponse, so success and failure reach
            // observers in the same shape.
            val homeFunctionBaseResponse = BaseLiveResponse(data.code, data.message, data.data)
            homeFunctionData.postValue(homeFunctionBaseResponse)

        }, {
            homeFunctionData.value = BaseLiveResponse(0, it, null)
        })
    }

    /**
     * 获取 首页的广告列表
     */
    fun requestAdList() {
        launch({
            val response = async { ApiHome.apiService.requestAdList("1", null) }
            val data = response.await()
            val baseLiveResponse = BaseLiveResponse(data.code, data.message, data.data)
            homeAdListData.postValue(baseLiveResponse)

        }, {
            homeAdListData.value = BaseLiveResponse(0, it, null)
        })
    }
}
