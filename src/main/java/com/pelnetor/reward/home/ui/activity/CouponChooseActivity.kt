/*
 * Lets the user pick one coupon from a list of usable coupons, while unusable ones are shown
 * greyed out below, and reports the choice back through the app event bus. Injected arguments seed
 * the view model's current selection in initView. createObserver registers observers on the two
 * list LiveData fields before loadData fires both requests, so neither result is missed. Tapping a
 * usable row or the "none" row updates the view model's selection fields, and the confirm button
 * posts them as a CouponChooseEvent.
 */
package com.pelnetor.reward.home.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnetor.reward.base.observer.ResponseObserver
import com.pelnetor.reward.framework.app.App
import com.pelnetor.reward.framework.base.activity.BaseActivity
import com.pelnetor.reward.framework.utils.DateUtils
import com.pelnetor.reward.framework.utils.subZeroAndDot
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.bean.HomeCouponBean
import com.pelnetor.reward.home.databinding.ActivityCouponChooseBinding
import com.pelnetor.reward.home.vm.CouponChooseViewModel
import event.CouponChooseEvent

import java.math.BigDecimal

@Route(path = "/home/activity/CouponChooseActivity")
class CouponChooseActivity : BaseActivity<CouponChooseViewModel, ActivityCouponChooseBinding>() {

    /**
     * Filled by ARouter's Autowired injection from the route extra with this key, and passed
     * unchanged to both list requests.
     */
    @Autowired(name = "args_count")
    @JvmField
    var count: Int = 0

    @Autowired(name = "args_couponId")
    @JvmField
    var couponId: String = ""

    @Autowired(name = "args_modelId")
    @JvmField
    var modelId: String = ""

    /**
     * 当前场景ID
     * */
    @Autowired(name = "args_caseId")
    @JvmField
    var caseId: String = ""

    /**
     * Null until the first usable-list result arrives, so the "none" click handler calls it with a
     * safe call.
     */
    private var mUseAdapter: BaseQuickAdapter<HomeCouponBean, BaseViewHolder>? =null

    private fun loadData() {
        // The two calls differ only in the last argument, 1 then 0. Their results arrive through
        // useCouponListData and uselessCouponListData, observed in createObserver.
        mViewModel.requestCurrentCouponList(count, modelId, caseId, couponId, 1)
        mViewModel.requestCurrentCouponList(count, modelId, caseId, couponId, 0)
    }

