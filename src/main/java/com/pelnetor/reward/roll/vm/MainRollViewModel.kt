/*
 * Loads pages of two roll lists through ApiRoll.apiService and posts each result, or a fail
 * response, to its SingleLiveData field. Both loaders build their request from getParamsMap, so
 * keyWord filters both lists, while each list keeps its own page counter. A counter changes only
 * after its request returns, so a failed load-more leaves it as it was and can be retried.
 */
package com.pelnetor.reward.roll.vm

import android.view.View
import androidx.databinding.ObservableInt
import com.pelnetor.reward.base.observer.StringObservableField
import com.pelnetor.reward.framework.base.data.BaseLiveResponse
import com.pelnetor.reward.framework.base.vm.BaseViewModel
import com.pelnetor.reward.framework.base.vm.SingleLiveData
import com.pelnetor.reward.roll.api.ApiRoll
import com.pelnetor.reward.roll.bean.RollMainBean
import kotlinx.coroutines.async

/**
 * @Description keyWord 关键字
 */
class MainRollViewModel:BaseViewModel() {

    var keyWord = StringObservableField("") //关键字

    var curTab = 0   //选中tab
    var curPage = 1  //页码
    var joinCurPage= 1
    var pageSize = 10  //每页条数
    var rollListData = SingleLiveData<BaseLiveResponse<List<RollMainBean>>>() //roll 列表
    var mineJoinListData = SingleLiveData<BaseLiveResponse<List<RollMainBean>>>()  //我参与的列表
    /**
     * keyWord is passed as a dependency, so a change to keyWord also notifies observers of this
     * field, and get() works out the visibility again from the current text.
     */
    var clearVisible =  object :ObservableInt(keyWord){
        override fun get(): Int {
            return  if (keyWord.get().isEmpty()) View.GONE else View.VISIBLE
        }
    }

    fun getParamsMap(pageNum: Int):MutableMap<String,Any> {
        // For example, pageNum 3 with keyWord "abc" gives pageSize 10, pageNum 3 and oralCommand
        // "abc"; with an empty keyWord, oralCommand is left out.
        val map= mutableMapOf<String, Any>("pageSize" to  pageSize,"pageNum" to pageNum )
        if(keyWord.get().isNotEmpty()){
            map["oralCommand"]= keyWord.get()
        }
        return  map
    }


    fun getCybeerRollList(loadMore:Boolean) {
        launch({
            // A refresh always asks for page 1; a load-more asks for the next page, so curPage 2
            // gives 3.
            val pageNum = if (loadMore) curPage+1 else 1
            val baseResponse = async { ApiRoll.apiService.getCybeerRollList(getParamsMap(pageNum)) }.await()
            curPage = pageNum
            rollListData.value = BaseLiveResponse.next(baseResponse.code, baseResponse.message, baseResponse.data?.list)
        }, {
            rollListData.value = BaseLiveResponse.fail(it)
        })
    }


    fun getMemberRollRelation(loadMore:Boolean) {
        launch({
            val pageNum = if (loadMore) joinCurPage+1 else 1
            val baseResponse = async { ApiRoll.apiService.getMemberRollRelation(getParamsMap(pageNum)) }.await()
            joinCurPage = pageNum
            mineJoinListData.value = BaseLiveResponse.next(baseResponse.code, baseResponse.message, baseResponse.data?.list)
        }, {
            mineJoinListData.value = BaseLiveResponse.fail(it)
        })
    }
}
