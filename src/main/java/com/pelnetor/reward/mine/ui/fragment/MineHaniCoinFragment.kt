/*
 * Shows a paged history of coin records and reuses the coupon list's layout. The observer is
 * attached in onResume and detached in onPause, not in createObserver. Each attach also requests
 * the first page again, so the list reloads whenever the fragment resumes. As with coupons, page 1
 * responses replace the list and later pages are appended, judged by the view model's curPage.
 */
package com.pelnetor.reward.mine.ui.fragment

import com.pelnetor.reward.base.observer.ResponseObserver
import com.pelnetor.reward.framework.base.fragment.BaseLazyFragment
import com.pelnetor.reward.mine.R
import com.pelnetor.reward.mine.adapter.HaniCoinListAdapter
import com.pelnetor.reward.mine.bean.CoinHistoryResponse
import com.pelnetor.reward.mine.databinding.FragmentMineCouponBinding
import com.pelnetor.reward.mine.vm.MineHaniCoinViewModel
import kotlinx.android.synthetic.main.fragment_mine_coupon.*
import toast.ToastUtil

class MineHaniCoinFragment : BaseLazyFragment<MineHaniCoinViewModel, FragmentMineCouponBinding>() {

    companion object {
        fun getInstance(): MineHaniCoinFragment {
            return MineHaniCoinFragment()
        }
    }


    /**
     * 碰币记录列表适配器
     */
    private val mAdapter: HaniCoinListAdapter by lazy { HaniCoinListAdapter() }

    /**
     * Registers a new anonymous observer on every call; onPause must remove it first, otherwise
     * each resume would add another observer and every response would be handled more than once.
     */
    private fun initObserver() {
        mViewModel.let {
            it.coinList.observe(this, object : ResponseObserver<List<CoinHistoryResponse>>() {
                override fun onFail(
                    code: Int,
                    msg: String
                ) {
                    ToastUtil.show(msg)
                    // Page 1 failures end the refresh as failed; failures on later pages mark
                    // load-more as failed.
                    if (it.curPage == 1) {
                        refresh_layout.finishRefresh(false)
                    } else {
                        mAdapter.loadMoreModule.loadMoreFail()
                    }
                }

                override fun onSuccess(
                    result: List<CoinHistoryResponse>,
                    msg: String
                ) {
                    if (it.curPage == 1) {
                        mAdapter.setList(result)
                        refresh_layout.finishRefresh(true)
                    } else {
                        mAdapter.addData(result)
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                    // Fewer items than pageSize, for example 4 of 10, means no further pages, so
                    // load-more is stopped.
                    if (result.size < it.pageSize) {
                        mAdapter.loadMoreModule.loadMoreEnd()
                    }
                }
            })
        }
        //获取数据
        mViewModel.requestCoinList(false)
    }


    override
    /**
     * Left empty because observation is attached in onResume and removed in onPause.
     */
    fun createObserver() {


    }

    override
    fun initView() {

        mAdapter.setOnItemChildClickListener { adapter, view, position -> }

        refresh_layout.setOnRefreshListener { refreshLayout -> mViewModel.requestCoinList(false) }

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.requestCoinList(
                true
            )
        }

        recyclerView.adapter = mAdapter

        // Sets a white background on the list, which shares its layout with the coupon screen.
        recyclerView.setBackgroundResource(R.color.white)

        mAdapter.setEmptyView(layoutInflater.inflate(R.layout.empty_view, null))
    }

    override
    fun layoutId(): Int {
        return R.layout.fragment_mine_coupon
    }

    /**
     * Returns true for the base fragment's shared view model setting.
     */
    override fun isSharedViewModel(): Boolean {
        return true
    }

    override fun onPause() {
        super.onPause()
        // Removes every observer this fragment registered on coinList, pairing with initObserver
        // in onResume.
        mViewModel.coinList.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()
        initObserver()
    }

    /**
     * 事件
     */
    inner class ProxyClick {

    }
}
