/*
 * Shows the keywords searched before and the hot tags as two wrapping chip lists, and a tap on
 * either passes the text to the hosting SearchAllActivity's search. The history is one
 * comma-joined string kept in CacheUtil. It is read back on every redraw and rewritten by
 * addHistory and by the delete icon. Hot tags come from the view model's hotTagData, and they are
 * requested in createObserver once the observer is attached.
 */
package com.pelnetor.reward.home.ui.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.pelnetor.reward.framework.base.fragment.BaseFragment
import com.pelnetor.reward.framework.kotlin.visibleOrGone
import com.pelnetor.reward.framework.utils.CacheUtil
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.databinding.FragmentSearchHistoryAndHotBinding
import com.pelnetor.reward.home.ui.activity.SearchAllActivity
import com.pelnetor.reward.home.vm.SearchAllModel

/**
 * The search start page: the keywords searched before (kept in CacheUtil, newest first, at most
 * [MAX_HISTORY]) and the hot tags; tapping either searches it.
 */
class SearchHistoryAndHotFragment : BaseFragment<SearchAllModel, FragmentSearchHistoryAndHotBinding>() {

    private val historyAdapter = tagAdapter()
    private val hotAdapter = tagAdapter()

    /**
     * Both lists share this factory, and its click handler casts activity to SearchAllActivity, so
     * this fragment must be hosted by that activity.
     */
    private fun tagAdapter() = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_tag) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_tag, item)
        }
    }.apply {
        setOnItemClickListener { _, _, position -> (activity as SearchAllActivity).search(getItem(position)) }
    }

    override fun layoutId(): Int = R.layout.fragment_search_history_and_hot

    override fun initView() {
        mDatabind.rvHistory.layoutManager = FlexboxLayoutManager(requireContext())
        mDatabind.rvHistory.adapter = historyAdapter
        mDatabind.rvHot.layoutManager = FlexboxLayoutManager(requireContext())
        mDatabind.rvHot.adapter = hotAdapter
        mDatabind.ivDelete.setOnClickListener {
            CacheUtil.clearHistory()
            showHistory()
        }
        showHistory()
    }

    override fun createObserver() {
        // The adapter takes the tag list as it arrives, including a null one.
        mViewModel.hotTagData.observe(viewLifecycleOwner) { hotAdapter.setList(it.data?.tag) }
        mViewModel.getSearchHotData()
    }

    fun addHistory(keyword: String) {
        // The keyword is put in front, its earlier copy is removed, and the list is cut to
        // MAX_HISTORY. For example, stored "b,a,c" with addHistory("a") gives "a" plus [b, c],
        // which is saved as "a,b,c". With ten stored entries and a new keyword, the oldest entry
        // is dropped.
        CacheUtil.setSearchHistory((listOf(keyword) + history().filter { it != keyword }).take(MAX_HISTORY).joinToString(","))
        // addHistory can be called when the fragment has no view. In that case only the cache is
        // written, and initView's showHistory picks the change up later.
        if (view != null) showHistory()
    }

    /**
     * An absent value becomes "", which splits into [""]; the filter turns that into an empty
     * list.
     */
    private fun history(): List<String> = CacheUtil.getSearchHistory().orEmpty().split(",").filter { it.isNotEmpty() }

    private fun showHistory() {
        val list = history()
        historyAdapter.setList(list)
        // The whole history block is hidden when nothing is stored, for example right after the
        // delete icon clears it.
        visibleOrGone(mDatabind.llHistory, list.isNotEmpty())
    }

    companion object {
        private const val MAX_HISTORY = 10
    }
}
