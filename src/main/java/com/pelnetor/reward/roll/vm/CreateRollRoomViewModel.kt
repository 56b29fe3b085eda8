/*
 * Holds the fields of a room-creation form, checks them in order and sends them as one create
 * request; the outcome, success or failure, is posted once to responseData for the screen to
 * observe.
 */
package com.pelnetor.reward.roll.vm

import com.pelnetor.reward.base.observer.StringObservableField
import com.pelnetor.reward.framework.api.entity.CommonResponse
import com.pelnetor.reward.framework.app.BaseApplication
import com.pelnetor.reward.framework.base.vm.BaseViewModel
import com.pelnetor.reward.framework.base.vm.SingleLiveData
import com.pelnetor.reward.framework.utils.DateUtils
import com.pelnetor.reward.roll.api.ApiRoll
import com.pelnetor.reward.roll.bean.RollRewardBean
import kotlinx.coroutines.async
import toast.ToastUtil

/**
 * 创建 Roll 房间
 */
class CreateRollRoomViewModel : BaseViewModel() {

    /**
     * Filled by the caller; only each reward's id is sent, and an empty list blocks the request.
     */
    var selectRewards: ArrayList<RollRewardBean> = ArrayList()

    //用户昵称
    var userNick = StringObservableField("")

    //房间名称
    var roomName = StringObservableField("")

    //活动介绍
    var activityInfo = StringObservableField("")

    //房间口令
    var joinRoomPwd = StringObservableField("")

    //开奖时间
    var openLuckTime = StringObservableField("")

    //创建结果
    var responseData = SingleLiveData<CommonResponse>()

    //创建房间
    fun requestCreateRoom() {
        // Checks run top to bottom, and the first null or empty field shows its toast and returns,
        // so only one message appears per attempt.
        if (userNick.get().isNullOrEmpty()) {
            BaseApplication.context
            ToastUtil.show("请输入昵称")
            return
        }

        if (roomName.get().isNullOrEmpty()) {
            BaseApplication.context
            ToastUtil.show("请输入房间名")
            return
        }

        if (activityInfo.get().isNullOrEmpty()) {
            BaseApplication.context
            ToastUtil.show("请输入活动介绍")
            return
        }

        if (joinRoomPwd.get().isNullOrEmpty()) {
            BaseApplication.context
            ToastUtil.show("请输入进房口令")
            return
        }

        if (openLuckTime.get().isNullOrEmpty()) {
            BaseApplication.context
            ToastUtil.show("请设置开奖时间")
            return
        }

        if (selectRewards.isEmpty()) {
            BaseApplication.context
            ToastUtil.show("请选择赏品")
            return
        }

        // The parsed time is multiplied by 0.001 and truncated, e.g. 1700000000123 becomes
        // 1700000000.
        val paramsMap = mutableMapOf(
            Pair("rollName", roomName.get()),
            Pair("rollRemake", activityInfo.get()),
            Pair("oralCommand", joinRoomPwd.get()),
            Pair("userNick", userNick.get()),
            Pair(
                "rollOpenLuckTime",
                (DateUtils.convertToLong(openLuckTime.get(), "yyyy-MM-dd HH:mm") * 0.001).toLong()),
            Pair("ids", selectRewards.map { it.id })
        )

        launch(true, {
            // The request is awaited at once, so it runs in sequence, not in parallel.
            val response = async {
                ApiRoll.apiService.createRoll(paramsMap)
            }.await()
            // Wraps the server's code, message and data unchanged.
            responseData.value = CommonResponse(response.code, response.message, response.data)
        }, {
            // Failures are posted with code 500, the error text as message and empty data.
            responseData.value = CommonResponse(500, it, "")
        })
    }
}
