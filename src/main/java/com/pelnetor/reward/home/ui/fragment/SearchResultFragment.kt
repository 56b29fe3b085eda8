/*
 * Pages search results into a two-column staggered grid, with three filters: a horizontal IP chip
 * row, a box-type tab bar and three sort buttons. Every filter change calls load(1). load records
 * pageNum and picks the keyword query or the IP-only query, depending on whether keyword is empty.
 * onPage then reads pageNum to decide whether the response replaces or extends the list. A
 * fragment built by getInstance with an IP id loads at once; otherwise nothing loads until the
 * host calls search. keyword, categoryId, sort and type are held in fields and sent with every
 * request.
 */
package com.pelnetor.reward.home.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnetor.reward.framework.base.data.BaseList
import com.pelnetor.reward.framework.base.data.BasePage
import com.pelnetor.reward.framework.base.fragment.BaseFragment
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.adapter.MainCardAdapter
import com.pelnetor.reward.home.bean.HomeCaseVo
import com.pelnetor.reward.home.bean.HomeNewCaseList
import com.pelnetor.reward.home.bean.IPBean
import com.pelnetor.reward.home.databinding.FragmentSearchResultBinding
import com.pelnetor.reward.home.vm.SearchAllModel
import com.pelnetor.reward.framework.constant.StatusCode

/**
 * Paged search results: by keyword, or by IP alone, filtered by IP and box type and
 * sorted (0 综合, 1 price up, 2 price down, 3 人气).
 */
class SearchResultFragment : BaseFragment<SearchAllModel, FragmentSearchResultBinding>() {

    /**
     * Empty means no keyword, and load then queries by IP only.
     */
    private var keyword = ""
    /**
     * Null means no IP filter. Each chip compares its IPBean.id with this field to draw itself as
     * chosen.
     */
    private var categoryId: String? = null
    private var sort = 0
    private var type = 0
    /**
     * Set by load before each request and read by onPage when the response arrives, so each
     * response is treated as the page most recently asked for.
     */
    private var pageNum = 1
    private val adapter by lazy { MainCardAdapter() }

    @SuppressLint("NotifyDataSetChanged")
    private val ipAdapter = object : BaseQuickAdapter<IPBean, BaseViewHolder>(R.layout.item_box_type) {
        override fun convert(holder: BaseViewHolder, item: IPBean) {
            holder.setGone(R.id.ip_img, true)
            holder.setText(R.id.tab_text, item.name)
            val selected = item.id == categoryId
            holder.itemView.setBackgroundResource(if (selected) R.drawable.shape_shaker_ff5e8d_34 else R.drawable.bg_radius_34_white)
            holder.setTextColor(R.id.tab_text, Color.parseColor(if (selected) "#FF5E8D" else "#333333"))
        }
    }.apply {
        // Tapping the chosen IP again drops the filter.
        setOnItemClickListener { _, _, position ->
            categoryId = getItem(position).id.takeIf { it != categoryId }
            // Both the previously chosen chip and the newly chosen one change look, so the whole
            // row is rebound.
            notifyDataSetChanged()
            load(1)
        }
    }

    companion object {
        /**
         * The id travels in the arguments under "args_id", and initView reads it back, with an
         * empty string treated as no filter.
         */
        fun getInstance(categoryId: String): SearchResultFragment {
            return SearchResultFragment().apply {
                arguments = Bundle().apply {
                    putString("args_id", categoryId)
                }
            }
        }
    }

    override fun layoutId(): Int = R.layout.fragment_search_result

