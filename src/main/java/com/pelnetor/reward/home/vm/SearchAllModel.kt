/*
 * Loads search-screen data through ApiHome.apiService and publishes each result to a LiveData that
 * the UI observes. Each method starts the base launch helper with a success block, which awaits
 * one async service call, and a failure block. On success it posts the response or a wrapper built
 * from part of it. On failure it posts a wrapper with code 0, the error value and no data. Both
 * search methods write searchResultData, so whichever finishes last sets what observers see.
 */
package com.pelnetor.reward.home.vm

import androidx.lifecycle.MutableLiveData
import com.pelnetor.reward.framework.base.data.BaseData
import com.pelnetor.reward.framework.base.data.BaseList
import com.pelnetor.reward.framework.base.data.BasePage
import com.pelnetor.reward.framework.base.vm.BaseViewModel
import com.pelnetor.reward.home.api.ApiHome
import com.pelnetor.reward.home.bean.HomeCaseVo
import com.pelnetor.reward.home.bean.HomeNewCaseList
import com.pelnetor.reward.home.bean.IPBean
import com.pelnetor.reward.home.bean.SearchHotTagBean
import kotlinx.coroutines.async
import com.pelnetor.reward.framework.constant.StatusCode

class SearchAllModel : BaseViewModel() {
    val hotTagData = MutableLiveData<BaseData<SearchHotTagBean>>()
    val homeCaseTypeList = MutableLiveData<BaseList<HomeNewCaseList>>()
    val ipListData = MutableLiveData<BaseList<IPBean>>()
    /**
     * Filled by getSearchCaseByCategoryId and getSearchResults, always with the success code and a
     * list taken from the response's data.
     */
    val searchResultData = MutableLiveData<BasePage<HomeCaseVo>>()

    // 获取搜索分类
    fun getAllIpList() {
        launch(
            {
                val result = async { ApiHome.apiService.getSearchCategory() }.await()
                ipListData.postValue(result)
            }, {
                // The failure shape here and in every method is code 0, the error value passed by
                // launch, and null data.
                ipListData.value = BaseList(0, it, null)
            }
        )
    }

    fun getHomeNewList() {
        launch(
            {
                val result = async { ApiHome.apiService.getHomePageNewList() }.await()
                homeCaseTypeList.postValue(result)
            }, {
                homeCaseTypeList.value = BaseList(0, it, null)
            }
        )
    }

    //搜索选中分类案例
    fun getSearchCaseByCategoryId(
        categoryId: String?, sort: Int, type: Int, pageNum: Int
    ) {
        launch(
            true,
            {
                val result = async {
                    ApiHome.apiService.getSearchCaseByCategoryId(
                        categoryId,
                        sort, type, pageNum
                    )
                }.await()
                // The page gets the success code whatever code the response carried. It keeps only
                // searchPopularityAwardVos, so a null data field gives a page with a null list.
                searchResultData.postValue(
                    BasePage(StatusCode.REQUEST_SUCCESS_CODE, null, result.data?.searchPopularityAwardVos)
                )
            }, {
                searchResultData.postValue(BasePage(0, it, null))
            }
        )
    }

    fun getSearchHotData() {
        launch(
            true,
            {
                val result = async { ApiHome.apiService.getPopularSearchesTag() }.await()
                hotTagData.postValue(result)
            }, {
                hotTagData.postValue(BaseData(0, it, null))
            }
        )
    }

    //获取搜索某类列表数据
    fun getSearchResults(
        searchName: String?, categoryId: String?,
        sort: Int, type: Int, pageNum: Int
    ) {
        launch(
            true,
            {
                val result = async {
                    ApiHome.apiService.getSearchResults(
                        searchName, categoryId,
                        sort, type, pageNum
                    )
                }.await()
                // One response feeds two observers: cybeerCategoryVos replaces whatever
                // getAllIpList put in ipListData.
                ipListData.postValue(
                    BaseList(StatusCode.REQUEST_SUCCESS_CODE, null, null, result.data?.cybeerCategoryVos)
                )
                searchResultData.postValue(
                    BasePage(
                        StatusCode.REQUEST_SUCCESS_CODE,
                        null,
                        result.data?.searchPopularityAwardVos
                    )
                )
            }, {
                // Only searchResultData gets the error; ipListData keeps its previous value.
                searchResultData.postValue(BasePage(0, it, null))
            }
        )
    }

}
