/*
 * Horizontal row of selectable tabs built from a list of case entries. The selected tab gets a
 * pink background and pink text, and the others get a white background and dark text. initData
 * loads the list, resets the selection to the first item and wires clicks. A click or
 * setSelectIndex stores the new index and rebinds every row, so convert repaints the highlights
 * from selectPosition. Only the first row shows an image, loaded into its ip_img view.
 */
package com.pelnetor.reward.home.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnetor.reward.framework.kotlin.FunctionUtils
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.bean.HomeNewCaseList

class BoxTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Adapter position of the highlighted tab. convert reads it on every bind, so a change only
     * shows after a rebind.
     */
    private var selectPosition: Int = 0
    /**
     * End margin of each tab in dp, converted to pixels on each bind. initData sets it before the
     * list is bound.
     */
    private var marginDp: Int = 12
    private val boxTypeList: RecyclerView
    private val adapter: BaseQuickAdapter<HomeNewCaseList, BaseViewHolder>

    init {
        inflate(context, R.layout.layout_filter_box_type, this)
        boxTypeList = findViewById(R.id.box_type_list)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        boxTypeList.layoutManager = layoutManager
        adapter = object : BaseQuickAdapter<HomeNewCaseList, BaseViewHolder>(
            R.layout.item_box_type, null
        ) {
            override fun convert(holder: BaseViewHolder, item: HomeNewCaseList) {
                // The image view is hidden for every row except position 0, and the load below
                // runs only for that row. A recycled view that is reused at another position
                // therefore gets it hidden again.
                holder.setGone(R.id.ip_img,
                    holder.absoluteAdapterPosition!=0
                )
                if(holder.absoluteAdapterPosition==0){
                    Glide.with(context).load(R.mipmap.ic_ip_class)
                        .into(holder.getView<ImageView>(R.id.ip_img))
                }
                holder.setText(R.id.tab_text, item?.name)
                if (holder.absoluteAdapterPosition == selectPosition) {
                    holder.itemView.setBackgroundResource(R.drawable.shape_shaker_ff5e8d_34)
                    holder.setTextColor(R.id.tab_text, Color.parseColor("#FF5E8D"))
                } else {
                    holder.itemView.setBackgroundResource(R.drawable.bg_radius_34_white)
                    holder.setTextColor(R.id.tab_text, Color.parseColor("#333333"))
                }
                // The cast to margin params lets marginDp set the spacing between tabs, and
                // reassigning the params applies the new margin.
                val layoutParams = holder.itemView.layoutParams
                (layoutParams as ViewGroup.MarginLayoutParams).marginEnd = FunctionUtils.getDp(marginDp)
                holder.itemView.layoutParams = layoutParams
            }

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initData(list: List<HomeNewCaseList>?, marginDp: Int = 12, onClick: (Int) -> Unit) {
        this.marginDp = marginDp
        adapter.setList(list)
        // Selection always restarts at the first tab when new data arrives, even if the old index
        // is still in range.
        selectPosition = 0
        boxTypeList.adapter = adapter
        // Example: tapping the third tab sets selectPosition to 2 and repaints all rows so that
        // only that tab is pink. It then reports 2 to the caller.
        adapter.setOnItemClickListener { _, _, position ->
            selectPosition = position
            adapter.notifyDataSetChanged()
            onClick(position)
        }
    }

    /**
     * Moves the highlight without triggering onClick. The index is not range-checked, so a value
     * outside the list highlights no tab.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectIndex(selectPosition: Int) {
        this.selectPosition = selectPosition
        adapter.notifyDataSetChanged()
    }
}
