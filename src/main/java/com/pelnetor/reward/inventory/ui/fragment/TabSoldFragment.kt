/*
 * Shows a paged list of sold items with pull-to-refresh and load-more, driven by
 * SoldListViewModel. Refresh and onResume call requestExchangeList(false), the load-more footer
 * calls requestExchangeList(true), and one topData observer handles every reply. The observer uses
 * the view model's curPage to decide whether to replace or append the list. Loading starts only
 * from onResume while logged in or from user gestures.
 */
package com.pelnetor.reward.inventory.ui.fragment

import com.pelnetor.reward.base.observer.ResponseObserver
import com.pelnetor.reward.framework.base.fragment.BaseFragment
import com.pelnetor.reward.framework.utils.CacheUtil
import com.pelnetor.reward.inventory.R
import com.pelnetor.reward.inventory.adapter.SoldListAdapter
import com.pelnetor.reward.inventory.bean.SoldBean
import com.pelnetor.reward.inventory.databinding.FragmentTabSoldBinding
import com.pelnetor.reward.inventory.vm.SoldListViewModel
import kotlinx.android.synthetic.main.fragment_tab_sold.*
import toast.ToastUtil

class TabSoldFragment : BaseFragment<SoldListViewModel, FragmentTabSoldBinding>() {

    private val mAdapter by lazy { SoldListAdapter() }

    override fun layoutId() = R.layout.fragment_tab_sold

    override fun createObserver() {
        mViewModel.topData.observe(this, object : ResponseObserver<List<SoldBean>>() {
            override fun onSuccess(result: List<SoldBean>, msg: String) {
                // Page 1 replaces the list and ends the refresh spinner; later pages are appended
                // and finish the load-more footer.
                if (mViewModel.curPage == 1) {
                    mAdapter.setList(result)
                    refresh_layout.finishRefresh(true)
                } else {
                    mAdapter.addData(result)
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
                // Fewer items than pageSize means no more pages: with a pageSize of 20, a reply of
                // 5 items calls loadMoreEnd so no further request is made.
                if (result.size < mViewModel.pageSize) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
            }

            override fun onFail(code: Int, msg: String) {
                ToastUtil.toast(msg)
                // The message is shown first, then the same curPage test picks which indicator to
                // reset.
                if (mViewModel.curPage == 1)
                    refresh_layout.finishRefresh(false)
                else
                    mAdapter.loadMoreModule.loadMoreFail()
            }
        })
    }

    override fun initData() {
    }


    override fun initView() {
        refresh_layout.setOnRefreshListener { loadData() }
        mAdapter.loadMoreModule.setOnLoadMoreListener { mViewModel.requestExchangeList(true) }
        mAdapter.setOnItemClickListener { adapter, view, position ->
        }
        recyclerView.adapter = mAdapter
        mAdapter.setEmptyView(layoutInflater.inflate(R.layout.empty_view, null))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is fetched again whenever the fragment returns to the
        // foreground with a logged-in user.
        if (CacheUtil.isLogin())
            loadData()
    }

    private fun loadData() {
        mViewModel.requestExchangeList(false)
    }

    companion object {
        fun getInstance(): TabSoldFragment {
            return TabSoldFragment()
        }
    }

}
