/*
 * Shows a shipping order for inventory gifts and lets the user pick an address, coupon, gem
 * deduction and payment way before paying. initView takes the order that TabInventoryFragment
 * prepared. createObserver wires up the LiveData and then calls loadData, which binds the gift
 * list, totals, payment ways and coupon. Coupon and gem choices come back as EventBus events and
 * re-request the order through InventoryListViewModel, whose result runs loadData again. Paying
 * submits through mViewModel; startAlipay, onNewIntent or onResume each end in
 * requestCheckReceive, and payStatusData then closes the screen.
 */
package com.pelnetor.reward.inventory.ui.activity

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnetor.reward.advertise.channel.SoulAdvertise
import com.pelnetor.reward.advertise.utils.AdvertiseHelper
import com.pelnetor.reward.base.observer.ResponseObserver
import com.pelnetor.reward.base.utils.PayHelper
import com.pelnetor.reward.framework.app.App
import com.pelnetor.reward.framework.app.BaseApplication
import com.pelnetor.reward.framework.base.activity.BaseActivity
import com.pelnetor.reward.framework.kotlin.FunctionUtils
import com.pelnetor.reward.framework.utils.subZeroAndDot
import com.pelnetor.reward.framework.widget.InventoryHintDialog
import com.pelnetor.reward.framework.widget.MaxLineLinearLayoutManager
import com.pelnetor.reward.framework.widget.dialog.SimpleDialog
import com.pelnetor.reward.home.R as HomeR
import com.pelnetor.reward.home.bean.BuyOrderBean
import com.pelnetor.reward.home.bean.PayWayList
import com.pelnetor.reward.inventory.R
import com.pelnetor.reward.inventory.bean.DeliveryOrderBean
import com.pelnetor.reward.inventory.bean.InventoryBean
import com.pelnetor.reward.inventory.databinding.ActivityInventoryDeliveryOrderBindingImpl
import com.pelnetor.reward.inventory.ui.fragment.TabInventoryFragment
import com.pelnetor.reward.inventory.vm.InventoryListViewModel
import com.pelnetor.reward.inventory.vm.InventoryShipOrderViewModel
import com.pelnetor.reward.mine.bean.AddressBean
import com.pelnetor.reward.mine.event.BackEvent
import com.taobao.tao.log.TLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.greenrobot.eventbus.Subscribe
import toast.ToastUtil
import event.CouponChooseEvent
import event.GemUseEvent

/**
 * ARouter opens this screen by this path string, and the Autowired fields below take the extras
 * whose keys match their names.
 */
