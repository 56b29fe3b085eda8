/*
 * Holds the state of a gift detail screen: the gifts shown as tabs, the selected tab, and string
 * fields the view observes. requestGiftDetail sends a gift id to the home API, fills those fields
 * from the returned data, then posts the whole response to detailData, or a failure response if
 * the call fails. The count text reads curPosition and tabData at that moment, so both should be
 * set before each request.
 */
package com.pelnetor.reward.home.vm

import androidx.lifecycle.MutableLiveData
import com.pelnetor.reward.base.observer.StringObservableField
import com.pelnetor.reward.framework.base.data.BaseLiveResponse
import com.pelnetor.reward.framework.base.vm.BaseViewModel
import com.pelnetor.reward.home.api.ApiHome
import com.pelnetor.reward.home.bean.CaseGiftList
import com.pelnetor.reward.home.bean.HomeGiftDetailBean
import com.pelnetor.reward.home.utils.GiftUtils
import kotlinx.coroutines.async

class HomeGiftDetailViewModel : BaseViewModel() {

        // 默认商品所在的位置，如从首页进入的商品位置，即为defaultPosition
        var defaultPosition = 0

        // 当前TAB位置
        var curPosition = defaultPosition

        // 抽赏商品数据
        var tabData = arrayListOf<CaseGiftList>()

        // <TabPosition,Ids>
        var idsMap = mutableMapOf<Int, String>()

        // 商品属性数据
        val detailData = MutableLiveData<BaseLiveResponse<HomeGiftDetailBean>>()

        // 商品基础数据
        var giftTypeName = StringObservableField("")
        /**
         * Starts at "0.0" until a loaded detail replaces it with the returned probability.
         */
        var giftProbability = StringObservableField("0.0")
        var giftName = StringObservableField("")
        var giftCount = StringObservableField("")

        /**
         * Copies one detail response into the observable fields; a null body leaves every field at
         * its last value.
         */
        private fun processDetailData(data: HomeGiftDetailBean?) {
                data?.let { item ->
                        giftTypeName.set(GiftUtils.getGiftTypeName(item.giftType))
                        giftProbability.set(item.giftProbability)
                        // Only a value of exactly 0 takes this branch; any other value clears the
                        // name.
                        if (item.isPreSale == 0) {
                                // 现货
                                giftName.set("现货")
                        } else {
                                // 预售
                                giftName.set("")
                        }
                        // The position is shown one-based: curPosition 2 with five tabs gives
                        // "3/5", while an empty tab list at position 0 gives "1/0".
                        giftCount.set("${curPosition + 1}/${tabData.size}")
                }
        }

        // 邮包详情数据(盒柜数据)
        fun requestGiftDetail(id: String?) {
                launch(block = {
                        val maps = mutableMapOf("id" to (id ?: ""))
                        val detail = async {
                                ApiHome.apiService.giftAttributeValue(maps)
                        }.await()
                        processDetailData(detail.data)
                        detailData.postValue(
                                BaseLiveResponse.next(
                                        detail.code,
                                        detail.message,
                                        detail.data
                                )
                        )
                }, error = {
                        detailData.value = BaseLiveResponse.fail(it)
                })
        }
}
