/*
 * Shows a loading dialog while it polls the server to learn whether the given order is finished,
 * then turns the final status into a result. The first check starts in onViewCreated. Each answer
 * reaches the observer, which either finishes or posts mTimeCounterRunnable on the main handler to
 * check again 300 ms later, and onDestroy drops any queued check. Failed checks and still-pending
 * answers have separate counters and limits. On a finished order it reports analytics and an ad
 * pay event, then hands the gifts to callback or, when none is set, posts an event on the app bus.
 */
package com.pelnetor.reward.home.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.pelnetor.reward.advertise.channel.SoulAdvertise
import com.pelnetor.reward.advertise.utils.AdvertiseHelper
import com.pelnetor.reward.base.observer.ResponseObserver
import com.pelnetor.reward.framework.app.App
import com.pelnetor.reward.framework.app.BaseApplication
import com.pelnetor.reward.framework.utils.UtEventUtil
import com.pelnetor.reward.framework.widget.dialog.SimpleDialog
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.bean.CaseGiftList
import com.pelnetor.reward.home.bean.PayLoadingOrderBean
import com.pelnetor.reward.home.vm.PayLoadingDialogViewModel
import event.RewardResultEvent
import event.SweepStakesEvent
import toast.ToastUtil

/** The defaults make the no-argument constructor that the system rebuilds a shown dialog with. */
class PayLoadingDialogFragment(
    private val orderId: String = "",
    val caseGiftList: List<CaseGiftList> = emptyList(),
    val buyCount: Int = 0,
    val payAmount: String = ""
) : DialogFragment() {
    lateinit var mDatabind: ViewDataBinding
    private val mViewModel by viewModels<PayLoadingDialogViewModel>()

    /**
     * When set, it gets the result in place of the bus events.
     */
    var callback: ResultCallback? = null

    /**
     * Rechecks are posted to the main looper, so the runnable and the counters are used only from
     * the main thread.
     */
    internal val mHandler = Handler(Looper.getMainLooper())

    /**
     * run函数
     */
    internal val mTimeCounterRunnable = Runnable { mViewModel.checkOrderIsFinish(orderId) }

    /**
     * Counts pending polls.
     */
    internal var intCounter = 0

    /**
     * Counts failed checks, kept apart from pending polls.
     */
    private var failCounter = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.LoadingDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mDatabind =
            DataBindingUtil.inflate(inflater, R.layout.pay_loading_dialog_layout, container, false)
        with(mDatabind) {
            // Lets LiveData bound in the layout follow this fragment's lifecycle.
            lifecycleOwner = this@PayLoadingDialogFragment
        }
        return mDatabind.root
    }


    override fun onDestroy() {
        super.onDestroy()
        // Without this, a check queued up to 300 ms earlier could run after the fragment is gone.
        mHandler.removeCallbacks(mTimeCounterRunnable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt by the system (a rotation, a process restore): what it was built with is gone, so it closes.
        if (savedInstanceState != null) return dismiss()
        mViewModel.payLoadingDialogData.observe(viewLifecycleOwner, object : ResponseObserver<PayLoadingOrderBean>() {
            override fun onFail(code: Int, msg: String) {
                // A failed check is retried every 300 ms. Once the failure count reaches 10, a
                // failure closes the dialog.
                if (failCounter < 10) {
                    failCounter++
                    mHandler.postDelayed(mTimeCounterRunnable, 300)
                } else {
                    // failCounter never resets, so this is the eleventh failure overall, after ten
                    // retries were already posted.
                    dismiss()
                    requireContext()
                    ToastUtil.show("支付失败")
                }
            }

            override fun onSuccess(response: PayLoadingOrderBean, msg: String) {
                response.run {

                    // Status 9 stops polling and shows the server's message; 2 or 5 count as
                    // finished; any other status is still pending.
                    if (status == 9) {
                        dismiss()
                        BaseApplication.getContext()
                        ToastUtil.show(msg)
                    }
                    else if (status == 2 || status == 5) {
                        val map = mutableMapOf<String, String>()
                        // Only non-null amounts are sent, each rewritten as a Double string, e.g.
                        // "12" becomes "12.0".
                        couponAmount?.let { map["couponAmount"] = it.toDouble().toString() }
                        gemAmount?.let { map["gemAmount"] = it.toDouble().toString() }
                        id?.let { map["order_id"] = it }
                        payAmount?.let { map["payAmount"] = it.toDouble().toString() }
                        totalAmount?.let { map["totalAmount"] = it.toDouble().toString() }
                        UtEventUtil.onEvent(UtEventUtil.EVENT_CJ_DJ, map)
                        // Inside run, payAmount means the response's field, so the qualified name
                        // reaches the constructor's value.
                        AdvertiseHelper(SoulAdvertise()).pay(mutableMapOf("extMsg" to this@PayLoadingDialogFragment.payAmount))
                        val otherGifts = mutableListOf<CaseGiftList>()
                        val type28Gifts = mutableListOf<CaseGiftList>()

                        // giftList must be non-null once the order is finished, because null
                        // throws here. Type-28 gifts are set apart from the rest.
                        this.giftList!!.forEach {
                            if (it.giftType == 28) {
                                type28Gifts.add(it)
                            } else {
                                otherGifts.add(it)
                            }
                        }
                        // With at most five other gifts, the receiver gets this dialog's own
                        // caseGiftList filtered to positive counts. With more, the bus gets the
                        // response's full giftList and callback gets null. Example: 4 other gifts
                        // and 3 type-28 gifts take the first branch.
                        if(otherGifts.size <=5){

                            val callbackList = mutableListOf<CaseGiftList>()

                            caseGiftList.forEach {
                                // 数量正数
                                if (it.giftCount > 0) {
                                    callbackList.add(it)
                                }
                            }
                            // The dialog closes before the result is handed on, in both branches.
                            dismiss()
                            if (callback != null) {
                                callback?.result(this, callbackList, buyCount, targetsUrl ?: "")
                            } else {
                                App.getBus().post(SweepStakesEvent(this, callbackList, buyCount, targetsUrl ?: ""))
                            }
                        }else{
                            dismiss()
                            if (callback != null) {
                                callback?.result(this, null, buyCount, targetsUrl ?: "")
                            } else {
                                App.getBus().post(RewardResultEvent(this.giftList, buyCount, targetsUrl ?: ""))
                            }
                        }




                    } else {
                        // Pending answers are rechecked up to 30 times, so about 9 s of 300 ms
                        // waits pass before the timeout notice.
                        if (intCounter < 30) {
                            intCounter++
                            mHandler.postDelayed(mTimeCounterRunnable, 300)
                        } else {
                            dismiss()

                            val dialog = SimpleDialog().apply {
                                title = "温馨提示"
                                message = "请求超时，请留意“我的订单”状态，若支付失败大于10分钟后，嗨币、优惠券及现金未退回，请联系客服"
                                positiveButtonContent = "确认"
                                negativeButtonContent = ""
                                gravity = Gravity.CENTER_VERTICAL
                                positiveButtonListener = View.OnClickListener { dismiss() }
                            }
                            dialog.show(parentFragmentManager, "1")


                        }
                    }

                }

            }

        })
        // This is the first check; later ones come only from the posted runnable.
        mViewModel.checkOrderIsFinish(orderId)

    }

}
