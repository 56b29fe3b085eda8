/*
 * Fills each item_mine_hani_coin row from a CoinHistoryResponse: the remark as the entry type, the
 * balance after the change, the creation time, and the change amount. The amount gets a sign and
 * color that depend on historyType.
 */
package com.pelnetor.reward.mine.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnetor.reward.framework.utils.DateUtils
import com.pelnetor.reward.framework.utils.subZeroAndDot
import com.pelnetor.reward.mine.R
import com.pelnetor.reward.mine.bean.CoinHistoryResponse

/**
 * Hani币明细
 */
class HaniCoinListAdapter :
    BaseQuickAdapter<CoinHistoryResponse, BaseViewHolder>(R.layout.item_mine_hani_coin),
    LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: CoinHistoryResponse) {
        /*类型*/
        helper.setText(R.id.item_tv_hani_coin_type, item.remark)
        /*余额*/
        helper.setText(
            R.id.item_tv_hani_coin_balance,
            "余额：${item.balance.toString().subZeroAndDot()}"
        )
        /*时间*/
        helper.setText(
            R.id.item_tv_hani_coin_time,
            DateUtils.convertToString(item.createTime.toLong() * 1000, "yyyy-MM-dd HH:mm:ss")
        )
        /*币变化*/
        if (item.historyType == 2) {
            helper.setText(
                R.id.item_tv_hani_coin_amount,
                "-${item.changeAmount.subZeroAndDot()}"
            )
            helper.getView<TextView>(R.id.item_tv_hani_coin_amount)
                .setTextColor(ContextCompat.getColor(context, R.color.color_5D5EFF))
        } else {
            helper.setText(
                R.id.item_tv_hani_coin_amount,
                "+${item.changeAmount.subZeroAndDot()}"
            )
            helper.getView<TextView>(R.id.item_tv_hani_coin_amount)
                .setTextColor(ContextCompat.getColor(context, R.color.color_FF608E))
        }

    }

}
