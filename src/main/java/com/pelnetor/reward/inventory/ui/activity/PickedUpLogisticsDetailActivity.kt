/*
 * Shows the delivery details of one shipment. The ShippingDetailBean injected at launch fills the
 * gift picture list and a receiver address row, and the view model holds the bean and its status
 * name for the layout binding. For the first split, the view model fetches tracking statuses, and
 * the observer appends them below the address row. loadData needs giftAdapter, which initView
 * assigns, so initView must run before createObserver. ProxyClick handles the copy action that the
 * layout wires up through data binding.
 */
package com.pelnetor.reward.inventory.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnetor.reward.base.observer.ResponseObserver
import com.pelnetor.reward.framework.app.BaseApplication
import com.pelnetor.reward.framework.base.activity.BaseActivity
import com.pelnetor.reward.framework.kotlin.getDp
import com.pelnetor.reward.framework.utils.maskPhoneNumberRegex
import com.pelnetor.reward.home.utils.GiftUtils
import com.pelnetor.reward.inventory.R
import com.pelnetor.reward.inventory.adapter.LogisticsProviderMultiAdapter
import com.pelnetor.reward.inventory.bean.InventoryBean
import com.pelnetor.reward.inventory.bean.LogisticsStatus
import com.pelnetor.reward.inventory.bean.ShippingDetailBean
import com.pelnetor.reward.inventory.databinding.ActivityPickedUpLogisticsDetailBinding
import com.pelnetor.reward.inventory.vm.PickedUpLogisticsViewModel
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import kotlin.jvm.JvmField
import toast.ToastUtil

/**
 * 物流详情
 */
@Route(path = "/inventory/activity/DeliveryDetailActivity")
class PickedUpLogisticsDetailActivity : BaseActivity<PickedUpLogisticsViewModel, ActivityPickedUpLogisticsDetailBinding>() {

    /**
     * When this is null, loadData does nothing, and both lists and the bound detail stay empty.
     */
    @Autowired(name = "args_data")
    @JvmField
    var detailBean: ShippingDetailBean? = null

    /**
     * Reading this before initView assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var giftAdapter: BaseQuickAdapter<InventoryBean, BaseViewHolder>
    /**
     * Starts with null data and is created the first time initView reaches it.
     */
    private val mLogisticsAdapter: LogisticsProviderMultiAdapter by lazy { LogisticsProviderMultiAdapter(null) }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.proxyClick = ProxyClick()
        // 初始化toolbar
        findViewById<ImageView>(R.id.ivToolbarBack).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvToolbarTitle).text = "物流详情"

        // Binds only the picture of each gift. It is center-cropped with corners rounded by 6dp,
        // and the other views in item_gift keep their layout defaults.
        giftAdapter =
            object : BaseQuickAdapter<InventoryBean, BaseViewHolder>(R.layout.item_gift) {
                override fun convert(holder: BaseViewHolder, item: InventoryBean) {
                    Glide.with(holder.itemView.context)
                        .load(item.giftPic)
                        .apply(
                            RequestOptions()
                                .transforms(CenterCrop(), RoundedCorners(getDp(6)))
                        )
                        .into(holder.getView<ImageView>(R.id.item_iv_logo))
                }
            }
        findViewById<RecyclerView>(R.id.rv_gift).adapter = giftAdapter
        findViewById<RecyclerView>(R.id.rv_logistics).adapter = mLogisticsAdapter
    }


    private fun loadData() {
        val data = mViewModel
        detailBean?.let { detailBean ->
            giftAdapter.setList(detailBean.giftList)
            data.detailData = detailBean
            data.statusName = GiftUtils.getLogisticStatus(detailBean.status)

            // Inserting at index 0 keeps the address row first, so tracking results appended later
            // by addData appear after it.
            mLogisticsAdapter.data.add(
                0,
                LogisticsStatus(
                    "",
                    "[收件地址]${detailBean.receiverProvince}${detailBean.receiverCity}${detailBean.receiverRegion}${detailBean.receiverDetailAddress} ${detailBean.receiverName} ${detailBean.receiverPhone?.maskPhoneNumberRegex()}"
                )
                    .apply {
                        // The multi adapter uses this item type to choose the provider that draws
                        // the row.
                        this.itemType = 4
                    })

            // first() throws NoSuchElementException when splitList is empty. A split whose id is
            // "0" gets no tracking request, so only the address row is shown.
            detailBean.splitList.first().apply { if (this.id != "0") data.requestLogistics(this.id) }
        }
    }

    /**
     * The observer is registered before loadData starts the request. On success the statuses are
     * appended after the address row, and on failure the server message is shown as a toast.
     */
    override fun createObserver() {
        mViewModel.logisticsData.observe(this, object : ResponseObserver<List<LogisticsStatus>>() {
            override fun onSuccess(result: List<LogisticsStatus>, msg: String) {
                mLogisticsAdapter.addData(result)
            }

            override fun onFail(code: Int, msg: String) {
                ToastUtil.show(msg)
            }

        })
        loadData()
    }

    override fun layoutId(): Int = R.layout.activity_picked_up_logistics_detail

    inner class ProxyClick {
        /**
         * Puts the id on the clipboard as plain text with an empty label, then confirms with a
         * toast.
         */
        fun onCopyClick(id: String) {
            val myClipboard: ClipboardManager =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val myClip = ClipData.newPlainText("", id)
            myClipboard.setPrimaryClip(myClip)
            BaseApplication.context
            ToastUtil.show("复制成功")
        }
    }

}
