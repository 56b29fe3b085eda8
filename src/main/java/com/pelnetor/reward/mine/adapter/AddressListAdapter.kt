/*
 * Fills each item_mine_address row from an AddressBean: the name, the phone number, one combined
 * address line and a badge for the default address. The row's edit button is passed on to the
 * adapter's item-child click listener, which the host screen sets.
 */
package com.pelnetor.reward.mine.adapter

import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnetor.reward.mine.R
import com.pelnetor.reward.mine.bean.AddressBean
import android.view.View

/**
 * 收货地址列表
 */
class AddressListAdapter :
    BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_mine_address), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: AddressBean) {
        helper.getView<TextView>(R.id.item_tv_name).text = item.name
        helper.getView<TextView>(R.id.item_tv_phone).text = item.phoneNumber
        // The parts are joined with no separators, in province, city, region, detail order.
        helper.getView<TextView>(R.id.item_tv_address_de).text =
            item.province + item.city + item.region + item.detailAddress
        helper.getView<View>(R.id.item_tv_default).visibility =
            if (item.defaultStatus) View.VISIBLE
            else View.GONE
        helper.getView<FrameLayout>(R.id.item_fl_address_edit).setOnClickListener {
            // The position is looked up when the click happens rather than at bind time, so it
            // matches the item's current place in the list.
            setOnItemChildClick(it, getItemPosition(item))
        }
    }

}
