/*
 * Shows roll cards in a two-column staggered list with pull-to-refresh and load-more paging.
 * initView wires the refresh layout, load-more, item clicks and the empty view, then calls
 * initObserver. initObserver uses mViewModel.curTab to pick one of two LiveData streams and then
 * requests page one. loadData sends both refresh (false) and load-more (true) to the view model
 * call for the current tab. The observers choose between replacing and appending by reading that
 * tab's page counter in the view model.
 */
package com.pelnetor.reward.roll.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.pelnetor.reward.base.observer.ResponseObserver
import com.pelnetor.reward.framework.base.fragment.BaseLazyFragment
import com.pelnetor.reward.roll.R
import com.pelnetor.reward.roll.adapter.RollCardAdapter
import com.pelnetor.reward.roll.bean.RollMainBean
import com.pelnetor.reward.roll.databinding.FragmentMainListBinding
import com.pelnetor.reward.roll.vm.MainRollViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import toast.ToastUtil

class RollMainListFragment :
    BaseLazyFragment<MainRollViewModel, FragmentMainListBinding>() {

    /** 监听所用adapter  */
    val mAdapter: RollCardAdapter by lazy {
        // Created on first access, which happens in initView when the load-more listener is
        // attached; the adapter is handed the fragment lifecycle.
        RollCardAdapter(lifecycle)
    }

    companion object {
        fun getInstance(): RollMainListFragment {
            return RollMainListFragment()
        }

    }

    override fun layoutId(): Int {
        return R.layout.fragment_main_list
    }

    override fun initView() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            .setOnRefreshListener { loadData(false) }

        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            .setBackgroundResource(R.color.transparent)
        // Load-more and refresh differ only in the flag passed to loadData. The observers tell the
        // two results apart by curPage or joinCurPage alone, so the view model must have updated
        // the page before the result arrives.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            loadData(true)
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = StaggeredGridLayoutManager(
                2, StaggeredGridLayoutManager.VERTICAL
            )
            adapter = mAdapter
        }
        // Opens the detail screen with the clicked card's id as args_str and its rollName as
        // args_str1. The position indexes the adapter's current data.
        mAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance()
                .build("/roll/activity/RollRoomDetailActivity")
                .withString("args_str", mAdapter.data[position].id)
                .withString("args_str1", mAdapter.data[position].rollName)
                .navigation()
        }
        mAdapter.setEmptyView(layoutInflater.inflate(R.layout.empty_view,null))


        // The observer is registered before the first request, because initObserver itself ends
        // with loadData(false).
        initObserver()
    }

    private fun initObserver() {
        // curTab is read only here, at setup, so this instance observes one of the two streams for
        // its whole life.
        if (mViewModel.curTab == 0) {
            mViewModel.rollListData.observe(this, object : ResponseObserver<List<RollMainBean>>() {

                //错误码302时msg为房间id，跳转到房间详情
                override fun onFail(errorCode: Int, msg: String) {
                    if (errorCode == 302) {
                        // The keyword is cleared before the detail screen opens, and page one is
                        // then reloaded, so the list comes back without that filter. The refresh
                        // indicator is left running here and is settled by the callbacks of that
                        // reload.
                        mViewModel.keyWord.set("")
                        ARouter.getInstance()
                            .build("/roll/activity/RollRoomDetailActivity")
                            .withString("args_str", msg)
                            .withString("args_str1", "")
                            .navigation()
                        loadData(false)
                        return
                    }
                    ToastUtil.show(msg)
                    // On page one the failure ends the pull-to-refresh; on later pages it marks
                    // load-more as failed instead.
                    if (mViewModel.curPage == 1) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                            .finishRefresh(false)
                    } else {
                        mAdapter.loadMoreModule.loadMoreFail()
                    }
                }

                override fun onSuccess(result: List<RollMainBean>, msg: String) {
                    if (mViewModel.curPage == 1) {
                        mAdapter.setList(result)
                        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                            .finishRefresh(true)
                    } else {
                        mAdapter.addData(result)
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                    // A short page means there is nothing further. For example, with pageSize 10
                    // and 7 results, paging ends. This also applies on page one, so a short first
                    // page stops load-more at once.
                    if (result.isNullOrEmpty() || result.size < mViewModel.pageSize) {
                        mAdapter.loadMoreModule.loadMoreEnd(true)
                    }
                }
            })
        } else {
            mViewModel.mineJoinListData.observe(this, object : ResponseObserver<List<RollMainBean>>() {
                override fun onFail(errorCode: Int, msg: String) {
                    // A 401 fails without a toast, but the refresh or load-more state is still
                    // reset below.
                    if (errorCode != 401) {
                        ToastUtil.show(msg)
                    }
                    if (mViewModel.joinCurPage == 1) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                            .finishRefresh(false)
                    } else {
                        mAdapter.loadMoreModule.loadMoreFail()
                    }
                }
                override fun onSuccess(result: List<RollMainBean>, msg: String) {
                    if (mViewModel.joinCurPage == 1) {
                        mAdapter.setList(result)
                        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                            .finishRefresh(true)
                    } else {
                        mAdapter.addData(result)
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                    if (result.isNullOrEmpty() || result.size < mViewModel.pageSize) {
                        mAdapter.loadMoreModule.loadMoreEnd(true)
                    }
                }
            })

        }
        loadData(false)
    }

    /** 请求数据  */
    fun loadData(isLoadMore: Boolean) {
        if (mViewModel.curTab == 0) mViewModel.getCybeerRollList(isLoadMore)
        else mViewModel.getMemberRollRelation(isLoadMore)

    }

    override fun isSharedViewModel(): Boolean {
        return true
    }

    override fun createObserver() {
    }

    /**
     * Reloads page one each time the fragment becomes visible again. The guard skips this until
     * the view model has been set up.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        if(isInitViewModel()){
            loadData(false)
        }
    }
}
