/*
 * Shows the discount listing as a two-column staggered grid with pull-to-refresh and load-more
 * paging. Both gestures go through loadData, which sets the page number and asks the view model
 * for that page. The view model's discountBox LiveData then hands each page to the observer, which
 * replaces or appends the list depending on the shared pageNum. The first page is requested right
 * after the observer is registered.
 */
package com.pelnetor.reward.home.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelnetor.reward.framework.base.activity.BaseActivity
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.adapter.MainCardAdapter
import com.pelnetor.reward.home.databinding.ActivityDiscountListBinding
import com.pelnetor.reward.home.vm.DiscountViewModel

/**
 * 折扣专区列表页
 */
@Route(path = "/home/activity/DiscountListActivity")
class DiscountListActivity : BaseActivity<DiscountViewModel, ActivityDiscountListBinding>() {
    /**
     * One-based number of the page last requested; the observer reads it to choose between
     * replacing and appending, so it is set before each request.
     */
    private var pageNum = 1
    private val adapter by lazy { MainCardAdapter(1) }

    override fun layoutId(): Int = R.layout.activity_discount_list

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tvToolbarTitle).text = "折扣专区"
        findViewById<View>(R.id.ivToolbarBack).setOnClickListener { finish() }

        mDatabind.recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mDatabind.recyclerView.adapter = adapter

        mDatabind.smartRefreshLayout.setEnableLoadMore(true)
        mDatabind.smartRefreshLayout.setOnRefreshListener {
            loadData(refresh = true)
        }
        mDatabind.smartRefreshLayout.setOnLoadMoreListener {
            loadData(refresh = false)
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.discountBox.observe(this) { page ->
            if (pageNum == 1) {
                adapter.setList(page.data?.list)
            } else {
                page.data?.list?.let { adapter.addData(it) }
            }
            mDatabind.smartRefreshLayout.finishRefresh(true)
            mDatabind.smartRefreshLayout.finishLoadMore(true)
            // Load-more stops once the adapter holds at least the server total: with a total of 25
            // and pages of 10, the third page brings the count to 25 and ends paging, while a
            // missing total counts as 0 and ends it at once.
            mDatabind.smartRefreshLayout.setNoMoreData((page.data?.total?.toInt() ?: 0) <= adapter.itemCount)
        }

        loadData(refresh = true)
    }

    private fun loadData(refresh: Boolean) {
        pageNum = if (refresh) 1 else pageNum + 1
        mViewModel.getDiscountList(pageNum)
    }
}
