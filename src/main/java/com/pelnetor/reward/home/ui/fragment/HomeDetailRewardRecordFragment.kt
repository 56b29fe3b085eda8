/*
 * Shows gift-win records from the activity-shared ChosenViewModel's homeRecordData in a vertical
 * list. initView builds the adapter with an empty view and a footer, then createObserver routes
 * each emitted list to initGift. initGift replaces the adapter data and sets the footer notice
 * according to the list size.
 */
package com.pelnetor.reward.home.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnetor.reward.framework.base.fragment.BaseFragment
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.bean.HomeGiftRecordBean
import com.pelnetor.reward.home.databinding.FragmentRecodeListBinding
import com.pelnetor.reward.home.utils.GiftUtils
import com.pelnetor.reward.home.vm.ChosenViewModel

class HomeDetailRewardRecordFragment : BaseFragment<ChosenViewModel, FragmentRecodeListBinding>() {


    private var mRecordAdapter: BaseQuickAdapter<HomeGiftRecordBean, BaseViewHolder>? = null

    /**
     * Both footer branches hide iv_image; only the notice text depends on the size.
     */
    private fun initGift(list: List<HomeGiftRecordBean>) {
        mRecordAdapter?.setList(list)
        // Null only if no footer was set; initView sets one, so the footer is present once the
        // view is built.
        val footLayout: LinearLayout? = mRecordAdapter?.footerLayout
        footLayout?.let {
            // At 20 or more records the footer notice appears (e.g. 20 shows it, 19 hides it),
            // telling the user that only the newest 20 records are listed.
            if (list.size >= 20) {
                val view: TextView = it.findViewById(R.id.tv_product_name)
                view.text = "中赏记录只展示最新20条"
                view.visibility = View.VISIBLE
                val image: View = it.findViewById(R.id.iv_image)
                image.visibility = View.GONE
            } else {
                val view: View = it.findViewById(R.id.tv_product_name)
                view.visibility = View.GONE
                val image: View = it.findViewById(R.id.iv_image)
                image.visibility = View.GONE
            }
        }

    }


    override fun createObserver() {
        mViewModel.homeRecordData.observe(viewLifecycleOwner) {
            initGift(it)
        }
    }

    override fun initView() {

        mDatabind.recycleView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            mRecordAdapter = object : BaseQuickAdapter<HomeGiftRecordBean, BaseViewHolder>(
                R.layout.item_home_gift_record
            ) {
                // Each row shows avatar, nickname, the type name from GiftUtils, that name tinted
                // with the item's own colour, and the gift name.
                override fun convert(holder: BaseViewHolder, item: HomeGiftRecordBean) {
                    //用户头像
                    Glide.with(context).load(item.avatar).into(holder.getView<ImageView>(R.id.iv_avatar))
                    //用户昵称
                    holder.setText(R.id.tv_luck_name, item.nickname.toString())
                    holder.setText(
                        R.id.tv_gift_type_name, GiftUtils.getGiftTypeName(item.giftType)
                    )
                    // fontsColor must be a string that Color.parseColor accepts, such as
                    // "#FF3300"; anything else makes it throw while the row binds.
                    holder.setTextColor(R.id.tv_gift_type_name,
                        android.graphics.Color.parseColor(item.fontsColor))
                    holder.setText(R.id.tv_gift_name, item.giftName)
                }
            }.apply {
                setEmptyView(layoutInflater.inflate(R.layout.empty_view2, null))
                // The footer is inflated once here; initGift later looks up tv_product_name and
                // iv_image inside it.
                setFooterView(layoutInflater.inflate(R.layout.layout_foot_view, null))
            }
            adapter = mRecordAdapter

        }

    }

    override fun layoutId() = R.layout.fragment_recode_list

    // 是否共享Activity ViewModel
    override fun isSharedViewModel() = true

}
