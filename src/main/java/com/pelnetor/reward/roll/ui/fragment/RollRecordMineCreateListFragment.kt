/*
 * Shows the roll list this fragment loads in a two-column staggered grid, with pull-to-refresh
 * reloading the first page and the adapter's load-more module fetching later ones. Both gestures
 * go through loadData, which asks the shared view model to fetch. Results come back through the
 * LiveData held in mineCreateMap under the current subCurTab. The observer then uses joinCurPage
 * to decide whether to replace or append rows, and initObserver sends the first request once that
 * observer is attached.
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
import com.pelnetor.reward.roll.vm.RollRecordCreateViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import toast.ToastUtil

/**
 * 发起的列表
 */
class RollRecordMineCreateListFragment : BaseLazyFragment<RollRecordCreateViewModel, FragmentMainListBinding>() {

    companion object {
        fun getInstance() = RollRecordMineCreateListFragment()
    }
    /**
     * Built lazily with the fragment's lifecycle; initView and the observer share this one
     * instance, so the rows the observer sets or appends are the ones shown and clicked.
     */
    private val mAdapter by lazy { RollCardAdapter(lifecycle) }

    override fun isSharedViewModel(): Boolean {
        return true
    }

    override fun layoutId(): Int {
        return R.layout.fragment_main_list
    }

    override fun initView() {
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener {
            loadData(false)
        }

        view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout).setBackgroundResource(R.color.white)

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            loadData(true)
        }
        // recyclerView
        view!!.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mAdapter
            // Rows are read from mAdapter.data at click time, so after a refresh replaces the list
            // the same position opens the new row's id and rollName.
            mAdapter.setOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/roll/activity/RollRoomDetailActivity")
                    .withString("args_str", mAdapter.data[position].id)
                    .withString("args_str1", mAdapter.data[position].rollName)
                    .navigation()
            }
        }

        // 设置空布局
        layoutInflater.inflate(R.layout.empty_view, null).let {
            mAdapter.setEmptyView(it)
        }
    }


    override fun createObserver() {
        initObserver()
    }

    /**
     * 获取列表数据
     */
    private fun loadData(isLoadMore: Boolean) {
        mViewModel.getRollListByMemberId(isLoadMore)
    }

    /**
     *  Observer
     */
    private fun initObserver() {
        mViewModel.run {
            // The map is read once, using subCurTab's value when the observer is attached; the !!
            // throws if no LiveData is stored under that key.
            mineCreateMap[subCurTab.toString()]!!.observe(this@RollRecordMineCreateListFragment, object : ResponseObserver<List<RollMainBean>>() {

                override fun onSuccess(result: List<RollMainBean>, msg: String) {

                    if (joinCurPage == 1) {
                        mAdapter.setList(result)
                        view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh(true)
                    } else {
                        mAdapter.addData(result)
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }

                    // Paging ends when a page is shorter than pageSize: with pageSize 20, a page
                    // of 7 rows ends load-more, while exactly 20 leaves it active.
                    if (result.isEmpty() || result.size < pageSize) mAdapter.loadMoreModule.loadMoreEnd(true)
                }

                // Only the indicator that is running is released: the refresh header on the first
                // page, otherwise the load-more footer in its failed state.
                override fun onFail(code: Int, msg: String) {
                    ToastUtil.show(msg)
                    if (joinCurPage == 1) {
                        view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh(false)
                    } else {
                        mAdapter.loadMoreModule.loadMoreFail()
                    }
                }
            })
        }
        loadData(false)
    }
}
