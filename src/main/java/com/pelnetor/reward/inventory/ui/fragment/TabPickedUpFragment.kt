/*
 * Shows a paged list of picked-up shipments with pull-to-refresh and load-more, and opens a
 * delivery detail screen for a tapped entry. The refresh listener and onResume call
 * requestPickedUpList(false), the load-more footer calls requestPickedUpList(true), and one
 * topData observer handles every reply by checking the view model's curPage. Tapping the logistics
 * view asks the view model for details, and the detailData observer routes to the detail activity
 * with the result.
 */
package com.pelnetor.reward.inventory.ui.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.pelnetor.reward.base.observer.ResponseObserver
import com.pelnetor.reward.framework.base.fragment.BaseFragment
import com.pelnetor.reward.framework.utils.CacheUtil
import com.pelnetor.reward.framework.utils.wx.WXUtil
import com.pelnetor.reward.inventory.R
import com.pelnetor.reward.inventory.adapter.PickedUpListAdapter
import com.pelnetor.reward.inventory.bean.ShippingBean
import com.pelnetor.reward.inventory.bean.ShippingDetailBean
import com.pelnetor.reward.inventory.databinding.FragmentTabPickedUpBinding
import com.pelnetor.reward.inventory.vm.PickedUpListViewModel
import kotlinx.android.synthetic.main.fragment_tab_picked_up.*
import toast.ToastUtil

class TabPickedUpFragment : BaseFragment<PickedUpListViewModel, FragmentTabPickedUpBinding>() {

    private val mAdapter by lazy { PickedUpListAdapter() }

    override fun layoutId() = R.layout.fragment_tab_picked_up

    override fun createObserver() {
        mViewModel.topData.observe(this, object : ResponseObserver<List<ShippingBean>>() {
            override fun onSuccess(result: List<ShippingBean>, msg: String) {
                // When curPage is 1 the reply replaces the whole list and closes the refresh
                // indicator; any other page is appended and only the load-more footer is
                // completed.
                if (mViewModel.curPage == 1) {
                    mAdapter.setList(result)
                    refresh_layout.finishRefresh(true)
                } else {
                    mAdapter.addData(result)
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
                // A reply shorter than pageSize means no more pages: if pageSize were 10, a reply
                // of 7 items calls loadMoreEnd so the footer stops asking for more.
                if (result.size < mViewModel.pageSize) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
            }

            override fun onFail(code: Int, msg: String) {
                ToastUtil.toast(msg)
                // Failure uses the same curPage test, so the indicator that is reset matches the
                // kind of request that was made.
                if (mViewModel.curPage == 1)
                    refresh_layout.finishRefresh(false)
                else
                    mAdapter.loadMoreModule.loadMoreFail()
            }
        })

        mViewModel.detailData.observe(this, object : ResponseObserver<ShippingDetailBean>() {
            override fun onSuccess(result: ShippingDetailBean, msg: String) {
                // The fetched detail goes to the target activity as a parcelable under the
                // "args_data" key, so that activity must read the same key.
                ARouter.getInstance().build("/inventory/activity/DeliveryDetailActivity")
                    .withParcelable("args_data", result)
                    .navigation()
            }

            override fun onFail(code: Int, msg: String) {
                ToastUtil.toast(msg)
            }
        })
    }


    override fun initView() {
        mDatabind.setProxyClick(ProxyClick())
        refresh_layout.setOnRefreshListener { loadData() }
        mAdapter.loadMoreModule.setOnLoadMoreListener { mViewModel.requestPickedUpList(true) }
        recyclerView.adapter = mAdapter
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.item_tv_customer -> WXUtil.startWx()
                // The item id is taken from the adapter's current data at the tapped position.
                R.id.item_tv_logistics -> mViewModel.requestPickedUpDetail(mAdapter.data[position].id)
            }
        }
        mAdapter.setEmptyView(layoutInflater.inflate(R.layout.empty_view, null))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is requested again each time the fragment returns to
        // the foreground with a logged-in user.
        if (CacheUtil.isLogin())
            loadData()
    }

    private fun loadData() {
        mViewModel.requestPickedUpList(false)
    }

    inner class ProxyClick {

    }

    companion object {
        fun getInstance(): TabPickedUpFragment {
            return TabPickedUpFragment()
        }
    }

}
