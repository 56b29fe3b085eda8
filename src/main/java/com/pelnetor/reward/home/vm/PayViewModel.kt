/*
 * Runs the payment steps for a screen and reports every outcome through LiveData fields rather
 * than return values. startAlipay hands the order's payment string to the Alipay SDK off the main
 * thread and publishes the order when the SDK reports success. requestCheckReceive polls the
 * server until the order shows as paid or the retries run out, and closeOrderById closes an order.
 * One loading dialog is kept as state: showPayLoadingDialog creates it and dismissPayDialog
 * releases it.
 */
package com.pelnetor.reward.home.vm

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import androidx.lifecycle.MutableLiveData
import com.alipay.sdk.app.PayTask
import com.pelnetor.reward.base.utils.PayHelper
import com.pelnetor.reward.framework.api.entity.CommonResponse
import com.pelnetor.reward.framework.app.BaseApplication
import com.pelnetor.reward.framework.base.vm.BaseViewModel
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.api.ApiHome
import com.pelnetor.reward.home.bean.BuyOrderBean
import pay.AliPayResult
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.transform
import toast.ToastUtil

class PayViewModel : BaseViewModel() {
    /**
     * At most one dialog is held; clearing it in dismissPayDialog lets a later show call build a
     * fresh one.
     */
    private var payLoadingDialog: Dialog? = null
    var orderId: String = ""
    var payOrderData: MutableLiveData<BuyOrderBean> = MutableLiveData<BuyOrderBean>()
    var payStatusData = MutableLiveData<BuyOrderBean>()
    var closeOrderData = MutableLiveData<CommonResponse>()
    var showPayStateLoading = MutableLiveData<Boolean>()
    var showErrorDialog = MutableLiveData<Boolean>()

    fun closeOrderById(id: String) {
        launch(showLoading = true, block = {
            val closeOrderResponse = async { ApiHome.apiService.closeOrderById(id) }.await()
            closeOrderData.value =
                CommonResponse(closeOrderResponse.code, closeOrderResponse.message)
        }, error = {
            BaseApplication.context
            ToastUtil.show(it)
        })
    }

    fun dismissPayDialog() {
        payLoadingDialog?.dismiss()
        payLoadingDialog = null
    }

    /**
     * 查询订单是否已支付完成
     */
    fun requestCheckReceive(id: String) {
        launch(block = {
            flow {
                emit(ApiHome.apiService.checkOrderIsFinish(id))
            }.flowOn(Dispatchers.IO).onStart {
                showPayStateLoading.value = true
                showErrorDialog.value = false
            }.flowOn(Dispatchers.Main)
                .transform {
                    // Only status 2 passes; any other status waits 300 ms and then throws, which
                    // makes retryWhen run the request again.
                    if (it.data?.status == 2) {
                        emit(it)
                    } else {
                        delay(300)
                        throw IOException("msg:${it.message}  status:${it.data}")
                    }
                }.retryWhen { _, attempt -> attempt < 29 }
                .catch {
                    showPayStateLoading.value = false
                    showErrorDialog.value = true
                }
                .collect {
                    // Only status 2 reaches this point, so isSuccess is true here.
                    payStatusData.value = BuyOrderBean(isSuccess = it.data!!.status == 2)
                    showPayStateLoading.value = false
                }
        }, error = { })
    }

    fun showPayLoadingDialog(activity: Activity) {
        // Skips creation while a dialog is already on screen, so repeated calls do not stack
        // dialogs.
        if (payLoadingDialog != null && payLoadingDialog!!.isShowing) {
            return
        }
        payLoadingDialog = Dialog(activity, R.style.LoadingDialogStyle)
        val payLoadingDialogLayout =
            LayoutInflater.from(activity).inflate(R.layout.pay_loading_dialog_layout, null)
        payLoadingDialog!!.setContentView(payLoadingDialogLayout)
        payLoadingDialog!!.show()
    }

    fun startAlipay(activity: Activity, result: BuyOrderBean) {
        if (!PayHelper().checkAliPayInstalled(activity)) {
            ToastUtil.show("请先安装支付宝！")
            return
        }
        launch(block = {
            flow {
                // payV2 blocks until the user leaves the Alipay screen, so it runs on the IO
                // dispatcher.
                emit(PayTask(activity).payV2(result.payment, true))
            }.flowOn(Dispatchers.IO).map { AliPayResult(it) }
                .flowOn(Dispatchers.Main).collect {
                    // Only status "9000" publishes the order; any other status only shows a
                    // failure toast.
                    if (it.resultStatus == "9000") {
                        payOrderData.value = result
                    } else {
                        BaseApplication.context
                        ToastUtil.show("支付失败")
                    }
                }
        }, error = { })
    }
}