    override fun createObserver() {
        // Each successful result builds a new adapter and attaches it, replacing any earlier one
        // held in mUseAdapter.
        mViewModel.useCouponListData.observe(this, object : ResponseObserver<List<HomeCouponBean>>() {
            override fun onSuccess(result: List<HomeCouponBean>, msg: String) {
                mUseAdapter = object : BaseQuickAdapter<HomeCouponBean, BaseViewHolder>(R.layout.item_home_coupon_list2) {
                    override fun convert(helper: BaseViewHolder, item: HomeCouponBean) {
                        // The amount tag is hidden for discount coupons, which show a rate instead
                        // of an amount.
                        helper.setGone(R.id.item_tv_coupon_amount_tag, item.discount ?: false)
                        if (item.discount == true) {
                            // discountLimit is scaled by 0.1 with BigDecimal to avoid binary
                            // rounding. For example, 85 gives 8.5 before subZeroAndDot, shown
                            // followed by 折. A null limit gives 0.
                            helper.setText(R.id.item_tv_coupon_amount, "${BigDecimal((item.discountLimit ?: 0).toString()).multiply(BigDecimal("0.1")).toString().subZeroAndDot()}折")
                        } else {
                            helper.setText(R.id.item_tv_coupon_amount, "${item.amount.toString().subZeroAndDot()}")
                        }
                        helper.setText(R.id.item_tv_coupon_type, item.name)
                        helper.setText(R.id.item_tv_coupon_scope, item.useScope)
                        // Start and end times are multiplied by 1000 to turn seconds into
                        // milliseconds before formatting.
                        helper.setText(R.id.item_tv_coupon_time, "${DateUtils.convertToString(item.startTime.toLong() * 1000, "yyyy.MM.dd HH:mm")} - ${DateUtils.convertToString(item.endTime.toLong() * 1000, "yyyy.MM.dd HH:mm")}")
                        // The check mark follows mViewModel.currentCouponId, so it is right both
                        // on first bind and after a click.
                        helper.getView<ImageView>(R.id.item_iv_choose).isSelected = item.id == mViewModel.currentCouponId
                        helper.setGone(R.id.item_tv_coupon_box_name, item.caseName.isNullOrEmpty())
                        helper.setText(R.id.item_tv_coupon_box_name, "${item.caseName}")
                        // The mode label reads deposit or full payment only when routeType is 2
                        // and the coupon has no caseId. Every other case shows 适用场景.
                        helper.setText(R.id.item_tv_coupon_mode, if (item.routeType == 2) {
                            if (item.caseId.isNullOrEmpty()) {
                                if (item.isDeposit== 1) "定金模式" else "全款模式"
                            } else "适用场景"
                        }else "适用场景")

                        // A click stores this coupon's id, amount and discount data in the view
                        // model and clears the "none" row. It then rebinds every row so only this
                        // row keeps the check mark.
                        helper.itemView.setOnClickListener {
                            mViewModel.currentCouponId = item.id
                            mViewModel.currentCoinCount = item.amount
                            mViewModel.discount = item.discount ?: false
                            mViewModel.discountLimit = item.discountLimit ?: 0

                            mDatabind.llChooseNo.isSelected = false
                            notifyDataSetChanged()
                        }
                    }
                }
                mDatabind.rvCouponUse.adapter = mUseAdapter
                mUseAdapter!!.setList(result)
            }

            override fun onFail(code: Int, msg: String) {

            }
        })

        mViewModel.uselessCouponListData.observe(this, object : ResponseObserver<List<HomeCouponBean>>() {
            override fun onSuccess(result: List<HomeCouponBean>, msg: String) {
                val adapter = object : BaseQuickAdapter<HomeCouponBean, BaseViewHolder>(R.layout.item_home_coupon_list2) {
                    override fun convert(helper: BaseViewHolder, item: HomeCouponBean) {
                        // Rows in this list use the unavailable background, hide the choose mark
                        // and fade the text to 0.5 alpha. No click listener is set, so these
                        // coupons cannot be chosen.
                        helper.itemView.setBackgroundResource(R.mipmap.icon_coupon_list_unavailable)
                        helper.setGone(R.id.item_tv_coupon_amount_tag, item.discount ?: false)
                        if (item.discount == true) {
                            helper.setText(R.id.item_tv_coupon_amount, "${BigDecimal((item.discountLimit ?: 0).toString()).multiply(BigDecimal("0.1")).toString().subZeroAndDot()}折")
                        } else {
                            helper.setText(R.id.item_tv_coupon_amount, "${item.amount.toString().subZeroAndDot()}")
                        }

                        helper.setText(R.id.item_tv_coupon_type, item.name)
                        helper.setText(R.id.item_tv_coupon_scope, item.useScope)
                        helper.setGone(R.id.item_tv_coupon_box_name, item.caseName.isNullOrEmpty())
                        helper.setText(R.id.item_tv_coupon_box_name, "${item.caseName}")
                        val mode = when (item.routeType) {
                            2 -> { if (item.isDeposit == 1) "定金模式" else "全款模式"
                            }
                            else -> "适用场景"
                        }
                        // This gives the same label as the usable list: a caseId forces 适用场景
                        // whatever the routeType.
                        helper.setText(R.id.item_tv_coupon_mode, if (item.caseId.isNullOrEmpty()) mode else "适用场景")
                        helper.setText(R.id.item_tv_coupon_time, "${DateUtils.convertToString(item.startTime.toLong() * 1000, "yyyy.MM.dd HH:mm")} - ${DateUtils.convertToString(item.endTime.toLong() * 1000, "yyyy.MM.dd HH:mm")}")
                        helper.setVisible(R.id.item_iv_choose, false)

                        helper.getView<TextView>(R.id.item_tv_coupon_type).alpha = 0.5f
                        helper.getView<TextView>(R.id.item_tv_coupon_scope).alpha = 0.5f
                        helper.getView<TextView>(R.id.item_tv_coupon_time).alpha = 0.5f

                        helper.getView<TextView>(R.id.item_tv_coupon_mode).setBackgroundResource(R.drawable.bg_radius_24_8c8c8c)
                        helper.getView<TextView>(R.id.item_tv_coupon_box_name).alpha = 0.5f
                    }
                }

                mDatabind.rvCouponUseless.adapter = adapter
                adapter.setList(result)
                // The section title appears only when there is at least one unusable coupon.
                // Otherwise it stays hidden, as set in initView.
                findViewById<TextView>(R.id.tv_useless_title).visibility = if (result.isNotEmpty()) View.VISIBLE else View.GONE
            }

            override fun onFail(code: Int, msg: String) {

            }
        })

        // The requests are sent only after both observers are registered.
        loadData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Seeding the selection with the passed couponId pre-checks the coupon the caller had
        // already chosen. An empty id selects the "none" row instead.
        mViewModel.currentCouponId = couponId
        mDatabind.llChooseNo.isSelected = couponId == ""
            findViewById<ImageView>(R.id.ivToolbarBack).setOnClickListener {
                finish()
            }

            findViewById<TextView>(R.id.tvToolbarTitle).text = "优惠券"

            mDatabind.llChooseNo.setOnClickListener {
                // Choosing no coupon clears the id and sets the coin count to 0.0. The usable list
                // is then rebound so no row stays checked.
                mViewModel.currentCouponId = ""
                mViewModel.currentCoinCount = 0.0

                mDatabind.llChooseNo.isSelected = true
                mUseAdapter?.notifyDataSetChanged()
            }

            mDatabind.buttonChoose.setOnClickListener {
                // The current view model selection goes to the bus listener before the screen
                // closes.
                App.getBus().post(CouponChooseEvent(mViewModel.currentCouponId, mViewModel.currentCoinCount, mViewModel.discount, mViewModel.discountLimit))
                finish()
            }

        // The title stays hidden until the unusable-coupon result decides whether to show it.
        findViewById<TextView>(R.id.tv_useless_title).visibility = View.GONE
    }

    override fun layoutId(): Int = R.layout.activity_coupon_choose
}
