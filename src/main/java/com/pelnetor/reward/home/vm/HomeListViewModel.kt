/*
 * Loads the home list page by page: fetchHomeList either restarts at page 1 or asks for the page
 * after curPage, then publishes the list, or a failure, to homeListData.
 */
package com.pelnetor.reward.home.vm

import androidx.lifecycle.MutableLiveData
import com.pelnetor.reward.framework.base.data.BaseLiveResponse
import com.pelnetor.reward.framework.base.vm.BaseViewModel
import com.pelnetor.reward.home.api.ApiHome
import com.pelnetor.reward.home.bean.HomeListBean
import kotlinx.coroutines.async

class HomeListViewModel : BaseViewModel() {
    var curPage = 1

    val pageSize = 20

    val homeListData =
        MutableLiveData<BaseLiveResponse<List<HomeListBean>?>>()

    fun fetchHomeList(loadMore: Boolean = false) {
        launch(block = {

            val currentPage = if (loadMore) curPage + 1 else 1

            val maps = mutableMapOf("pageSize" to pageSize, "pageNum" to currentPage)

            val homeList = async {
                // curPage moves only after this call returns, so a failed load-more leaves it
                // unchanged and a retry asks for the same page; with curPage 3, the request is for
                // page 4.
                ApiHome.apiService.requestHomeList(maps)
            }.await()

            curPage = currentPage

            homeListData.value = BaseLiveResponse.next(
                homeList.code,
                homeList.message,
                homeList.data?.list
            )
        }, error = {
            homeListData.value = BaseLiveResponse.fail(it)
        })
    }

}
