/*
 * Shows a row for each gift type of one case, identified by the injected id, with its probability
 * and count out of total, plus the local time the list was drawn. createObserver subscribes to
 * caseGiftData and then asks the view model for the case info, so id must already be injected at
 * that point. A null or empty result shows a network toast and closes the screen. Otherwise
 * initData inflates one row per record into ll_gift_probability.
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
import com.pelnetor.reward.framework.utils.DateUtils
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.bean.HomeGiftRecordBean
import com.pelnetor.reward.home.databinding.ActivityCaseGiftRateBinding
import com.pelnetor.reward.home.utils.GiftUtils
import com.pelnetor.reward.home.vm.CaseGiftRateViewModel
import toast.ToastUtil
import java.util.Date

@Route(path = "/home/activity/CaseChosenGiftRateActivity")
class CaseChosenGiftRateActivity :
    BaseActivity<CaseGiftRateViewModel, ActivityCaseGiftRateBinding>() {

    /**
     * Filled from the args_str extra by the generated injector, and stays at its initial value if
     * that extra is missing.
     */
    @JvmField
    @Autowired(name = "args_str")
    var id = ""

    override fun createObserver() {
        this.mViewModel.caseGiftData.observe(this) { onGiftRecordsChanged(it) }

        this.mViewModel.getCaseGiftInfo(id)
    }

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

    /**
     * on gift records changed
     *
     * @param list list
     */
    private fun onGiftRecordsChanged(list: List<HomeGiftRecordBean>?) {
        if (list.isNullOrEmpty()) {
            ToastUtil.show("请检查网络")
            finish()
            return
        }
        initData(list)
    }

    /**
     * init data
     *
     * @param list list
     */
    private fun initData(list: List<HomeGiftRecordBean>) {
        // Rows are appended to whatever the container already holds, and it is never cleared
        // first.
        list.forEach { giftRecordsBean ->
            val view = layoutInflater.inflate(R.layout.item_home_chosen_gift_probability, null)
            view.findViewById<TextView>(R.id.tv_key).text =
                GiftUtils.getGiftTypeName(giftRecordsBean.giftType)
            view.findViewById<TextView>(R.id.tv_value).text =
                giftRecordsBean.giftProbability
            view.findViewById<TextView>(R.id.tv_desc_info).text =
                giftRecordsBean.giftProbability
            // Shows the count over the total, for example 3 and 10 render as 3/10.
            view.findViewById<TextView>(R.id.tv_gift_count).text =
                "${giftRecordsBean.giftCount}/${giftRecordsBean.giftTotal}"
            // Types 27 and 0 show the probability as the description line and hide the ll_pro
            // block, and every other type does the opposite.
            view.findViewById<TextView>(R.id.tv_desc_info)
                .visibility =
                if (giftRecordsBean.giftType == 27 || giftRecordsBean.giftType == 0) View.VISIBLE else View.GONE
            view.findViewById<LinearLayout>(R.id.ll_pro)
                .visibility =
                if (giftRecordsBean.giftType == 27 || giftRecordsBean.giftType == 0) View.GONE else View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_gift_probability).addView(view)
        }
        // Stamped with the device clock at render time in hours, minutes and seconds, for example
        // 14:05:09.
        findViewById<TextView>(R.id.tv_update_time).text =
            "截至时间：" + DateUtils.convertToString(
                Date().time,
                "HH:mm:ss"
            )
    }


    override fun layoutId(): Int = R.layout.activity_chosen_case_gift_rate
}
