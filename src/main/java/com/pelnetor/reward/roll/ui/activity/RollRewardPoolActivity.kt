/*
 * Shows a roll's prize pool as a paged, three-column staggered grid with a header showing totals.
 * initView binds the view model and click proxy, builds the load-more adapter and wires load-more
 * to getCybeerRollAllPrizePool(rollId, true). createObserver subscribes to rollRewardListData and
 * makes the first request. Each delivered page either replaces or extends the list, depending on
 * the view model's curPage. The header counts come from the launch extras, not from the loaded
 * pages.
 */
package com.pelnetor.reward.roll.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnetor.reward.framework.base.activity.BaseActivity
import com.pelnetor.reward.framework.utils.subZeroAndDot
import com.pelnetor.reward.roll.R
import com.pelnetor.reward.roll.bean.RollPrizeOvers
import com.pelnetor.reward.roll.databinding.ActivityRewardPoolListBinding
import com.pelnetor.reward.roll.vm.RollRoomDetailViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * <p> Description  : 赏品池 </p>
 */
@Route(path = "/roll/activity/RollRewardPoolActivity")
class RollRewardPoolActivity : BaseActivity<RollRoomDetailViewModel,ActivityRewardPoolListBinding>() {

  /**
   * Extra args_str, sent with every prize-pool request; it stays empty if the extra is absent.
   */
  @JvmField
  @Autowired(name = "args_str")
  var rollId: String = ""

  /**
   * Shown unchanged in the header by refreshTopWidget; nothing here computes it from loaded
   * prizes.
   */
  @JvmField
  @Autowired(name = "args_str1")
  var allCoins: String = ""

  @JvmField
  @Autowired(name = "args_str2")
  var allCount: String = ""

  /**
   * Assigned in initView, so touching it earlier throws UninitializedPropertyAccessException.
   */
  private lateinit var mAdapter: BaseQuickAdapter<RollPrizeOvers, BaseViewHolder>
  override fun layoutId(): Int {
    return R.layout.activity_reward_pool_list
  }



  override fun createObserver() {
    mViewModel.rollRewardListData.observe(this) {
      // curPage 1 means a fresh load, so the list is replaced and pull-to-refresh is closed; later
      // pages are appended and the load-more footer is reset.
      if (mViewModel.curPage == 1) {
        mAdapter.setList(it)
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh(true)
      } else {
        mAdapter.addData(it)
        mAdapter.loadMoreModule.loadMoreComplete()
      }
      // A short page ends paging. For example, with pageSize 10, a page of 7 items disables
      // further load-more, and so does a null or empty page.
      if (it.isNullOrEmpty() || it.size < mViewModel.pageSize) {
        mAdapter.loadMoreModule.loadMoreEnd(true)
      }
      // Runs after every page, rewriting the header with the same extra values each time.
      refreshTopWidget()
    }
    // The first request omits the second argument, while load-more passes true.
    mViewModel.getCybeerRollAllPrizePool(rollId)
  }

  override fun initView(savedInstanceState: Bundle?) {
    mDatabind.roomDetailViewModel = mViewModel
    mDatabind.proxyClick = ProxyClick()

    findViewById<TextView>((R.id.tvToolbarTitle)).text = "赏品池"
    findViewById<View>((R.id.ivToolbarBack)).setOnClickListener {
      finish()
    }



    // Implementing LoadMoreModule is what makes mAdapter.loadMoreModule available below.
    mAdapter = object :
      BaseQuickAdapter<RollPrizeOvers, BaseViewHolder>(R.layout.item_roll_reward_select),
      LoadMoreModule {
      override fun convert(holder: BaseViewHolder, item: RollPrizeOvers) {
        holder.setGone(R.id.ll_reward_state, true)
        Glide.with(context).load(item.prizePic)
          .placeholder(R.mipmap.base_ic_placeholder_square)
          .into(holder.getView<ImageView>(R.id.iv_product_logo))
        holder.setText(R.id.tv_reward_name, item.prizeName)
            // Shows "0" when isExchange is 0; otherwise it shows prizePrice divided by 100, turned
            // into text and passed through subZeroAndDot.
            holder.setText(R.id.tv_reward_coin, if (item.isExchange == 0) "0" else (item.prizePrice / 100).toString().subZeroAndDot())
        holder.getView<View>(R.id.item_iv_select).visibility = View.GONE
        // A tap on the whole cell is forwarded to the adapter's item-click listener, using the
        // holder's current layout position.
        holder.itemView.setOnClickListener {
          setOnItemClick(it, holder.layoutPosition)
        }
      }

    }
    mAdapter.setOnItemClickListener { _, _, _ ->
    }
    mAdapter.loadMoreModule.setOnLoadMoreListener {
      mViewModel.getCybeerRollAllPrizePool(rollId, true)
    }

    // Three columns, scrolling vertically.
    findViewById<RecyclerView>(R.id.rv_list).layoutManager =
       StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
    findViewById<RecyclerView>(R.id.rv_list).adapter = mAdapter
  }
  /**
   * Exposed to the layout through mDatabind.proxyClick.
   */
  inner class  ProxyClick {
    fun onSelect() {
    }
  }

  /**
   * Pushes the extras into the view model's observable fields, which the data-bound header reads.
   */
  private fun refreshTopWidget() {
    mViewModel.rewardCount.set(allCount.toString())
    mViewModel.rewardCoins.set(allCoins.toString())
  }

}
