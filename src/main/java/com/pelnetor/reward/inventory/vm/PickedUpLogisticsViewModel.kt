/*
 * Holds the state behind a shipment tracking screen: requestLogistics fetches tracking events for
 * an id, tags each event with a display status, and posts the result or the failure to
 * logisticsData. The observable fields below derive header text and visibility from detailData on
 * every read. Assigning detailData does not by itself notify their observers.
 */
package com.pelnetor.reward.inventory.vm

import android.text.SpannableStringBuilder
import android.view.View

import androidx.databinding.ObservableField

import com.pelnetor.reward.base.observer.StringObservableField
import com.pelnetor.reward.framework.base.data.BaseLiveResponse
import com.pelnetor.reward.framework.base.vm.BaseViewModel
import com.pelnetor.reward.framework.base.vm.SingleLiveData
import com.pelnetor.reward.inventory.api.ApiInventory
import com.pelnetor.reward.inventory.bean.LogisticsStatus
import com.pelnetor.reward.inventory.bean.ShippingDetailBean

import kotlinx.coroutines.async

class PickedUpLogisticsViewModel : BaseViewModel() {

    /**
     * Receives either the processed event list along with the response code and message, or a
     * failure from requestLogistics.
     */
    val logisticsData =
        SingleLiveData<BaseLiveResponse<List<LogisticsStatus>>>()

    /**
     * Mutates each event in place and returns the same list, or null for null input. Branches are
     * tested top to bottom and the first match wins, so text containing both the first and second
     * keywords gets statusCode 1, not 2.
     */
    private fun processLogistics(logistics: List<LogisticsStatus>?):List<LogisticsStatus>? {
        logistics?.map {
            when {
                it.status.contains("揽收完成") -> {
                    it.statusName = "已揽收"
                    it.itemType = 1
                    it.statusCode = 1
                }
                it.status.contains("揽件") -> {
                    it.statusName = "已揽件"
                    it.itemType = 1
                    it.statusCode = 2
                }
                it.status.contains("运输") -> {
                    it.statusName = "运输中"
                    it.itemType = 1
                    it.statusCode = 3
                }
                it.status.contains("派件") ||
                it.status.contains("派送") -> {
                    it.statusName = "派件中"
                    it.itemType = 1
                    it.statusCode = 4
                }
                it.status.contains("签收") ||
                it.status.contains("代收") -> {
                    it.statusName = "已签收"
                    it.itemType = 2
                    it.statusCode = 5
                }
                else -> {
                    it.itemType = 3
                    it.statusCode = 6
                }
            }
        }
        return logistics
    }

    fun requestLogistics(id: String) {

        // The async call is awaited immediately, so the request runs sequentially. The trailing
        // lambda handles errors and posts whatever launch passes it as a failure.
        launch({
            val logistics = async {
                ApiInventory.apiService.requestLogistics(id)
            }

            logistics.await().let {
                logisticsData.value = BaseLiveResponse.next(
                    it.code,
                    it.message,
                    processLogistics(it.data)
                )
            }
        }) {
            this.logisticsData.value = BaseLiveResponse.fail(it)
        }
    }

    var id = ""
    var logisticsId = ""
    var headLogistics: LogisticsStatus? = null
    var detailData: ShippingDetailBean? = null

    var statusName = SpannableStringBuilder("")

    /**
     * Recomputed on every get(), falling back to the bare label when detailData is null.
     */
    var numberTitle = object : StringObservableField() {
        override fun get(): String {
            detailData?.let {
                return StringBuilder("订单编号：").append(it.id).toString()
            }
            return "订单编号："
        }
    }

    var logisticsName = object : StringObservableField() {
        override fun get(): String {
            // Only the first split entry is read. A null or empty splitList yields an empty
            // string.
            return detailData?.splitList?.let {
                val s = if (it.isNotEmpty()) it[0].deliveryCompany else ""
                s
            } ?: ""
        }
    }

    var logisticsIdStr = object : StringObservableField() {
        override fun get(): String {
            // Uses the same first-entry rule, keeping the label prefix even when no tracking
            // number exists.
            return detailData?.splitList?.let {
                val s = if (it.isNotEmpty()) {
                    StringBuilder("快递单号：").append(it[0].deliverySn).toString()
                } else {
                    "快递单号："
                }
                s
            } ?: "快递单号："
        }
    }

    var logisticsPic = object : StringObservableField() {
        override fun get(): String {
            // Returns the first entry's deliveryCompany, the same value as logisticsName.
            detailData?.splitList?.let {
                return if (it.isNotEmpty()) it[0].deliveryCompany else ""
            }
            return ""
        }
    }

    var isLogisticsVisible = object : ObservableField<Int>() {
        override fun get(): Int {
            detailData?.splitList?.let {
                // VISIBLE only when the first entry has a non-empty deliverySn. An empty list or
                // null detailData gives GONE.
                return if (it.isNotEmpty() && it[0].deliverySn.isNotEmpty()) View.VISIBLE else View.GONE
            }
            return View.GONE
        }

        // Stores the value through the superclass, but get() never reads it back.
        override fun set(value: Int?) {
            super.set(value)
        }
    }

}
