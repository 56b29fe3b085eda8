/*
 * Hosts two pages in one container: a history and hot list, and a result list built for
 * categoryId. The search button and the keyboard's search key both send the typed text to search.
 * search trims the text, records it in the history page, switches to the result page and runs the
 * search there.
 */
package com.pelnetor.reward.home.ui.activity

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelnetor.reward.base.widget.common.hideSoftKeyboard
import com.pelnetor.reward.framework.base.activity.BaseActivity
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.databinding.ActivitySearchAllBinding
import com.pelnetor.reward.home.ui.fragment.SearchHistoryAndHotFragment
import com.pelnetor.reward.home.ui.fragment.SearchResultFragment
import com.pelnetor.reward.home.vm.SearchAllModel
import toast.ToastUtil

/**
 * 搜索页: history and hot tags first, then the results of a keyword; opened from an IP
 * ("args_id"), it shows that IP's boxes at once.
 */
@Route(path = "/home/activity/SearchAllActivity")
class SearchAllActivity : BaseActivity<SearchAllModel, ActivitySearchAllBinding>() {

    @JvmField
    @Autowired(name = "args_id")
    var categoryId: String = ""

    private val historyFragment by lazy { SearchHistoryAndHotFragment() }
    /**
     * The lazy block reads categoryId on first access, which happens in initView, so a later
     * change to categoryId does not reach this page.
     */
    private val resultFragment by lazy { SearchResultFragment.getInstance(categoryId) }

    override fun layoutId(): Int = R.layout.activity_search_all

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.ivBack.setOnClickListener { finish() }
        mDatabind.tvSearch.setOnClickListener { search(mDatabind.etSearch.text.toString()) }
        mDatabind.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search(mDatabind.etSearch.text.toString())
            // Returning true only for the search action consumes that action; any other action
            // keeps its default handling.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        // Index 0 is the history page and index 1 the result page, so an empty categoryId starts
        // on history.
        loadMultipleRootFragment(R.id.flContainer, if (categoryId.isEmpty()) 0 else 1, historyFragment, resultFragment)
    }

    /** Searches [text] (also a tapped history or hot tag): it joins the history and the results show. */
    fun search(text: String) {
        // Example: "  cat " becomes "cat", which is written back to the field with the cursor
        // placed after its 3 characters.
        val keyword = text.trim()
        if (keyword.isEmpty()) {
            ToastUtil.show("请输入搜索内容")
            return
        }
        mDatabind.etSearch.setText(keyword)
        mDatabind.etSearch.setSelection(keyword.length)
        hideSoftKeyboard(this)
        historyFragment.addHistory(keyword)
        showHideFragment(resultFragment, historyFragment)
        resultFragment.search(keyword)
    }
}
