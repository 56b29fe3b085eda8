/*
 * Lets the user pick rewards from their inventory and hands the chosen list back to the caller. A
 * preselection can arrive in the args_data extra; it is seeded into the view model's
 * selectRewardList. initView sets up the paged grid and delegates item taps to refreshSelectData.
 * createObserver requests the first inventory page and marks each loaded item selected if its id
 * is in selectIds. ProxyClick.onSelect returns selectRewardList with RESULT_OK under the same
 * args_data key and then closes the screen.
 */
package com.pelnetor.reward.roll.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelnetor.reward.base.observer.ResponseObserver
import com.pelnetor.reward.framework.app.BaseApplication
import com.pelnetor.reward.framework.base.activity.BaseActivity
import com.pelnetor.reward.roll.R
import com.pelnetor.reward.roll.adapter.RollRewardSelectAdapter
import com.pelnetor.reward.roll.bean.RollRewardBean
import com.pelnetor.reward.roll.databinding.ActivityRewardSelectListBinding
import com.pelnetor.reward.roll.vm.RollRewardSelectViewModel
import toast.ToastUtil

@Route(path = "/roll/activity/RollSelectRewardActivity")
class RollSelectRewardActivity : BaseActivity<RollRewardSelectViewModel, ActivityRewardSelectListBinding>() {

  /**
   * Can be null after injection; the empty default applies only when nothing is injected.
   */
  @JvmField
  @Autowired(name = "args_data")
  var selectRewards: ArrayList<RollRewardBean>? = arrayListOf()

  /**
   * Created on first use, which may come from initView or from the observer.
   */
  private val mAdapter: RollRewardSelectAdapter by lazy {
    RollRewardSelectAdapter()
  }

  override fun createObserver() {
    mViewModel.rewardListData.observe(this, object :
      ResponseObserver<List<RollRewardBean>>() {
      override fun onSuccess(data: List<RollRewardBean>, msg: String) {
        // isSelect is recomputed for every page, so items chosen earlier still show as selected
        // after paging or reloading.
        data.forEach {
          it.isSelect = mViewModel.selectIds.contains(it.id)
        }
        // Page 1 replaces the list; later pages are appended and the load-more footer is reset.
        if (mViewModel.curPage == 1) {
          mAdapter.setList(data)
        } else {
          mAdapter.addData(data)
          mAdapter.loadMoreModule.loadMoreComplete()
        }
        // A short page stops paging. For example, with pageSize 10, a page of 4 items disables
        // load-more.
        if (data.isEmpty() || data.size < mViewModel.pageSize) {
          mAdapter.loadMoreModule.loadMoreEnd(true)
        }
      }

      // Shows the error message. Only a failed later page marks load-more as failed, so a
      // first-page failure leaves the list as it was.
      override fun onFail(errCode: Int, errMsg: String) {
        BaseApplication.getContext()
        ToastUtil.show(errMsg)
        if (mViewModel.curPage != 1) {
          mAdapter.loadMoreModule.loadMoreFail()
        }
      }

    })
    // The first request passes false, while load-more passes true.
    mViewModel.getInventoryByMemberId(false)

  }

  override fun layoutId(): Int {
    return R.layout.activity_reward_select_list
  }

  override fun initView(savedInstanceState: Bundle?) {
    mDatabind.rewardSelectViewModel = mViewModel
    mDatabind.proxyClick = ProxyClick()

    findViewById<TextView>((R.id.tvToolbarTitle)).text = "选择赏品"
    findViewById<View>((R.id.ivToolbarBack)).setOnClickListener {
      finish()
    }

    findViewById<RecyclerView>(R.id.rv_list).layoutManager =
      StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
    findViewById<RecyclerView>(R.id.rv_list).adapter = mAdapter

    mAdapter.loadMoreModule.setOnLoadMoreListener {
      mViewModel.getInventoryByMemberId(true)
    }
    // Passes the whole adapter list plus the tapped position, so the view model can toggle that
    // item.
    mAdapter.setOnItemClickListener { _, _, i ->
      mViewModel.refreshSelectData(mAdapter.data, i)
    }

    // Every branch calls refreshSelectData(), including the null and empty cases; only a non-empty
    // preselection is added first.
    selectRewards?.let { rewards ->
      if (rewards.isNotEmpty()) {
        mViewModel.selectRewardList.addAll(rewards)
        mViewModel.refreshSelectData()
      } else {
        mViewModel.refreshSelectData()
      }
    } ?: kotlin.run {
      mViewModel.refreshSelectData()
    }
  }

  inner class ProxyClick {
    fun onSelect() {
      // Reuses the launching intent under the same args_data key it was read from.
      // putParcelableArrayListExtra returns that intent, which is handed straight to setResult.
      setResult(Activity.RESULT_OK, intent.putParcelableArrayListExtra("args_data", mViewModel.selectRewardList))
      finish()
    }
  }

}
