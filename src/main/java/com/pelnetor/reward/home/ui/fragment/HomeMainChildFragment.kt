/*
 * Shows one tab of home cards in a two-column staggered grid and pages through them when the user
 * pulls up. Each instance keeps its tab type in arguments, asks the view model for page pageNum,
 * and gets pages back through the observed homeCaseList: page 1 replaces the list and later pages
 * append. Load-more bumps pageNum before the request. After each page the footer is closed and
 * marked finished once the adapter holds total items. A ScrollToTopEvent jumps the grid back to
 * its first item.
 */
package com.pelnetor.reward.home.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.pelnetor.reward.framework.base.data.PageData
import com.pelnetor.reward.framework.base.fragment.BaseFragment
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.adapter.MainCardAdapter
import com.pelnetor.reward.home.databinding.FragmentHomeMainChildBinding
import com.pelnetor.reward.home.vm.HomeMainNewViewModel
import event.ScrollToTopEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeMainChildFragment : BaseFragment<HomeMainNewViewModel, FragmentHomeMainChildBinding>() {

    private var type = 0
    private var pageNum = 1
    private val adapter: MainCardAdapter by lazy { MainCardAdapter() }

    companion object {
        /**
         * The type goes into arguments under "type" so it survives the fragment being rebuilt;
         * initView reads it back, giving 0 when absent.
         */
        fun getInstance(type: Int): HomeMainChildFragment {
            return HomeMainChildFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(e: ScrollToTopEvent) {
        mDatabind.recycleView.scrollToPosition(0)
    }

    private fun onPageData(data: PageData<com.pelnetor.reward.home.bean.HomeCaseVo>) {
        // createObserver resets pageNum to 1, so the first result replaces whatever the adapter
        // holds.
        if (pageNum == 1) {
            adapter.setList(data.list)
        } else {
            data.list?.let {
                adapter.addData(it)
            }
        }

        mDatabind.smartRefresh.finishLoadMore(true)
        // no more data once every item of the total is loaded
        mDatabind.smartRefresh.setNoMoreData(data.total?.toInt() ?: 0 <= adapter.itemCount)
    }

    private fun onRefreshLoad() {
        pageNum++
        loadMore()
    }

    private fun loadMore() {
        mViewModel.getHomeBoxByType(type, pageNum)
    }

    override fun layoutId(): Int = R.layout.fragment_home_main_child

    override fun initView() {
        type = arguments?.getInt("type") ?: 0

        mDatabind.recycleView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mDatabind.recycleView.adapter = adapter

        mDatabind.smartRefresh.setEnableRefresh(false)
        mDatabind.smartRefresh.setEnableLoadMore(true)
        mDatabind.smartRefresh.setOnLoadMoreListener { onRefreshLoad() }
    }

    override fun createObserver() {
        pageNum = 1
        mViewModel.homeCaseList.observe(viewLifecycleOwner) { onPageData(it) }
        loadMore()
    }
}
