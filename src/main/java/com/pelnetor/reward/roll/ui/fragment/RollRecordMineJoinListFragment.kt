/*
 * Lists the user's winning records in one vertical column through an inline BaseQuickAdapter that
 * mixes in LoadMoreModule. Pull-to-refresh and load-more both call loadData, which asks the shared
 * RollRecordViewModel for winning records. Its rollListData LiveData hands each page to the
 * observer set up in initObserver. That observer uses curPage to tell a first page, which replaces
 * the rows and ends the refresh, from later pages, which are appended, and it stops paging when a
 * page comes back short.
 */
package com.pelnetor.reward.roll.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnetor.reward.base.observer.ResponseObserver
import com.pelnetor.reward.framework.base.fragment.BaseLazyFragment
import com.pelnetor.reward.framework.utils.CmUtil
import com.pelnetor.reward.framework.utils.DateUtils
import com.pelnetor.reward.framework.utils.subZeroAndDot
import com.pelnetor.reward.roll.R
import com.pelnetor.reward.roll.bean.RollMainBean
import com.pelnetor.reward.roll.databinding.FragmentMainListBinding
import com.pelnetor.reward.roll.vm.RollRecordViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import toast.ToastUtil

/**
 * 中奖列表
 */
class RollRecordMineJoinListFragment : BaseLazyFragment<RollRecordViewModel, FragmentMainListBinding>() {

    /**
     * Assigned only in initAdapter; the observer callbacks read it, so initView must have run
     * first or access throws UninitializedPropertyAccessException.
     */
    lateinit var mRecordAdapter: BaseQuickAdapter<RollMainBean, BaseViewHolder>

    companion object {
        fun getInstance() = RollRecordMineJoinListFragment()
    }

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
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout).setBackgroundResource(R.color.transparent)

        initAdapter()
    }

    private fun initAdapter() {
        // Implementing LoadMoreModule is what makes loadMoreModule available on this anonymous
        // adapter, both below and in the observer.
        mRecordAdapter = object : BaseQuickAdapter<RollMainBean, BaseViewHolder>(R.layout.item_reward_record), LoadMoreModule {
            override fun convert(helper: BaseViewHolder, item: RollMainBean) {
                with(helper) {
                    // Rows are recycled, so every bound view, the badge and the copy listener
                    // included, is set again on each call to clear values left from an earlier
                    // item.
                    Glide.with(context).load(item.memberPic)
                        .placeholder(R.mipmap.base_ic_placeholder_square)
                        .into(getView<ImageView>(R.id.iv_user_nike))
                    Glide.with(context).load(item.prizePic)
                        .placeholder(R.mipmap.base_ic_placeholder_square)
                        .into(getView<ImageView>(R.id.iv_gift_pic))

                    // 房间标题信息
                    getView<TextView>(R.id.tv_roll_room_name).text = "${item.rollName}"

                    // 官方房间标签
                    getView<View>(R.id.iv_gf).isVisible = item.rollSourceType == 2

                    // 编号
                    getView<TextView>(R.id.tv_text_open_luck_num).text = "中奖编号：${item.id}"

                    // The listener is replaced on every bind so that a recycled row copies its
                    // current item's id.
                    getView<View>(R.id.iv_copy).setOnClickListener {
                        CmUtil.copy(item.id)
                    }
                    // 价格
                    getView<TextView>(R.id.tv_gem_coin).text = ((item.prizePrice ?: 0.0) / 100).toString().subZeroAndDot()
                    getView<TextView>(R.id.tv_gift_name).text = "${item.prizeName}"
                    // createTime is multiplied by 1000 before DateUtils formats it with the
                    // yyyy-MM-dd HH:mm pattern.
                    getView<TextView>(R.id.tv_open_luck_time).text =
                        "开奖时间：${DateUtils.convertToString(item.createTime * 1000, "yyyy-MM-dd HH:mm")}"
                }
            }
        }

        view!!.findViewById<RecyclerView>(R.id.recyclerView).apply {
            // The RecyclerView's existing layout params are changed in place so the list spans the
            // parent's width.
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mRecordAdapter
        }
        // 设置空布局
        layoutInflater.inflate(R.layout.empty_view, null).let {
            mRecordAdapter.setEmptyView(it)
        }

        // Wired after the adapter is attached; each trigger asks for the next page through
        // loadData(true).
        mRecordAdapter.loadMoreModule.setOnLoadMoreListener { loadData(true) }
    }


    override fun createObserver() {
        initObserver()
    }

    /**
     * 获取列表数据
     */
    private fun loadData(isLoadMore: Boolean) {
        mViewModel.getWinningRecord(isLoadMore)
    }

    /**
     *  Observer
     */
    private fun initObserver() {
        mViewModel.run {
            rollListData.observe(this@RollRecordMineJoinListFragment, object : ResponseObserver<List<RollMainBean>>() {

                override fun onSuccess(result: List<RollMainBean>, msg: String) {

                    // A curPage of 1 means a refresh result, so it replaces the list. Any other
                    // page is appended and the load-more footer is reset.
                    if (curPage == 1) {
                        mRecordAdapter.setList(result)
                        view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh(true)
                    } else {
                        mRecordAdapter.addData(result)
                        mRecordAdapter.loadMoreModule.loadMoreComplete()
                    }

                    // A page shorter than pageSize ends paging: with pageSize 10, 4 rows call
                    // loadMoreEnd, while 10 rows keep load-more active. An empty page also ends
                    // it.
                    if (result.isEmpty() || result.size < pageSize) mRecordAdapter.loadMoreModule.loadMoreEnd(true)
                }

                // The message is toasted. Then only the indicator that is running is released: the
                // refresh header on page 1, otherwise the load-more footer in its failed state.
                override fun onFail(code: Int, msg: String) {
                    ToastUtil.show(msg)
                    if (curPage == 1) {
                        view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh(false)
                    } else {
                        mRecordAdapter.loadMoreModule.loadMoreFail()
                    }
                }

            })
        }

        // The first page is requested only after the observer is registered, so the initial result
        // reaches this fragment's handlers.
        loadData(false)
    }

}
