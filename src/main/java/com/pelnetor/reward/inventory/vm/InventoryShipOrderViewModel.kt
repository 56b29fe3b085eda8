/*
 * Backs a screen that ships held inventory items by holding the item ids, chosen address and coin
 * balance as observable fields and sending them as a delivery order. requestReceiveDelivery posts
 * the order response to deliveryOrderData. startAlipay turns payment results into payOrderData or
 * a toast. requestCheckReceive polls the order status into payStatusData while toggling
 * showPayStateLoading and showErrorDialog. The price fields recompute on every get() from
 * useHaniCoin, gemBalance and totalAmount, and updateAddress fills the address fields and
 * addressId that the order sends.
 */
package com.pelnetor.reward.inventory.vm

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.pelnetor.reward.base.observer.BooleanObservableField
import com.pelnetor.reward.base.observer.DoubleObservableField
import com.pelnetor.reward.base.observer.StringObservableField
import com.pelnetor.reward.framework.app.BaseApplication
import com.pelnetor.reward.framework.base.data.BaseLiveResponse
import com.pelnetor.reward.framework.base.vm.BaseViewModel
import com.pelnetor.reward.framework.base.vm.SingleLiveData
import com.pelnetor.reward.framework.utils.subZeroAndDot
import com.pelnetor.reward.home.bean.BuyOrderBean
import com.pelnetor.reward.inventory.api.ApiInventory
import com.pelnetor.reward.mine.bean.AddressBean
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import pay.AliPayResult
import toast.ToastUtil

class InventoryShipOrderViewModel : BaseViewModel() {
    var currentPayIndex = 0
    var appIds = mutableListOf<String>()//所有待提货商品的appId集合
    var inventoryIds = mutableListOf<String>()//所有待提货商品的订单id集合

    var gemBalance = DoubleObservableField(0.0)//哈喽币数量
    var totalAmount = DoubleObservableField(0.0)//总金额 未抵扣金额
    var hasAddress: BooleanObservableField = BooleanObservableField(false)
    var addressDetail = StringObservableField("")
    /**
     * updateAddress stores "0" here when there is no usable address or the address has no id.
     */
    var addressId: String = "0"
    var name: StringObservableField = StringObservableField("")
    var phone: StringObservableField = StringObservableField("")
    var useHaniCoin: BooleanObservableField = BooleanObservableField(true)
    var giftCount: StringObservableField =
        StringObservableField("")
    var orderId: String = ""
    var deliveryOrderData = SingleLiveData<BaseLiveResponse<BuyOrderBean>>()
    var payOrderData: MutableLiveData<BuyOrderBean> = MutableLiveData<BuyOrderBean>()
    var payStatusData: MutableLiveData<BuyOrderBean> = MutableLiveData<BuyOrderBean>()
    var showPayStateLoading: MutableLiveData<Boolean> = MutableLiveData()
    var showErrorDialog: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Polls until the status is nonzero. A null data or a status of 0 waits 300 ms and throws.
     * retryWhen then re-runs the whole upstream, onStart included, while retryCount < 29, so up to
     * 30 requests are made. After the last failure, catch hides the loading flag and raises the
     * error dialog.
     */
    fun requestCheckReceive(id: String) = launch({
        flow {
            emit(ApiInventory.apiService.requestCheckReceive(id))
        }.flowOn(Dispatchers.IO)
            .onStart {
                showPayStateLoading.value =
                    true
                showErrorDialog.value = false
            }
            .flowOn(Dispatchers.Main)
            .filter {
                if (it.data == null || it.data!!.status == 0) {
                    delay(300)
                    throw IOException("msg:" + it.message + "  status:" + it.data)
                }
                true
            }.retryWhen { _, retryCount ->
                return@retryWhen retryCount < 29
            }.catch {
                showPayStateLoading.value =
                    false
                showErrorDialog.value = true
            }
            .collect {
                // Only status 1 counts as success; any other nonzero status, such as 2, reaches
                // here and is reported as isSuccess false.
                payStatusData.value = BuyOrderBean(isSuccess = it.data!!.status == 1)
                showPayStateLoading.value =
                    false
            }
    }, {})

