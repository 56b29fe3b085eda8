/*
 * Shows the outstanding balance for a purchase passed in as buyVo: the product name, full price,
 * deposit, and price minus deposit. Everything is drawn once in initView from the injected bean.
 * createObserver does nothing, so nothing is loaded from the view model.
 */
package com.pelnetor.reward.home.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelnetor.reward.framework.base.activity.BaseActivity
import com.pelnetor.reward.framework.utils.subZeroAndDot
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.bean.BuyDialogBean
import com.pelnetor.reward.home.databinding.ActivityCaseGiftRateBinding
import com.pelnetor.reward.home.vm.CaseGiftRateViewModel
import java.math.BigDecimal

@Route(path = "/home/activity/CaseGiftPayDetailActivity")
class CaseGiftPayDetailActivity :
    BaseActivity<CaseGiftRateViewModel, ActivityCaseGiftRateBinding>() {

    override fun createObserver() {

    }

    /**
     * Set by the generated injector from args_data before initView reads it, and when it is null
     * the balance computes as 0 minus 0.
     */
    @JvmField
    @Autowired(name = "args_data")
    var buyVo: BuyDialogBean? = null

    /**
     * init view
     *
     * @param savedInstanceState saved instance state
     */
    override fun initView(savedInstanceState: Bundle?) {
        this.findViewById<ImageView>(R.id.ivToolbarBack).setOnClickListener { v -> onToolbarBackClick(v) }
        this.findViewById<TextView>(R.id.tvToolbarTitle).text = "待支付尾款详情"
        this.findViewById<TextView>(R.id.tv_product_name).text = buyVo?.productName.toString()
        this.findViewById<TextView>(R.id.tv_all_pay_price).text = "¥${buyVo?.productPrice}"
        this.findViewById<TextView>(R.id.tv_deposit_count).text = "¥${buyVo?.depositPrice}"

        // Prices pass through their string form into BigDecimal so the subtraction is
        // decimal-exact, for example 99.9 minus 30.0 gives 69.9 rather than a double rounding
        // artefact.
        val all = (buyVo?.productPrice ?: 0.0).toString()
        val deposit =(buyVo?.depositPrice?:0.0).toString()
        val remainingPrice = BigDecimal(all).subtract(BigDecimal(deposit)).toString()
        this.findViewById<TextView>(R.id.tv_final_pay_count).text = "¥"+remainingPrice.subZeroAndDot()
    }

    /**
     * listen toolbar back click
     *
     * @param view view
     */
    private fun onToolbarBackClick(view: View) {
        finish()
    }


    override fun layoutId(): Int = R.layout.activity_case_pay_gift_detail
}
