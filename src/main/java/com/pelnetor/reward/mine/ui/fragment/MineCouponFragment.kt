/*
 * Shows one paged list of coupons, filtered by a status code passed in through the fragment
 * arguments. getInstance stores the status in a Bundle. initView reads the status back and wires
 * pull-to-refresh, load-more and item clicks to the view model. createObserver turns each list
 * response into either a replaced or an appended adapter page. The view model's curPage decides
 * which: page 1 is treated as a refresh, and any other page as a load-more.
 */
package com.pelnetor.reward.mine.ui.fragment

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.pelnetor.reward.base.observer.ResponseObserver
import com.pelnetor.reward.framework.base.fragment.BaseLazyFragment
import com.pelnetor.reward.mine.R
import com.pelnetor.reward.mine.adapter.CouponListAdapter
import com.pelnetor.reward.mine.bean.CouponResponse
import com.pelnetor.reward.mine.databinding.FragmentMineCouponBinding
import com.pelnetor.reward.mine.vm.MineCouponViewModel
import kotlinx.android.synthetic.main.fragment_mine_coupon.*
import toast.ToastUtil

class MineCouponFragment : BaseLazyFragment<MineCouponViewModel, FragmentMineCouponBinding>() {

    /**
     * Status code sent with every list request; it stays 0 until initView reads it from the
     * arguments.
     */
    private var status = 0

    companion object {
        /**
         * Creates a fragment that carries the status under the "status" key, which initView later
         * reads back.
         */
        fun getInstance(status: Int): MineCouponFragment {
            val fragment = MineCouponFragment()
            val bundle = Bundle()
            bundle.putInt("status", status)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 优惠券列表适配器
     */
    private val mAdapter: CouponListAdapter by lazy { CouponListAdapter() }

    override
    fun createObserver() {
        mViewModel.let {
            it.couponList.observe(this, object : ResponseObserver<List<CouponResponse>>() {
                // A failure on page 1 ends the refresh as failed; on a later page it marks
                // load-more as failed so the user can retry.
                override fun onFail(
                    code: Int,
                    msg: String
                ) {
                    ToastUtil.show(msg)
                    if (it.curPage == 1) {
                        refresh_layout.finishRefresh(false)
                    } else {
                        mAdapter.loadMoreModule.loadMoreFail()
                    }
                }

                override fun onSuccess(
                    result: List<CouponResponse>,
                    msg: String
                ) {
                    if (it.curPage == 1) {
                        mAdapter.setList(result)
                        refresh_layout.finishRefresh(true)
                    } else {
                        mAdapter.addData(result)
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                    // A short page ends paging: with a pageSize of 10, a 7-item result calls
                    // loadMoreEnd, while a full 10-item page leaves load-more open.
                    if (result.size < it.pageSize) {
                        mAdapter.loadMoreModule.loadMoreEnd()
                    }
                }
            })
        }

        //获取数据
        mViewModel.requestCouponList(false, status)
    }

    override
    fun initView() {
        // Missing arguments fall back to status 0.
        status = arguments?.getInt("status") ?: 0

        // Refresh passes false and load-more passes true; the branches in createObserver then
        // split on curPage rather than on this flag.
        refresh_layout.setOnRefreshListener { refreshLayout ->
            mViewModel.requestCouponList(
                false,
                status
            )
        }

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.requestCouponList(
                true,
                status
            )
        }

        recyclerView.adapter = mAdapter

        // Opens the details route, passing the tapped coupon's id under "args_str".
        mAdapter.setOnItemClickListener { adapter, view, position ->
            //跳转优惠券详情
            ARouter.getInstance().build("/mine/activity/CouponDetailsActivity")
                .withString("args_str", mAdapter.data[position].id)
                .navigation(activity)
        }

        // Inflated with no parent; the adapter shows it while the list has no items.
        mAdapter.setEmptyView(layoutInflater.inflate(R.layout.empty_view, null))
    }

    override
    fun layoutId(): Int {
        return R.layout.fragment_mine_coupon
    }


}
