/*
 * Loads a paged list of picked-up shipping entries and one entry's detail from ApiInventory, and
 * posts each result or failure into a SingleLiveData for observers. Both requests run through
 * BaseViewModel.launch, whose error callback wraps a thrown failure with BaseLiveResponse.fail.
 * The list request reads and updates curPage, so refresh and load-more calls share that counter.
 */
package com.pelnetor.reward.inventory.vm

import com.pelnetor.reward.framework.base.data.BaseLiveResponse
import com.pelnetor.reward.framework.base.vm.BaseViewModel
import com.pelnetor.reward.framework.base.vm.SingleLiveData
import com.pelnetor.reward.inventory.api.ApiInventory
import com.pelnetor.reward.inventory.bean.ShippingBean
import com.pelnetor.reward.inventory.bean.ShippingDetailBean
import kotlinx.coroutines.async

class PickedUpListViewModel : BaseViewModel() {

    var curPage = 1 //当前第几页
    val pageSize: Int = 10  //分页条数

    val topData = SingleLiveData<BaseLiveResponse<List<ShippingBean>>>()
    val detailData = SingleLiveData<BaseLiveResponse<ShippingDetailBean>>()

    //发货区详情
    fun requestPickedUpDetail(id: String) {
        launch(
            block = {
                val detail = async { ApiInventory.apiService.requestPickedUpDetail(id) }
                detailData.value = detail.await().run {
                    BaseLiveResponse.next(code, message, data)
                }
            },
            error = { detailData.value = BaseLiveResponse.fail(it) }
        )
    }

    /**
     * @param loadMore ==true 加载更多，否则：下拉刷新
     */
    fun requestPickedUpList(loadMore: Boolean = false) {
        launch(
            block = {
                val page = if (loadMore) curPage.plus(1) else 1
                val top = async {
                    // For example, with curPage 3, load-more sends pageNum 4 and pageSize 10,
                    // while a refresh always sends pageNum 1.
                    ApiInventory.apiService.requestPickedUpList(mutableMapOf("pageSize" to pageSize, "pageNum" to page))
                }
                // the page only advances once the request has succeeded
                val result = top.await()
                curPage = page
                topData.value = result.run {
                    // Only the inner list of the paged data is passed on, and it stays null when
                    // data is null.
                    BaseLiveResponse.next(code, message, data?.list)
                }
            },
            error = { topData.value = BaseLiveResponse.fail(it) }
        )
    }
}