@Route(path = "/inventory/activity/InventoryShipOrderActivity")
class InventoryDeliveryOrderActivity :
    BaseActivity<InventoryShipOrderViewModel, ActivityInventoryDeliveryOrderBindingImpl>() {

    /**
     * Copied into mInventoryViewModel before each re-request of the order, together with
     * havePostcard; it stays true when the extra is absent.
     */
    @Autowired(name = "args_boolean")
    @JvmField
    var isAllSelect = true

    @Autowired(name = "args_boolean_1")
    @JvmField
    var havePostcard = true

    /**
     * Sent, with appIds, to requestDeliveryOrders each time a gem or coupon choice comes back.
     */
    @Autowired(name = "args_data_2")
    @JvmField
    var inventoryIds = arrayListOf<String>()

    @Autowired(name = "args_data_1")
    @JvmField
    var appIds = arrayListOf<String>()

    private var payLoadingDialog: Dialog? = null

    /**
     * Set only for payment ways 20 and 60, which leave the app through PayHelper, so onResume
     * checks the order once on return; each check clears it.
     */
    var isCheckGift = false
    /**
     * Created only in initPayWayList, which runs only when an order bean exists, so onPayClick
     * checks isInitialized before using it.
     */
    private lateinit var mPayAdapter: BaseQuickAdapter<PayWayList, BaseViewHolder>

    private lateinit var adapter: BaseQuickAdapter<InventoryBean, BaseViewHolder>

    /**
     * First taken from the fragment's shared order, then replaced by each order that
     * deliveryOrderData delivers.
     */
    var deliveryOrderBean: DeliveryOrderBean?=null
    override fun layoutId() = R.layout.activity_inventory_delivery_order

    /**
     * Holds the coupon choice and re-fetches the order, while mViewModel submits, pays and checks
     * delivery.
     */
    private lateinit var mInventoryViewModel:InventoryListViewModel
    override fun initView(savedInstanceState: Bundle?) {
        // Must be read before createObserver, whose loadData call binds this bean; if it is null
        // only the empty gift list gets bound.
        deliveryOrderBean = TabInventoryFragment.deliveryOrder
        //关联viewModel
        mDatabind.viewModel = mViewModel
        mInventoryViewModel = ViewModelProvider(this).get(InventoryListViewModel::class.java)

        mDatabind.proxyClick = ProxyClick()
        findViewById<ImageView>(R.id.ivToolbarBack).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tvToolbarTitle).text = "发货订单"

        if (deliveryOrderBean != null) {
            mViewModel.addressDetail
        }

        findViewById<LinearLayout>(R.id.ll_coupon).setOnClickListener {
            // Passes the current couponId so the chooser can mark it; the choice returns as a
            // CouponChooseEvent.
            ARouter.getInstance().build("/home/activity/CouponChooseActivity").withInt("args_count", 1).withString("args_couponId", mInventoryViewModel.couponId).navigation()
        }
        FunctionUtils.visibleOrGone(findViewById<LinearLayout>(R.id.ll_coins), BaseApplication.globalConfig != null)
    }

    override fun createObserver() {

        // Each re-fetched order rebuilds the whole screen via loadData, including new adapters and
        // a reset of the payment index.
        mInventoryViewModel.deliveryOrderData.observe(this,object :ResponseObserver<DeliveryOrderBean>(){
            override fun onSuccess(result: DeliveryOrderBean, msg: String) {
                deliveryOrderBean = result
                loadData()
            }

            override fun onFail(code: Int, msg: String) {
                BaseApplication.context
                ToastUtil.show(msg)
            }

        })

        //支付结果发起回调
        mViewModel.deliveryOrderData.observe(this,object :ResponseObserver<BuyOrderBean>(){
            // orderId is stored first because later status checks in onResume and onNewIntent read
            // it; a success result skips external payment and goes straight to the delivery check.
            override fun onSuccess(result: BuyOrderBean, msg: String) {
                mViewModel.orderId = result.orderId
                if (result.isSuccess){
                    mViewModel.requestCheckReceive(result.orderId)
                }else{
                    startAlipay(result)
                }

            }

            override fun onFail(code: Int, msg: String) {
                ToastUtil.show(msg)
            }

        })

        // Any order posted here leads to the same delivery check as the other payment paths.
        mViewModel.payOrderData.observe(this, Observer {
            mViewModel.requestCheckReceive(it.orderId)
        })
        //回调支付结果发发货
        mViewModel.payStatusData.observe(this, Observer {
            // On success the total amount is reported to the advertise helper and a BackEvent is
            // posted on the app bus before the screen closes.
            if (it.isSuccess) {
                AdvertiseHelper(SoulAdvertise()).pay(mutableMapOf("extMsg" to mViewModel.totalAmountNum.get().toString()))
                ToastUtil.show("发货成功")
                App.getBus().post(BackEvent())
                finish()
            } else {
                ToastUtil.show("发货失败")
            }
        })
        // The view model drives the blocking loading dialog through this flag.
        mViewModel.showPayStateLoading.observe(this, Observer {
            if (it) {
                showPayLoadingDialog()
            } else {
                dismissPayDialog()
            }
        })
        mViewModel.showErrorDialog.observe(this, Observer {
            if (it) {
                SimpleDialog().apply {
                    setTitle("温馨提示")
                    setMessage("\u8bf7\u6c42\u8d85\u65f6\uff0c\u8bf7\u7559\u610f\u201c\u6211\u7684\u8ba2\u5355\u201d\u72b6\u6001\uff0c\u82e5\u652f\u4ed8\u5931\u8d25\u5927\u4e8e10\u5206\u949f\u540e\uff0c\u55e8\u5e01\u3001\u4f18\u60e0\u5238\u53ca\u73b0\u91d1\u672a\u9000\u56de\uff0c\u8bf7\u8054\u7cfb\u5ba2\u670d")
                    setPositiveButtonContent("确认")
                    setNegativeButtonContent("")
                    setGravity(16)
                    setPositiveButtonListener {
                        dismiss()
                    }
                }.show(supportFragmentManager, "1")
            }
        })

        loadData()
    }

    /**
     * Returns early while a dialog is still showing, so repeated true values never stack dialogs;
     * a dismissed dialog is replaced by a new instance.
     */
    private fun showPayLoadingDialog() {
        if (null != payLoadingDialog && payLoadingDialog?.isShowing == true) {
            return
        }
        payLoadingDialog = Dialog(this, R.style.LoadingDialogStyle)
        val mView = LayoutInflater.from(this).inflate(R.layout.pay_loading_dialog_layout, null)
        payLoadingDialog?.let {
            it.setContentView(mView)
            it.show()
        }
    }

    private fun dismissPayDialog() {
        if (payLoadingDialog != null) payLoadingDialog!!.dismiss()
    }

    fun startAlipay(payBean: BuyOrderBean) {
        // currentPayIndex is the row highlighted in the payment list, and that way's accountType
        // picks the channel below.
        val selectPayWay = mPayAdapter.data[mViewModel.currentPayIndex]
        when(selectPayWay.accountType){
            2-> {
                if (!PayHelper().checkAliPayInstalled(this)) {
                    ToastUtil.show("请先安装支付宝！")
                    return
                }
                // payV2 runs on Dispatchers.IO inside a cold flow, and the view model collects it,
                // so the blocking SDK call stays off the main thread.
                val flow = flow {
                    val result = PayTask(this@InventoryDeliveryOrderActivity).payV2(payBean.payment, true)
                    emit(result)
                }.flowOn(Dispatchers.IO)
                mViewModel.startAlipay(flow, payBean)
            }
            // Ways 20 and 60 set isCheckGift, so the return to this screen triggers a status
            // check; way 8 does not set the flag.
            20-> {
                isCheckGift = true
                PayHelper().pay(this,payBean.payment)
            }
            8 -> {
               PayHelper().pay(this,payBean.payment,"hanihanipay")
            }
            60 -> {
                isCheckGift = true
                PayHelper().adaPay(this,payBean.payment)
            }
            // Account type 9 starts no payment here.
            9->{

            }
            else->{
                ToastUtil.show("支付失败")
            }
        }
    }

    /**
     * Bound to the layout through mDatabind.proxyClick in initView.
     */
    inner class ProxyClick {

        fun onSelectAddress() {
            // Request code 100 is the one onActivityResult matches to read the chosen AddressBean.
            ARouter.getInstance().build("/mine/activity/MineAddressActivity").withBoolean("args_boolean", true).navigation(this@InventoryDeliveryOrderActivity, 100)
        }

        /**
         * Submission happens only from the dialog's positive button; the negative button just
         * dismisses it.
         */
        fun onPayClick() {
            InventoryHintDialog().apply {
                val activity = this@InventoryDeliveryOrderActivity
                setNegativeButtonListener {
                    dismissAllowingStateLoss()
                }
                setPositiveButtonListener {
                    dismissAllowingStateLoss()
                    // Refuses to submit when no payment list was loaded, for example when no order
                    // bean was ever bound.
                    if (!activity::mPayAdapter.isInitialized || activity.mPayAdapter.data.size <= 0) {
                        ToastUtil.show("支付错误")
                        return@setPositiveButtonListener
                    }
                    val model = activity.mViewModel
                    // The submit request carries payWayCode, while startAlipay later branches on
                    // accountType of the same selected row.
                    val selectPayWay = activity.mPayAdapter.data[model.currentPayIndex].payWayCode
                    model.requestReceiveDelivery(selectPayWay, activity.mInventoryViewModel.couponId)
                }
            }.show(supportFragmentManager,"InventoryHintDialog")
        }

        /**
         * Sends the current gem flag, deduction count and balance; the user's choice returns as a
         * GemUseEvent.
         */
        fun onGemClick() {
            ARouter.getInstance().build("/home/activity/HaniCoinChooseActivity")
                .withBoolean("args_boolean", mViewModel.useHaniCoin.get())
                .withDouble("args_int", mViewModel.deductionGemCount)
                .withString("args_str", mViewModel.gemBalance.get().toString())
                .navigation()
        }

    }


    private fun loadData() {
        // A new item adapter is built on every call, so each reload replaces the list contents
        // rather than appending.
        adapter = object :BaseQuickAdapter<InventoryBean, BaseViewHolder>(R.layout.item_inventory_list_delivery) {
            override fun convert(holder: BaseViewHolder, item: InventoryBean) {
                Glide.with(holder.itemView.context).load(item.giftPic).into(holder.getView<ImageView>(R.id.item_iv_logo))
                // Items with appId "570" always show "x1" and put their count in the name; other
                // items show "x1" when giftCount is 0.
                if (item.appId == "570") {
                    holder.getView<TextView>(R.id.item_tv_gift_count).text = "x1"
                    holder.getView<TextView>(R.id.item_tv_name).text = "${item.giftName} (${item.giftCount}张)"
                } else {
                    holder.getView<TextView>(R.id.item_tv_name).text = item.giftName
                    holder.getView<TextView>(R.id.item_tv_gift_count).text = if (item.giftCount == 0) "x1" else "x${item.giftCount}"
                }
            }
        }

        val giftRv = findViewById<RecyclerView>(R.id.rv_gift)
        // A fresh layout manager is set with each reload, passing 5 to MaxLineLinearLayoutManager.
        giftRv.layoutManager = MaxLineLinearLayoutManager(this,5)
        giftRv.adapter = adapter

        val bean = deliveryOrderBean

        mViewModel.also {model->
            bean?.let {deliveryOrderBean ->
                model.updateAddress(deliveryOrderBean.receiveAddress)
                updateTotalAmount(deliveryOrderBean)
                var countNum = 0
                // Cleared first so that repeated reloads do not pile up duplicate appIds.
                model.appIds.clear()
                deliveryOrderBean.inventoryGiftList?.forEach {
                    model.appIds.add(it.appId)
                    // Each "570" line counts as one piece, and any other line adds its giftCount;
                    // for example, a "570" line with giftCount 5 plus another line with 2 gives 1
                    // + 2 = 3, shown as "共3件", and a total of 0 leaves the label blank.
                    if(it.appId == "570"){
                        countNum += 1
                    }else{
                        countNum += (it.giftCount)
                    }
                }
                model.giftCount.set(if(countNum == 0)""else "共${countNum}件")

                // When the order has no inventoryIds, the view model keeps the ids it already had.
                deliveryOrderBean.inventoryIds?.let {
                    model.inventoryIds.clear()
                    model.inventoryIds.addAll(it)
                }

                adapter.setList(deliveryOrderBean.inventoryGiftList)
                initPayWayList(deliveryOrderBean.payWayList)
                initCoupon(deliveryOrderBean)
            }
        }


    }

    /**
     * 修改地址
     */
    private fun updateAddress(bean: AddressBean) {
        mViewModel.updateAddress(bean)
    }

    private fun updateTotalAmount(bean: DeliveryOrderBean) {
        // A null totalAmount or orderMaxGemAmount becomes 0.0 before the text fields are derived
        // from it.
        mViewModel.totalAmount.set(bean.totalAmount ?: 0.0)
        mViewModel.gemBalance.set(bean.orderMaxGemAmount ?: 0.0)
        mViewModel.haniCoin.set(mViewModel.gemBalance.get().toString())
        mViewModel.finalTotalAmount.set(mViewModel.gemBalance.get().toString())
        mViewModel.totalAmountStr.set(mViewModel.gemBalance.get().toString())
    }

    /**
     * 选择地址
     *
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            100 -> {
                // Returns silently when there is no result data or extras, and the as? cast drops
                // an extra of the wrong type.
                if (null == data) return
                val intent = data.extras ?: return
                val bean = intent.get("args_data") as? AddressBean
                bean?.let {
                    updateAddress(it)
                }
            }
        }
    }

    /**
     * Stores the gem choice and re-requests the order with it; the new order arrives through
     * deliveryOrderData and reloads the screen.
     */
    @Subscribe
    fun onEvent(bean: GemUseEvent) {
        mViewModel.useHaniCoin.set(bean.useGem)

        mInventoryViewModel.isAllSelect = isAllSelect
        mInventoryViewModel.havePostcard = havePostcard
        mInventoryViewModel.requestDeliveryOrders(appIds,inventoryIds, mViewModel.useHaniCoin.get())
    }

    @Subscribe
    fun onEvent(event: CouponChooseEvent) {
        // A null or empty id means no coupon, so the id is cleared and isCoupon is set false
        // before re-requesting the order.
        if (!event.chooseCouponId.isNullOrEmpty()) {
            mInventoryViewModel.couponId = event.chooseCouponId
            mInventoryViewModel.isCoupon = true
        } else {
            mInventoryViewModel.couponId = ""
            mInventoryViewModel.isCoupon = false
        }

        mInventoryViewModel.isAllSelect = isAllSelect
        mInventoryViewModel.havePostcard = havePostcard
        mInventoryViewModel.requestDeliveryOrders(appIds,inventoryIds, mViewModel.useHaniCoin.get())
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // When there is no callback URI the order status is queried anyway, so a return with no
        // data still resolves the payment.
        if (intent == null || intent.data == null) {
            //没有回调数据时重新查询订单状态
            this@InventoryDeliveryOrderActivity.runOnUiThread {
                mViewModel.requestCheckReceive(mViewModel.orderId)
                isCheckGift = false
            }

        } else {
            //支付回调在onNewIntent
            val url: Uri = intent.data!!
            val errCode = url.getQueryParameter("errCode")
            val errStr = url.getQueryParameter("errStr")
            // Only errCode "0000" counts as success and triggers the status check; any other code
            // shows errStr as a toast.
            if("0000" == errCode){
                mViewModel.requestCheckReceive(mViewModel.orderId)
                isCheckGift = false
            }else{
                BaseApplication.context
                ToastUtil.show(errStr)
            }
            TLog.logd("pelnetor", "pay:", intent?.dataString.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag limits this to one check per return from a payment app that ways 20 or 60
        // opened.
        if(isCheckGift){
            mViewModel.requestCheckReceive(mViewModel.orderId)
            isCheckGift = false
        }

    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog window is not left attached to a finished
        // activity.
        dismissPayDialog()
        super.onDestroy()
    }

    private fun initCoupon(bean: DeliveryOrderBean) {

        // A coupon counts as applied only when the order both allows one and carries one;
        // otherwise the coupon id is cleared and the row shows its placeholder in grey.
        if (bean.isHaveCanUseCoupon == true && bean.coupon != null) {
            mInventoryViewModel.isCoupon = true
            mInventoryViewModel.couponId = bean.coupon?.id ?: ""
            // The amount!! relies on the coupon null check above, and subZeroAndDot formats the
            // number's text before it is shown after "-¥".
            findViewById<TextView>(R.id.tv_coupon_number).text = "-¥" + bean.coupon?.amount!!.toString().subZeroAndDot()
            findViewById<TextView>(R.id.tv_coupon_number).setTextColor(ContextCompat.getColor(this,R.color.color_FF608E))
        } else {
            mInventoryViewModel.isCoupon = false
            mInventoryViewModel.couponId = ""
            findViewById<TextView>(R.id.tv_coupon_number).text = "去选择"
            findViewById<TextView>(R.id.tv_coupon_number).setTextColor(ContextCompat.getColor(this,R.color.color_666666))
        }
    }

    /**
     * 初始化支付列表
     *
     * @param payList
     */
    private fun initPayWayList(payList: List<PayWayList>?) {
        mPayAdapter = object : BaseQuickAdapter<PayWayList, BaseViewHolder>(R.layout.item_dialog_payway_list) {
            override fun convert(holder: BaseViewHolder, bean: PayWayList) {
                Glide.with(holder.itemView.context)
                    .load(bean.icon)
                    .centerCrop()
                    .into(holder.getView<ImageView>(HomeR.id.item_iv_payway_logo))
                holder.setText(HomeR.id.item_tv_payway_name, bean.payWayName)
                // The selection mark comes from comparing the row position with currentPayIndex; a
                // click stores the new index and redraws every row so the old mark clears.
                holder.getView<ImageView>(HomeR.id.item_iv_select).isSelected = holder.adapterPosition == mViewModel.currentPayIndex

                holder.itemView.setOnClickListener {
                    mViewModel.currentPayIndex = holder.adapterPosition
                    notifyDataSetChanged()
                }
            }
        }
        val payRv = findViewById<RecyclerView>(R.id.rv_payway)
        payRv.adapter = mPayAdapter
        // Every reload with a non-empty list resets the choice to the first way, so a coupon or
        // gem change also resets it; an empty list leaves the index unchanged.
        if (!payList.isNullOrEmpty()) mViewModel.currentPayIndex = 0
        mPayAdapter.setList(payList)
    }

}
