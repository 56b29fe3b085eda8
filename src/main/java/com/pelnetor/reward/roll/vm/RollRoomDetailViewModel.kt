/*
 * Loads a roll room's details and its prize pool page by page, and sends invite and join requests
 * for that room. getRollInfo stores the fetched room in detailData, and insertMemberInvite and
 * joinRoll read its rollMemberId and id, so they send null values unless getRollInfo has succeeded
 * first. Each result is published through a SingleLiveData that the screen observes. Invite and
 * join share responseData, so an observer cannot tell from the value which of the two produced it.
 */
package com.pelnetor.reward.roll.vm

import com.pelnetor.reward.base.observer.StringObservableField
import com.pelnetor.reward.framework.app.BaseApplication
import com.pelnetor.reward.framework.base.data.BaseLiveResponse
import com.pelnetor.reward.framework.base.vm.BaseViewModel
import com.pelnetor.reward.framework.base.vm.SingleLiveData
import com.pelnetor.reward.roll.api.ApiRoll
import com.pelnetor.reward.roll.bean.RollDetailBean
import com.pelnetor.reward.roll.bean.RollPrizeOvers
import toast.ToastUtil
import kotlinx.coroutines.async

class RollRoomDetailViewModel : BaseViewModel() {

    var detailData: RollDetailBean? = null
    var curPage = 1
    val pageSize = 100

    var rewardCount: StringObservableField = StringObservableField("0")
    var rewardCoins: StringObservableField = StringObservableField("0")

    var rollDetailData = SingleLiveData<BaseLiveResponse<RollDetailBean>>()
    var rollRewardListData = SingleLiveData<List<RollPrizeOvers>>()  //赏池奖品列表
    var responseData = SingleLiveData<BaseLiveResponse<String>>()

    /**
     * A fresh load requests page 1, while a load-more asks for curPage + 1, e.g. page 3 when
     * curPage is 2. curPage moves only after a response arrives, so a failed load-more asks for
     * the same page again next time.
     */
    fun getCybeerRollAllPrizePool(rollId: String, loadMore: Boolean = false) {
        launch({
            val nextPage = if (loadMore) {
                curPage + 1
            } else {
                1
            }
            val response = async {
                val map = mutableMapOf(
                    "pageSize" to pageSize,
                    "pageNum" to nextPage,
                )
                ApiRoll.apiService.getCybeerRollAllPrizePool(rollId, map)
            }.await()
            // Missing data or a missing list gives an empty list, so a null on rollRewardListData
            // only signals a failure.
            val prizeList = response.data?.list ?: arrayListOf<RollPrizeOvers>()
            curPage = nextPage
            rollRewardListData.value = prizeList
        }, {
            BaseApplication.context
            ToastUtil.showToast(it)
            rollRewardListData.value = null
        })
    }

    fun getRollInfo(rollId: String) {
        launch({
            val response = async {
                ApiRoll.apiService.getRollInfo(rollId)
            }.await()
            // Cached here because the invite and join calls build their requests from it.
            detailData = response.data
            rollDetailData.value = BaseLiveResponse.next(response.code, response.message, response.data)
        }, {
            rollDetailData.value = BaseLiveResponse.fail(it)
        })
    }

    fun insertMemberInvite() {
        launch(true, {
            val response = async {
                val map = mutableMapOf<String, Any?>(
                    "inviteMemberId" to detailData?.rollMemberId,
                    "rollId" to detailData?.id
                )
                ApiRoll.apiService.insertMemberInvite(map)
            }.await()
            responseData.value = BaseLiveResponse(response.code, response.message!!, response.data)
        }, {
            // Failures are reported with a fixed code of 500 and the value handed to the failure
            // block.
            responseData.value = BaseLiveResponse.fail(500, it)
        })
    }

    //加入赏池
    fun joinRoll(pwd:String) {
        launch(true, {
            val response = async {
                val map = mutableMapOf<String, Any?>(
                    "memberId" to detailData?.rollMemberId,
                    "rollId" to detailData?.id,
                    "password" to pwd
                )
                ApiRoll.apiService.joinRoll(map)
            }.await()
            responseData.value=BaseLiveResponse(response.code, response.message!!, response.data)
        }, {
            responseData.value=BaseLiveResponse.fail(500,it)
        })
    }
}
