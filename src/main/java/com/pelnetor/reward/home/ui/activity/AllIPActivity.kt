/*
 * Shows every IP entry as a circular picture with its name in a four-column vertical staggered
 * grid, and tapping an entry opens the search screen for that entry. initView sets the toolbar,
 * builds the grid and creates the adapter. createObserver subscribes to the view model's
 * ipListData and then requests the list, so each BaseList that arrives replaces the grid's
 * contents. A list that arrives before initIpListAdapter has run is dropped, because
 * onIpListChanged does nothing while the adapter is null.
 */
package com.pelnetor.reward.home.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnetor.reward.framework.base.activity.BaseActivity
import com.pelnetor.reward.framework.base.data.BaseList
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.bean.IPBean
import com.pelnetor.reward.home.databinding.ActivityIpAllBinding
import com.pelnetor.reward.home.vm.AllIPViewModel
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CircleCrop

@Route(path = "/home/activity/AllIPActivity")
class AllIPActivity : BaseActivity<AllIPViewModel, ActivityIpAllBinding>() {

    /**
     * allIP的适配器
     */
    private var adapter: BaseQuickAdapter<IPBean, BaseViewHolder>? = null

    override fun createObserver() {
        super.createObserver()
        this.mViewModel.ipListData.observe(this) {
            onIpListChanged(it)
        }

        // Starts the load whose result arrives through the ipListData observer above, and runs
        // again each time createObserver runs.
        this.mViewModel.getAllIpList()
    }

    /**
     * listen ip list changed
     *
     * @param list  list
     */
    private fun onIpListChanged(list: BaseList<IPBean>) {
        // setList replaces the adapter's whole contents rather than appending, so each emission
        // shows only its own data.
        adapter?.setList(list.data)
    }

    override fun initView(savedInstanceState: Bundle?) {

        findViewById<TextView>(R.id.tvToolbarTitle).text = "全部IP"
        findViewById<View>(R.id.ivToolbarBack).setOnClickListener { v -> onToolbarBackClick(v) }

        // Four spans stacked vertically, so rows of different heights pack into columns without
        // fixed row alignment.
        val manager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        this.mDatabind.recyclerView.setLayoutManager(manager)

        //adapter初始化
        this.initIpListAdapter()
    }

    /**
     * init ip list adapter
     *
     */
    private fun initIpListAdapter() {
        adapter = object :
            BaseQuickAdapter<IPBean, BaseViewHolder>(com.pelnetor.reward.home.R.layout.item_ip_all_layout) {
            override fun convert(holder: BaseViewHolder, item: IPBean) {
                val view = holder.getView<ImageView>(com.pelnetor.reward.home.R.id.ip_img)
                // Each bind builds a CircleCrop request, so every picture is drawn cropped to a
                // circle.
                val option = RequestOptions().transform(CircleCrop())
                Glide.with(this@AllIPActivity)
                    .load(item.picture)
                    .apply(option)
                    .into(view)
                holder.setText(com.pelnetor.reward.home.R.id.ip_name, item.name)
                // The listener is set again on every bind, so a recycled row always opens the item
                // it currently shows.
                holder.itemView.setOnClickListener { v ->
                    navigateToSearch(
                        item,
                        v
                    )
                }
            }

            /**
             * navigate To Search
             *
             * @param bean bean
             */
            private fun navigateToSearch(bean: IPBean, view: View) {
                // The route string must match the search screen's @Route path, and the IP id
                // travels under the extra key args_id.
                ARouter.getInstance()
                    .build("/home/activity/SearchAllActivity")
                    .withString("args_id", bean.id)
                    .navigation()
            }
        }
        mDatabind.recyclerView.setAdapter(adapter)
    }

    /**
     * listen toolbar back click
     *
     * @param view view
     */
    private fun onToolbarBackClick(view: View) {
        finish()
    }

    override fun layoutId(): Int = R.layout.activity_ip_all
}
