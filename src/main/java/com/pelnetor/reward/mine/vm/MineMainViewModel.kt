/*
 * Loads the signed-in user's details and spreads them into observable text fields for data
 * binding, posts the full response to userDetailData, and caches a few identifiers. The fields
 * start with placeholder text that stays until a load succeeds. requestUserDetail waits for the
 * API call, then updates fields, LiveData and cache, all only when the response carries data; a
 * failure posts a fail response instead. avatarEditVisible is derived from userKeyId rather than
 * stored.
 */
package com.pelnetor.reward.mine.vm

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.pelnetor.reward.base.observer.StringObservableField
import com.pelnetor.reward.framework.base.data.BaseLiveResponse
import com.pelnetor.reward.framework.base.vm.BaseViewModel
import com.pelnetor.reward.framework.utils.CacheUtil
import com.pelnetor.reward.mine.api.ApiMine
import com.pelnetor.reward.mine.bean.UserDetailResponse
import kotlinx.coroutines.async
import kotlin.math.roundToInt

class MineMainViewModel : BaseViewModel() {

    var loginStatus = false
    var userNickname = StringObservableField("点击登录")
    var userKeyId = StringObservableField("ID:000000")
    var userAvatar = StringObservableField("")
    var userCoin = StringObservableField("0")
    var bindPhoneStatus = StringObservableField("")
    var couponCount = StringObservableField("0张")
    private var orderInfo = StringObservableField("")
    var addressCount = StringObservableField("")
    val userDetailData = MutableLiveData<BaseLiveResponse<UserDetailResponse>>()

    /**
     * Passing userKeyId as a dependency makes changes to it notify observers of this value, and
     * get() recomputes it each time: GONE while the placeholder "ID:000000" is shown, VISIBLE for
     * any other text.
     */
    var avatarEditVisible = object : ObservableInt(userKeyId) {
        override fun get(): Int {
            return if (userKeyId.get() == "ID:000000") View.GONE else View.VISIBLE
        }
    }

    fun requestUserDetail() {

        launch(
            {

                val resp = async {
                    ApiMine.apiService.requestUserDetail()
                }.await()

                // When data is null, no field changes and userDetailData receives nothing, so
                // observers see no result.
                resp.data?.run {
                    bindPhoneStatus.set(if (phone.isNotEmpty()) "已绑定" else "未绑定")
                    userAvatar.set(avatar)
                    userCoin.set(gemBalance)
                    // The this@ qualifier is needed because inside run the bare name couponCount
                    // refers to the response's field.
                    this@MineMainViewModel.couponCount.set("${couponCount}张")
                    // A count of zero or less clears the text instead of showing "0个".
                    if (addressCount > 0) this@MineMainViewModel.addressCount.set("${addressCount}个") else this@MineMainViewModel.addressCount.set(
                        ""
                    )
                    userDetailData.value = BaseLiveResponse.next(resp.code, resp.message, this)
                    // A zero count leaves orderInfo as it was, so text from an earlier load stays.
                    if (orderCount != 0) {
                        orderInfo.set("${orderCount}笔 未支付尾款")
                    }
                    CacheUtil.setStringCache("userInfo", ":::" + nickname + "::" + phone)
                    // keyId is parsed as a double and rounded, so "1234.0" is stored as "1234"; a
                    // null keyId stores the text "null".
                    CacheUtil.setStringCache("userID", this.keyId?.toDouble()?.roundToInt().toString())
                    CacheUtil.setStringCache("userLongId", this.id.toString())
                }
            },
            {

                userDetailData.value = BaseLiveResponse.fail(it)

            }

        )

    }


}
