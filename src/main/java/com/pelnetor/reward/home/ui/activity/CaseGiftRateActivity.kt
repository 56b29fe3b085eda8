/*
 * Lists one row for each gift type in the injected probabilityListBean, showing the type name and
 * its probability as a percentage. Nothing is fetched here: createObserver reads the injected bean
 * and appends rows to ll_gift_probability, and initView only sets up the toolbar. A null bean or a
 * null probability list leaves the container empty.
 */
package com.pelnetor.reward.home.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelnetor.reward.framework.base.activity.BaseActivity
import com.pelnetor.reward.framework.utils.subZeroAndDot
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.bean.ProductTypeProbabilityList
import com.pelnetor.reward.home.databinding.ActivityCaseGiftRateBinding
import com.pelnetor.reward.home.utils.GiftUtils
import com.pelnetor.reward.home.vm.CaseGiftRateViewModel
import java.math.BigDecimal

@Route(path = "/home/activity/CaseGiftRateActivity")
class CaseGiftRateActivity : BaseActivity<CaseGiftRateViewModel, ActivityCaseGiftRateBinding>() {


    override fun createObserver() {
        probabilityListBean?.cybeerCaseProductTypeProbabilities?.forEach { probability->
            val view = layoutInflater.inflate(R.layout.item_home_gift_probability, null)
            view.findViewById<TextView>(R.id.tv_key).text = GiftUtils.getGiftTypeName(probability.giftType)
            // The value goes through its string form to avoid double noise and is then scaled by
            // 100, for example 0.125 becomes 12.500 before subZeroAndDot and the % suffix.
            view.findViewById<TextView>(R.id.tv_value).text = BigDecimal(probability.typeProbability.toString())
                .multiply(BigDecimal("100"))
                .toString().subZeroAndDot()+"%"
            findViewById<LinearLayout>(R.id.ll_gift_probability).addView(view)
        }
    }

    /**
     * Filled from args_data by the generated injector, and createObserver reads it, so injection
     * must happen before that call.
     */
    @JvmField
    @Autowired(name = "args_data")
    var probabilityListBean: ProductTypeProbabilityList?=null

    /**
     * init view
     *
     * @param savedInstanceState saved instance state
     */
    override fun initView(savedInstanceState: Bundle?) {
        this.findViewById<ImageView>(R.id.ivToolbarBack).setOnClickListener { v -> onToolbarBackClick(v) }
        this.findViewById<TextView>(R.id.tvToolbarTitle).text = "赏品类别和概率"

    }

    /**
     * listen toolbar back click
     *
     * @param view view
     */
    private fun onToolbarBackClick(view: View) {
        finish()
    }

    override fun layoutId(): Int = R.layout.activity_case_gift_rate


}
