/*
 * Binds each shipping order row in the picked-up list. A row shows the order id with a copy
 * button, a status label, a logistics button styled by status and a nested product list. Each call
 * to convert builds a fresh inner adapter for the row's deliveryVos and shows at most three
 * products at first. The rest appear when the "more" row is tapped. Logistics and customer taps go
 * through setOnItemChildClick with the holder's layout position, so the host's child-click
 * listener decides what they do.
 */
package com.pelnetor.reward.inventory.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnetor.reward.framework.app.BaseApplication
import com.pelnetor.reward.framework.kotlin.FunctionUtils
import com.pelnetor.reward.home.utils.GiftUtils
import com.pelnetor.reward.inventory.R
import com.pelnetor.reward.inventory.bean.InventoryBean
import com.pelnetor.reward.inventory.bean.ShippingBean
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import toast.ToastUtil

/**
 * Rows use R.layout.item_picked_up_list, and LoadMoreModule lets the host append further pages as
 * they load.
 */
class PickedUpListAdapter : BaseQuickAdapter<ShippingBean, BaseViewHolder>(
    R.layout.item_picked_up_list
), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: ShippingBean) {
        val rvList: RecyclerView = helper.itemView.findViewById(R.id.item_rv_products)

        // A new inner adapter is created on every bind, so the expanded state lives only in this
        // instance. A rebound row with more than three products starts collapsed again.
        val mProductsAdapter: BaseQuickAdapter<InventoryBean, BaseViewHolder> =
            object : BaseQuickAdapter<InventoryBean, BaseViewHolder>(
                R.layout.item_picked_up_list_item,
            ) {
                override fun convert(holder: BaseViewHolder, item: InventoryBean) {
                    Glide.with(holder.itemView.context)
                        .load(item.giftPic)
                        .centerCrop()
                        .apply(
                            RequestOptions().transform(
                                CenterCrop(), RoundedCorners(FunctionUtils.getDp(6))
                            )
                        )
                        .into(holder.getView<ImageView>(R.id.item_iv_logo))

                    holder.getView<TextView>(R.id.item_tv_name).text = item.giftName

                    // Fills the count label, for example giftCount 4 gives "共4件".
                    holder.getView<TextView>(R.id.item_tv_count).text = "共${item.giftCount}件"
                }
            }

        // The order id shown here is the same value that the copy button puts on the clipboard.
        helper.itemView.findViewById<TextView>(R.id.item_tv_number_title).text =
            "订单编号:${item.id}"

        val tvLogistics = helper.itemView.findViewById<TextView>(R.id.item_tv_logistics)
        // Status 2 gets the FF7F1D stroke and text colour, and any other status, including unknown
        // values, gets the FF608E pair. Both branches set both properties, so a recycled view
        // never keeps the previous row's style.
        if (item.status == 2) {
            tvLogistics.setBackgroundResource(R.drawable.bg_stroke_4_ff7f1d)
            tvLogistics.setTextColor(ContextCompat.getColor(tvLogistics.context, R.color.color_FF7F1D))
        } else {
            tvLogistics.setBackgroundResource(R.drawable.bg_stroke_4_ff608e)
            tvLogistics.setTextColor(ContextCompat.getColor(tvLogistics.context, R.color.color_FF608E))
        }
        tvLogistics.setOnClickListener {
            // layoutPosition is read when the click happens, not at bind time, so it reflects the
            // row's current place in the layout.
            setOnItemChildClick(it, helper.layoutPosition)
        }

        // The status text comes from GiftUtils.getLogisticStatus, using the same status code that
        // picks the button style above.
        helper.itemView.findViewById<TextView>(R.id.item_tv_status).text =
            GiftUtils.getLogisticStatus(item.status)

        helper.itemView.findViewById<TextView>(R.id.item_tv_customer).setOnClickListener {
            setOnItemChildClick(it, helper.layoutPosition)
        }

        // Copies the order id to the clipboard
        helper.itemView.findViewById<ImageView>(R.id.item_iv_copy)
            .setOnClickListener {
                // The clip label is empty, so only the order id text is copied, and ToastUtil then
                // confirms the copy.
                val clipboard = helper.itemView.context.getSystemService("clipboard") as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("", item.id))
                BaseApplication.getContext()
                ToastUtil.show("复制成功")
            }

        val tvMore = helper.itemView.findViewById<View>(R.id.item_ll_more)
        // Example: five products make showMore true, show the "more" row and bind only the first
        // three. Exactly three products show all three with no "more" row.
        val showMore = item.deliveryVos.size > 3
        tvMore.visibility = if (showMore) View.VISIBLE else View.GONE

        if (item.deliveryVos.size > 3) {
            // subList is a view over deliveryVos, and toMutableList copies those three items into
            // a separate list for the inner adapter.
            mProductsAdapter.setList(item.deliveryVos.subList(0, 3).toMutableList())
            helper
                .itemView
                .findViewById<LinearLayout>(R.id.item_ll_more)
                .setOnClickListener {
                    // Expands to the full product list and hides the "more" row
                    mProductsAdapter.setList(item.deliveryVos)
                    // After the full deliveryVos list is handed over, the "more" row hides, so it
                    // cannot be tapped again for this bind.
                    helper.itemView.findViewById<LinearLayout>(R.id.item_ll_more).visibility = View.GONE
                }

            helper.itemView.findViewById<View>(R.id.item_ll_more).visibility = View.VISIBLE
        } else {
            // Clearing the listener keeps a recycled row from expanding a previous order's
            // products.
            helper.itemView.findViewById<LinearLayout>(R.id.item_ll_more).setOnClickListener(null)
            helper.itemView.findViewById<View>(R.id.item_ll_more).visibility = View.GONE
            mProductsAdapter.setList(item.deliveryVos)
        }

        rvList.adapter = mProductsAdapter
    }
}