    override fun initView() {
        // Read here so createObserver, which runs after this, can decide whether to load at once.
        categoryId = arguments?.getString("args_id")?.takeIf { it.isNotEmpty() }
        mDatabind.rvIp.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mDatabind.rvIp.adapter = ipAdapter
        mDatabind.recycleView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mDatabind.recycleView.adapter = adapter
        // Pull-to-refresh is off; reaching the end asks for the page after pageNum.
        mDatabind.smartRefresh.setEnableRefresh(false)
        mDatabind.smartRefresh.setEnableLoadMore(true)
        mDatabind.smartRefresh.setOnLoadMoreListener { load(pageNum + 1) }
        listOf(mDatabind.tvSortAll, mDatabind.tvSortPrice, mDatabind.tvSortHot).forEach { it.setOnClickListener(::onViewClick) }
    }

    override fun createObserver() {
        mViewModel.homeCaseTypeList.observe(viewLifecycleOwner) { onTypeList(it) }
        mViewModel.ipListData.observe(viewLifecycleOwner) { ipAdapter.setList(it.data) }
        mViewModel.searchResultData.observe(viewLifecycleOwner) { onPage(it) }
        mViewModel.getHomeNewList()
        mViewModel.getAllIpList()
        // Only a fragment opened with an IP id loads here. A keyword search waits for search().
        if (categoryId != null) load(1)
    }

    /** A new keyword starts over: first page, no IP filter. */
    fun search(keyword: String) {
        this.keyword = keyword
        categoryId = null
        // Clearing categoryId changes the highlighted chip, so the IP row is redrawn.
        ipAdapter.notifyDataSetChanged()
        load(1)
    }

    private fun onViewClick(view: View) {
        sort = when (view.id) {
            // The price button toggles between up and down. From sort 0, the first tap gives 1
            // (价格↑), the next gives 2 (价格↓), and the one after gives 1 again. Tapping 人气 sets 3,
            // and any other button sets 0.
            R.id.tv_sort_price -> if (sort == 1) 2 else 1
            R.id.tv_sort_hot -> 3
            else -> 0
        }
        // The price label shows the current price direction and goes back to plain 价格 when another
        // sort is chosen.
        mDatabind.tvSortPrice.text = when (sort) {
            1 -> "价格↑"
            2 -> "价格↓"
            else -> "价格"
        }
        listOf(mDatabind.tvSortAll, mDatabind.tvSortPrice, mDatabind.tvSortHot).forEach {
            // Only the tapped button turns pink; the other two return to dark grey.
            it.setTextColor(Color.parseColor(if (it == view) "#FF5E8D" else "#333333"))
        }
        load(1)
    }

    private fun onTypeList(list: BaseList<HomeNewCaseList>) {
        // A 全部 tab is put before the server's tabs, so tab position 0 is 全部 and the server tabs
        // shift by one. A tap stores that tab's type and reloads the first page.
        val tabs = listOf(HomeNewCaseList(0, "全部")) + list.data.orEmpty()
        mDatabind.boxTypeView.initData(tabs, 8) { position ->
            type = tabs[position].type
            load(1)
        }
    }

    private fun load(page: Int) {
        pageNum = page
        if (keyword.isEmpty()) {
            // categoryId may be null here, which sends no IP filter.
            mViewModel.getSearchCaseByCategoryId(categoryId, sort, type, pageNum)
        } else {
            mViewModel.getSearchResults(keyword, categoryId, sort, type, pageNum)
        }
    }

    private fun onPage(page: BasePage<HomeCaseVo>) {
        // Page 1 replaces the list (an empty one shows the adapter's empty view); later pages append.
        if (pageNum == 1) {
            adapter.setList(page.data?.list)
        } else {
            page.data?.list?.let { adapter.addData(it) }
        }
        // Load-more ends as successful only when the response code equals REQUEST_SUCCESS_CODE.
        mDatabind.smartRefresh.finishLoadMore(page.code == StatusCode.REQUEST_SUCCESS_CODE)
        // No more data once the list holds as many items as total. For example, with total 25, ten
        // items after page 1 still allow loading, and 25 items after page 3 stop it. A missing
        // total counts as 0, which stops loading at once.
        mDatabind.smartRefresh.setNoMoreData((page.data?.total ?: 0) <= adapter.data.size)
    }
}