    fun requestReceiveDelivery(payWayCode: String, couponId: String) = launch(true, {
        val result = async {
            // The flag becomes true if any selected item's appId equals "570".
            var havePostcard = false
            for (appId in appIds) {
                if (appId == "570") {
                    havePostcard = true
                }
            }
            // An empty couponId is sent as null, and isChoseGem is added below from the current
            // useHaniCoin value.
            var postMap = mutableMapOf<String, Any?>(
                "appIds" to appIds,
                "inventoryIds" to inventoryIds,
                "addressId" to addressId,
                "couponId" to (if (couponId.isEmpty()) null else couponId),
                "payWayCode" to payWayCode,
                "havePostcard" to havePostcard
            )
            BaseApplication.globalConfig
            postMap["isChoseGem"] = useHaniCoin.get()
            ApiInventory.apiService.requestReceiveDelivery(
                postMap
            )
        }.await()
        // The response code, message and data are passed on unchanged; any thrown error reaches
        // the second lambda and is posted as BaseLiveResponse.fail.
        deliveryOrderData.value =
            BaseLiveResponse.next<BuyOrderBean>(result.code, result.message, result.data)

    }, {
        deliveryOrderData.value = BaseLiveResponse.fail(it)
    })

    /**
     * Each emitted result map is wrapped in AliPayResult. Only resultStatus "9000" publishes
     * orderBean to payOrderData; any other status shows a failure toast, and nothing retries.
     */
    fun startAlipay(flow: Flow<Map<String, String>>, orderBean: BuyOrderBean) = launch({
        flow.map {
            return@map AliPayResult(it)
        }.flowOn(Dispatchers.Main).collect {
            if (it.resultStatus.equals("9000")) {
                payOrderData.value = orderBean
            } else {
                BaseApplication.context
                ToastUtil.show("支付失败")
            }
        }
    }, {})

    fun updateAddress(address: AddressBean?) {
        // An address counts as chosen only when it has a non-empty phone number; otherwise every
        // field resets and addressId returns to "0". Province, city, region and detail are joined
        // without separators.
        if (address != null && !address.phoneNumber.isNullOrEmpty()) {
            phone.set(address.phoneNumber)
            name.set(address.name)
            hasAddress.set(address.phoneNumber?.isNotEmpty())
            addressDetail.set(address.province + address.city + address.region + address.detailAddress)
            addressId = address.id ?: "0"

        } else {
            addressDetail.set("请选择收货地址")
            hasAddress.set(false)
            phone.set("")
            name.set("")
            addressId = "0"

        }
        // isAddressEnable's get() ignores this stored int and derives visibility from hasAddress.
        isAddressEnable.set(View.VISIBLE)
    }

    /**
     * Returns the whole balance, not capped by the order total.
     */
    val deductionGemCount: Double
        get() = gemBalance.get()
    //总价减哈喽币
    var finalTotalAmount = object : StringObservableField() {
        override fun get(): String {
            // Coins convert at 100 per yuan. Example: a total of 5.0 with 200 coins gives 5.0 -
            // 2.0 = 3.0, while 600 coins meets 600 >= 500 and yields "¥0.0", so the price never
            // goes negative.
            return if (useHaniCoin.get() && gemBalance.get() >= totalAmount.get() * 100) {
                "¥0.0"
            } else if (useHaniCoin.get()) {
                ("¥" + (totalAmount.get() - gemBalance.get() * 0.01)).subZeroAndDot()
            } else {
                ("¥" + totalAmount.get()).subZeroAndDot()
            }
        }
    }
    //总价减哈喽币 数值
    var totalAmountNum = object : DoubleObservableField() {
        // Same rule as finalTotalAmount, but it returns the raw Double for calculations.
        override fun get(): Double {
            return if (useHaniCoin.get() && gemBalance.get() >= totalAmount.get() * 100) {
                0.0
            } else if (useHaniCoin.get()) {
                totalAmount.get() - gemBalance.get() * 0.01
            } else {
                totalAmount.get()
            }
        }
    }
    var totalAmountStr = object : StringObservableField() {
        override fun get(): String {
            return ("¥" + totalAmount.get()).subZeroAndDot()
        }
    }
    //选择哈喽币钱
    var haniCoin = object : StringObservableField() {
        override fun get(): String {
            // Empty when coins are not used; otherwise it shows the whole balance as the
            // deduction, e.g. 250 coins gives "-¥2.5" before subZeroAndDot.
            return if (!useHaniCoin.get()) "" else "-¥" + (gemBalance.get() * 0.01).toString().subZeroAndDot()
        }
    }

    /**
     * get() is overridden, so visibility always follows hasAddress: VISIBLE when true, GONE
     * otherwise.
     */
    var isAddressEnable: ObservableInt = object : ObservableInt() {
        override fun get(): Int {
            return if (hasAddress.get()) View.VISIBLE else View.GONE
        }
    }
}
