/*
 * Shows the user's inventory as a three-column paged grid, lets them tick items or switch to an
 * all-select mode, and sends the chosen items either to a delivery-order request or to an
 * exchange-gift dialog. Layout clicks go through ProxyClick, which gathers ids into appIds and
 * inventoryIds and calls the view model. initData observes the view model's results, fills the
 * adapter, and then opens the ship-order screen or the exchange dialog. isAllSelect shapes every
 * path: while it is false an item's selected flag means chosen, while true it means not excluded,
 * so the collected ids are the exclusions. Data reloads on each resume for logged-in users, and
 * again after an exchange or back event ends all-select.
 */
package com.pelnetor.reward.inventory.ui.fragment

import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.pelnetor.reward.base.observer.ResponseObserver
import com.pelnetor.reward.base.widget.dialog.PreHintDialog
import com.pelnetor.reward.framework.app.BaseApplication
import com.pelnetor.reward.framework.base.fragment.BaseFragment
import com.pelnetor.reward.framework.kotlin.visibleOrGone
import com.pelnetor.reward.framework.utils.CacheUtil
import com.pelnetor.reward.framework.widget.EmptyView
import com.pelnetor.reward.home.bean.ExchangeGiftBean
import com.pelnetor.reward.home.ui.fragment.ExchangeGiftDialogFragment
import com.pelnetor.reward.inventory.R
import com.pelnetor.reward.inventory.adapter.InventoryListAdapter
import com.pelnetor.reward.inventory.bean.DeliveryOrderBean
import com.pelnetor.reward.inventory.bean.InventoryListBean
import com.pelnetor.reward.inventory.databinding.FragmentTabInventoryBinding
import com.pelnetor.reward.inventory.vm.InventoryListViewModel
import com.pelnetor.reward.mine.event.BackEvent
import kotlinx.android.synthetic.main.fragment_tab_inventory.*
import org.greenrobot.eventbus.Subscribe
import router.ArouterNavigator
import toast.ToastUtil

/**
 *描述：tab页fragment
 */
class TabInventoryFragment : BaseFragment<InventoryListViewModel, FragmentTabInventoryBinding>() {

    /**
     * Created lazily on first use in initView.
     */
    private val mAdapter by lazy { InventoryListAdapter() }

    private var isAllButtonSelect = false //是否是全选若选状态

    /**
     * In all-select mode the count shown is the view model's total minus the unticked items.
     */
    private var isAllSelect = false

    /**
     * Filled in step with inventoryIds, one entry per collected item with a non-null inventoryId,
     * so an index means the same item in both lists. Both are cleared at the start of each
     * delivery or exchange click and are read again when the delivery result arrives.
     */
    private val appIds = arrayListOf<String>()
    private val inventoryIds = arrayListOf<String>()

    companion object {
        fun getInstance() = TabInventoryFragment()

        // Holds the last successful delivery order in the companion, so it outlives this fragment
        // instance and can still be read after navigating to the ship-order screen.
        var deliveryOrder: DeliveryOrderBean? = null
    }

    override fun layoutId(): Int = R.layout.fragment_tab_inventory

    override fun initView() {
        mDatabind.proxyClick = ProxyClick()
        refresh_layout.setOnRefreshListener {
            loadData()
        }
        // The true argument sets a load-more fetch apart from the plain first-page fetch in
        // loadData.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.fetchTopInventoryList(true)
        }

        // A child click may change an item's selected flag, so the count text and the select icon
        // are recomputed.
        mAdapter.setOnItemChildClickListener { _, _, _ ->
            refreshAllSelectText()
        }

