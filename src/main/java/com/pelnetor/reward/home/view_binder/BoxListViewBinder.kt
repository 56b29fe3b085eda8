/*
 * Renders one list entry that holds a whole List<CaseBean> as a nested two-column staggered grid
 * inside the outer MultiType list. onCreateViewHolder inflates the grid, and onBindViewHolder
 * gives it a fresh layout manager and BoxCardByHdAdapter before handing it the cases.
 */
package com.pelnetor.reward.home.view_binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drakeet.multitype.ItemViewBinder
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.adapter.BoxCardByHdAdapter
import com.pelnetor.reward.home.bean.CaseBean

class BoxListViewBinder : ItemViewBinder<List<CaseBean>, BoxListViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_recycle_view, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: List<CaseBean>) {
        // 设置 RecyclerView 的 LayoutManager 为 StaggeredGridLayoutManager，每行两列
        holder.recyclerView.layoutManager = StaggeredGridLayoutManager(SPAN_COUNT, StaggeredGridLayoutManager.VERTICAL)
        // Keeps the inner grid out of nested scrolling, so the outer list drives the scrolling of
        // this block.
        holder.recyclerView.isNestedScrollingEnabled = false

        // 创建并设置适配器
        val adapter: BaseQuickAdapter<CaseBean, BaseViewHolder> = BoxCardByHdAdapter()
        // A new adapter is built on every bind, so a recycled holder never keeps the previous
        // list's adapter. With two spans, 5 cases of equal height end up as 3 in one column and 2
        // in the other.
        holder.recyclerView.adapter = adapter
        adapter.setList(item)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The inflated layout's root must itself be a RecyclerView, or this cast throws when the
         * holder is created.
         */
        val recyclerView: RecyclerView = itemView as RecyclerView
    }

    companion object {
        private const val SPAN_COUNT = 2 // 每行的列数
    }
}
