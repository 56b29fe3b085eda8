/*
 * Shows the gift entries of the activity-shared ChosenViewModel's caseGiftList in a three-column
 * staggered grid. initView must call initAdapter before it attaches the adapter, because
 * initAdapter is what assigns mGiftAdapter. createObserver then pushes each emitted list into that
 * adapter. Tapping a cell marks the tapped gift as selected in the adapter's own list and opens
 * the gift detail route with that list, a false flag and the tapped id.
 */
package com.pelnetor.reward.home.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnetor.reward.framework.base.fragment.BaseFragment
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.bean.CaseGiftList
import com.pelnetor.reward.home.databinding.FragmentHomePollListBinding
import com.pelnetor.reward.home.utils.GiftUtils
import com.pelnetor.reward.home.vm.ChosenViewModel

class HomeDetailRewardListFragment : BaseFragment<ChosenViewModel, FragmentHomePollListBinding>() {


    /**
     * Null until initAdapter runs; the observer's safe call skips updates that arrive before then.
     */
    private var mGiftAdapter: BaseQuickAdapter<CaseGiftList, BaseViewHolder>? = null

    private fun initAdapter() {
        //Fragment RecyclerView条目布局
        mGiftAdapter = object : BaseQuickAdapter<CaseGiftList, BaseViewHolder>(
            R.layout.item_home_gift_poll
        ) {


            // A gift with giftCount 0 is drawn as finished: the black overlay shows, and either
            // the winning member's name and avatar or the sold-done label appears.
            override fun convert(holder: BaseViewHolder, item: CaseGiftList) {
                // Reset first because only one branch shows user_layout again, so a recycled
                // holder cannot keep an earlier item's member block.
                holder.getView<View>(R.id.user_layout).visibility =View.GONE
                if (item.giftCount == 0L) {
                    holder.getView<View>(R.id.black_bg).visibility = View.VISIBLE
                    // For types accepted by GiftUtils.isLastOrFirstAndAll, a present member
                    // replaces the sold-done label; with no member the label shows as for other
                    // types.
                    if (GiftUtils.isLastOrFirstAndAll(item.giftType)) {
                        if (item.member != null) {
                            holder.getView<View>(R.id.user_layout).visibility =View.VISIBLE
                            holder.setText(R.id.user_name, item.member?.nickname)
                            Glide.with(context).load(item.member?.avatar).into(holder.getView<ImageView>(R.id.user_img))
                            holder.getView<View>(R.id.tv_sell_done).visibility = View.GONE
                        }else{
                            holder.getView<View>(R.id.tv_sell_done).visibility = View.VISIBLE
                        }
                    }else{
                        holder.getView<View>(R.id.tv_sell_done).visibility = View.VISIBLE
                    }
                } else {
                    // Both views are cleared in the in-stock case too, so recycled holders drop a
                    // previous sold-out state.
                    holder.getView<View>(R.id.black_bg).visibility = View.GONE
                    holder.getView<View>(R.id.tv_sell_done).visibility = View.GONE
                }
                holder.setBackgroundResource(R.id.iv_gift_bg,GiftUtils.getGiftTypeImageRes(item.giftType))
                // Type 32 may carry a remote labelUrl for its tag; a null or empty URL falls back
                // to the local tag resource that every other type uses.
                if (item.giftType == 32) {
                    if (item.labelUrl.isNullOrEmpty()){
                        holder.setImageResource(R.id.iv_gift_tag,GiftUtils.getGiftTagImageRes(item.giftType))
                    }else{
                        Glide.with(context).load(item.labelUrl).into(holder.getView<ImageView>(R.id.iv_gift_tag))
                    }
                }else{
                    holder.setImageResource(R.id.iv_gift_tag,GiftUtils.getGiftTagImageRes(item.giftType))
                }
                Glide.with(context)
                    .load(item.giftPic)
                    .into(holder.getView<ImageView>(R.id.iv_gift_pic))
                holder.setText(R.id.tv_gift_type_name, item.giftName)
                // Remaining over total, e.g. giftCount 3 and giftTotal 10 gives "3/10".
                holder.setText(R.id.tv_gift_count, item.giftCount.toString() + "/" + item.giftTotal)
                // Only isPreSale equal to 1 shows the pre-sale logo; any other value hides it.
                holder.getView<View>(R.id.item_ys_logo).visibility = if (item.isPreSale == 1) View.VISIBLE else View.GONE
            }

        }.apply {
            setEmptyView(LayoutInflater.from(requireActivity()).inflate(
                R.layout.empty_view2, null
            ))
            //子项点击事件
            setOnItemClickListener { _, _, position ->
                val id = data[position].id
                // The map runs only for its side effect: it sets selected to true on every item
                // whose id equals the tapped id and false on all others. These are the adapter's
                // own items, so the flags stay on the displayed list after navigation.
                ARouter.getInstance().build("/home/activity/HomeGiftDetailActivity")
                    .withParcelableArrayList("args_data", (data as ArrayList<CaseGiftList>).apply {
                        // mark only the clicked gift as selected
                        map { it.selected = id == it.id }
                    })
                    .withBoolean("args_boolean", false)
                    .withString("args_str", id)
                    .navigation()
            }
        }
    }

    override fun createObserver() {
        // Bound to viewLifecycleOwner, so list updates stop once the fragment's view is destroyed.
        mViewModel.caseGiftList.observe(viewLifecycleOwner) {
            mGiftAdapter?.setList(it)
        }
    }

    override fun initView() {
        initAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_list).apply {
            // Three columns stacked vertically; items of different heights fill the columns
            // unevenly.
            layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)

            adapter = mGiftAdapter

        }
    }

    override fun layoutId() = R.layout.fragment_home_poll_list

    // 是否共享Activity ViewModel
    override fun isSharedViewModel() = true

}