        // Keeps up to 20 recycled views of view type 0.
        recyclerView.recycledViewPool.setMaxRecycledViews(0, 20)
        recyclerView.layoutManager = StaggeredGridLayoutManager(3, RecyclerView.VERTICAL).apply {
            orientation = RecyclerView.VERTICAL
        }
        recyclerView.adapter = mAdapter
        mAdapter.setEmptyView(EmptyView(requireContext()))
        // The exchange area shows only once a global config has been loaded.
        mDatabind.exchangeLayout.visibleOrGone(BaseApplication.globalConfig != null)
    }


    inner class ProxyClick {
        /**
         * 全选点击
         */
        fun onAllSelectClick() {
            if (!CacheUtil.isLogin()) {
                ArouterNavigator.navigate("/mine/activity/LoginActivity")
                return
            }
            // refreshAllSelectText turns the icon off while all-select stays on once any item is
            // unticked, so syncing first makes the toggle follow the icon. Example: all-select is
            // on, one item is unticked and the icon is off; isAllSelect becomes false, then flips
            // to true, so the click re-enters all-select instead of leaving it.
            if (isAllSelect != iv_select.isSelected) {
                isAllSelect = iv_select.isSelected
            }
            isAllSelect = !isAllSelect

            mAdapter.setSelectAll(isAllSelect)
            iv_select.isSelected = isAllSelect
            refreshAllSelectText()
        }

        /**
         * 发货点击
         */
        fun onDeliveryClick() {
            appIds.clear()
            inventoryIds.clear()
            // With isAllSelect false this picks the ticked items; with it true it picks the
            // unticked ones, which the request then treats as exclusions.
            val selectedBoxData = mAdapter.data.filter { it.selected == !isAllSelect }
            var havePostcard = false
            selectedBoxData.forEach {
                it.inventoryId?.let { id ->
                    appIds.add(it.appId)
                    inventoryIds.add(id)
                    if (it.appId == "570") {
                        havePostcard = true
                    }
                }
            }
            // In all-select mode an empty list means nothing is excluded, so the request still
            // goes out.
            if (inventoryIds.isEmpty() && !isAllSelect) {
                ToastUtil.show("请选择赠品")
                return
            }
            // The flags are stored on the view model before the request because the delivery
            // observer reads isAllSelect and havePostcard back from it when building the
            // navigation.
            mViewModel.apply {
                this.isAllSelect = this@TabInventoryFragment.isAllSelect
                this.havePostcard = havePostcard
                this.isCoupon = true
                this.couponId = ""
            }.requestDeliveryOrders(appIds, inventoryIds, true)
        }

        /**
         * 兑换点击
         */
        fun onExchangeClick() {
            appIds.clear()
            inventoryIds.clear()
            // Same collection as for delivery, but without the appId check.
            val selectedBoxData = mAdapter.data.filter { it.selected == !isAllSelect }
            selectedBoxData.forEach {
                it.inventoryId?.let { id ->
                    appIds.add(it.appId)
                    inventoryIds.add(id)
                }
            }
            if (inventoryIds.isEmpty() && !isAllSelect) {
                ToastUtil.show("请选择赠品")
                return
            }
            mViewModel.requestExchangeGiftDialog(inventoryIds, isAllSelect, true)
        }

        //待付款点击
        fun onWaitingPay() {
            ArouterNavigator.navigate("/mine/activity/MineOrderPayActivity")
        }
    }

    private fun refreshAllSelectText() {
        // Example: total is 50, all-select is on and 3 items with ids are unticked, so the text
        // reads 已选47件 and the icon is off; with none unticked the icon turns on. Outside
        // all-select the text counts the ticked items. Items with a null inventoryId are never
        // counted.
        val selectedBoxData = mAdapter.data.filter { it.selected == !isAllSelect }
        if (isAllSelect) {
            tv_all_select_count.text = "已选" + (mViewModel.total - selectedBoxData.count {
                it.inventoryId != null
            }) + "件"
            iv_select.isSelected = selectedBoxData.count { it.inventoryId != null } == 0
        } else {
            tv_all_select_count.text = "已选" + selectedBoxData.count { it.inventoryId != null } + "件"
        }
    }

    /**
     * 加载数据
     */
    fun loadData() {
        mViewModel.fetchTopInventoryList()
    }

    private fun showWaitingPayImage() {
        // An ORDER_COUNT of zero hides the waiting-pay badge.
        iv_waiting_pay.visibility = if (BaseApplication.ORDER_COUNT == 0) View.GONE else View.VISIBLE
    }


    override fun createObserver() {}

    override fun initData() {
        mViewModel.topData.observe(viewLifecycleOwner, object : ResponseObserver<InventoryListBean>() {
            override fun onFail(code: Int, msg: String) {
                // A page-1 failure ends the pull-to-refresh; a failure on a later page marks
                // load-more as failed.
                if (mViewModel.curPage == 1)
                    refresh_layout.finishRefresh(false)
                else {
                    mAdapter.loadMoreModule.loadMoreFail()
                }
            }

            override fun onSuccess(data: InventoryListBean, msg: String) {
                // toMutableList copies the list but not its items, so setting selected through
                // data.list also changes the entries in list.
                val list = data.list.toMutableList()
                // New items take the current mode as their default: ticked in all-select, unticked
                // otherwise.
                data.list.forEach { itemBean ->
                    itemBean.selected = isAllSelect
                }
                if (mViewModel.curPage == 1) {
                    // On a first-page load (refresh or resume), an item already shown keeps its
                    // old selected flag, matched by inventoryId, so reloading does not drop the
                    // user's ticks. This must run before setList replaces the adapter data.
                    list.forEach { itemBean ->
                        mAdapter.data.forEach {
                            if (it.inventoryId == itemBean.inventoryId) {
                                itemBean.selected = it.selected
                            }
                        }
                    }
                    mAdapter.setList(list)
                    refresh_layout.finishRefresh(true)
                } else {
                    mAdapter.addData(list)
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
                //判断是否加载全部
                if (list.size < mViewModel.pageSize) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
                refreshAllSelectText()
            }
        })

        mViewModel.deliveryOrderData.observe(viewLifecycleOwner, object : ResponseObserver<DeliveryOrderBean>() {
            override fun onFail(code: Int, msg: String) {
                // Code 5001 shows a PreHintDialog instead of the message text.
                if (code == 5001) {
                    PreHintDialog().show(requireActivity().supportFragmentManager, "PreHintDialog")
                } else {
                    ToastUtil.show(msg)
                }
            }

            override fun onSuccess(data: DeliveryOrderBean, msg: String) {
                deliveryOrder = data
                // The id lists passed here are the ones collected by the last delivery click, read
                // at the moment the result arrives.
                ARouter.getInstance()
                    .build("/inventory/activity/InventoryShipOrderActivity")
                    .withStringArrayList("args_data_1", appIds)
                    .withStringArrayList("args_data_2", inventoryIds)
                    .withBoolean("args_boolean", mViewModel.isAllSelect)
                    .withBoolean("args_boolean_1", mViewModel.havePostcard)
                    .navigation()
            }
        })

        /**
         * 显示积分兑换作品
         */
        mViewModel.exchangeDialogData.observe(this, object : ResponseObserver<ExchangeGiftBean>() {
            override fun onFail(code: Int, msg: String) {
                ToastUtil.show(msg)
            }

            override fun onSuccess(data: ExchangeGiftBean, msg: String) {
                val fragment = ExchangeGiftDialogFragment(data)
                fragment.show(childFragmentManager, "1")
                // The listener is set right after show; a dismiss reported with tag true ends
                // all-select and reloads.
                fragment.listener = object : ExchangeGiftDialogFragment.OnDismissListener {
                    override fun onDismiss(dialog: DialogInterface?, tag: Boolean) {
                        if (tag) endAllSelectAndReload()
                    }
                }
            }
        })
    }

    @Subscribe
    fun onEvent(event: BackEvent) {
        // A BackEvent resets the selection the same way a finished exchange does.
        endAllSelectAndReload()
    }

    /** Leaves all-select with nothing ticked, then reloads the list. The view is gone while the bus can still call. */
    private fun endAllSelectAndReload() {
        isAllSelect = false
        mViewModel.isAllSelect = false
        view?.let { iv_select.isSelected = false }
        mAdapter.setSelectAll(false)
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // Logged-out users get an empty list instead of a fetch.
        if (CacheUtil.isLogin()) {
            loadData()
        } else {
            mAdapter.setList(arrayListOf())
        }

        showWaitingPayImage()
    }
}
