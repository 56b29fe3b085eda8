/*
 * Shows a paged, pull-to-refresh list of the user's unboxing orders and the actions on each order,
 * all driven through a shared MineUnboxingOrderViewModel. Observers are attached in onResume and
 * removed in onPause, and attaching them also requests the first page, so every resume reloads the
 * list. Results from orderData either replace or extend the adapter, depending on the view model's
 * curPage, and they also set the refresh and load-more states. Item buttons close orders, request
 * final payment or ask for confirmation before abandoning an order. An emission on responseData
 * and the deposit dialog's callback both trigger a reload.
 */
package com.pelnetor.reward.mine.ui.fragment

import android.view.Gravity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.pelnetor.reward.base.observer.ResponseObserver
import com.pelnetor.reward.framework.base.fragment.BaseLazyFragment
import com.pelnetor.reward.framework.utils.CmUtil
import com.pelnetor.reward.framework.utils.DensityUtils
import com.pelnetor.reward.framework.widget.dialog.CaseDialog
import com.pelnetor.reward.framework.widget.dialog.SimpleDialog
import com.pelnetor.reward.home.R as HomeR
import com.pelnetor.reward.home.bean.CaseGiftList
import com.pelnetor.reward.home.bean.CaseOrderPaymentVo
import com.pelnetor.reward.home.bean.PayLoadingOrderBean
import com.pelnetor.reward.home.ui.fragment.DepositGiftDialogFragment
import com.pelnetor.reward.home.ui.fragment.ResultCallback
import com.pelnetor.reward.home.utils.GiftUtils
import com.pelnetor.reward.mine.R
import com.pelnetor.reward.mine.adapter.OnFinishListener
import com.pelnetor.reward.mine.adapter.UnboxingOrderAdapter
import com.pelnetor.reward.mine.bean.UnboxingOrderResponse
import com.pelnetor.reward.mine.databinding.FragmentMineCouponBinding
import com.pelnetor.reward.mine.event.OrderCancelEvent
import com.pelnetor.reward.mine.vm.MineUnboxingOrderViewModel
import kotlinx.android.synthetic.main.fragment_mine_coupon.*
import org.greenrobot.eventbus.Subscribe
import toast.ToastUtil

class MineUnboxingOrderFragment :
    BaseLazyFragment<MineUnboxingOrderViewModel, FragmentMineCouponBinding>() {

    /**
     * Created lazily and kept across view recreation, so the same adapter is reattached to the new
     * RecyclerView in initView and has its own onDestroyView hook called from this fragment's
     * onDestroyView.
     */
    private val mAdapter by lazy { UnboxingOrderAdapter() }

    override fun layoutId(): Int {
        return R.layout.fragment_mine_coupon
    }

    /**
     * Runs on every onResume and is paired with the removeObservers calls in onPause, so only one
     * set of observers is attached at a time.
     */
    private fun initObserver() {
        mViewModel.orderData.observe(this, object :
            ResponseObserver<List<UnboxingOrderResponse>>() {
            // curPage 1 means the request came from refresh or an initial load, so the failure
            // ends the refresh spinner; otherwise the load-more footer is put in its failed state.
            override fun onFail(code: Int, msg: String) {
                ToastUtil.show(msg)
                if (mViewModel.curPage == 1) {
                    refresh_layout.finishRefresh(false)
                } else {
                    mAdapter.loadMoreModule.loadMoreFail()
                }
            }

            override fun onSuccess(result: List<UnboxingOrderResponse>, msg: String) {
                // The first page replaces the adapter contents, and later pages are appended.
                if (mViewModel.curPage == 1) {
                    mAdapter.setList(result)
                    refresh_layout.finishRefresh(true)
                } else {
                    mAdapter.addData(result)
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
                when {
                    result.isEmpty() -> {
                        mAdapter.loadMoreModule.loadMoreEnd()
                    }
                    // fewer items than a full page: last page reached
                    result.size < mViewModel.pageSize -> {
                        mAdapter.loadMoreModule.loadMoreEnd()
                    }
                }
            }
        })

        // The emitted value is ignored, and any emission reloads the first page.
        mViewModel.responseData.observe(this) { loadData() }

        // Failure handling here is the same as for orderData, even though this request is a
        // payment lookup.
        mViewModel.caseOrderPaymentData.observe(this, object : ResponseObserver<CaseOrderPaymentVo>() {
            override fun onFail(code: Int, msg: String) {
                ToastUtil.show(msg)
                if (mViewModel.curPage == 1) {
                    refresh_layout.finishRefresh(false)
                } else {
                    mAdapter.loadMoreModule.loadMoreFail()
                }
            }

            override fun onSuccess(result: CaseOrderPaymentVo, msg: String) {
                // The deposit dialog is built only when the response has a gift list, and the bean
                // carries both that list and the whole payment response.
                if (result.giftList != null) {
                    val payLoadingOrderBean = PayLoadingOrderBean()
                    payLoadingOrderBean.giftList = result.giftList
                    payLoadingOrderBean.caseOrderPaymentVo = result

                    val depositGiftDialogFragment = DepositGiftDialogFragment(payLoadingOrderBean, result.caseCount, result.caseName, "", DepositGiftDialogFragment.ORDER_LIST)
                    // The callback's arguments are ignored, and any result from the dialog reloads
                    // the order list.
                    depositGiftDialogFragment.callback = object : ResultCallback{
                        override fun result(
                            bean: PayLoadingOrderBean?,
                            list: MutableList<CaseGiftList>?,
                            i: Int,
                            targetsUrl: String
                        ) {
                            loadData()
                        }
                    }
                    depositGiftDialogFragment.show(childFragmentManager, "1")
                } else {
                    ToastUtil.show("商品信息为空")
                }
            }

        })

        // The first page is fetched here rather than in initView, so each resume refreshes the
        // list after the observers are in place.
        loadData()

    }

    /**
     * Passes false, which is the same flag pull-to-refresh uses, while load-more passes true; the
     * observers tell the two apart through curPage.
     */
    private fun loadData() {
        mViewModel.getMemberUnboxing(false)
    }

    /**
     * Left empty because observers are attached in onResume through initObserver.
     */
    override fun createObserver() {

    }

    override fun initView() {
        refresh_layout.setOnRefreshListener { mViewModel.getMemberUnboxing(false) }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.getMemberUnboxing(true)
        }
        recyclerView.adapter = mAdapter

        // Positions index straight into mAdapter.data, so they refer to the list as currently
        // shown.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.item_iv_copy -> {
                    CmUtil.copy(mAdapter.data[position].id)
                }

                R.id.item_tv_logistics -> {
                    // This button closes the order through the same call used by the finish
                    // listener and by the abandon dialog.
                    mViewModel.closeOrderById(mAdapter.data[position])
                }

                R.id.item_tv_final_pay -> {
                    // 支付尾款
                    mViewModel.requestFinalBuyDialog(mAdapter.data[position])
                }

                R.id.item_tv_cancel -> {
                    // 放弃支付
                    showCaseDialog(mAdapter.data[position], mAdapter.data[position].giftInfos)
                }

                else -> {}
            }
        }
        // The adapter reports an order through onFinish, and that order is then closed through the
        // view model.
        mAdapter.setOnFinishListener(object : OnFinishListener {
            override fun onFinish(response: UnboxingOrderResponse) {
                mViewModel.closeOrderById(response)
            }
        })
        mAdapter.setEmptyView(layoutInflater.inflate(R.layout.empty_view, null))
    }

    /**
     * Builds a confirmation dialog that lists the order's gifts in centered flexbox rows before
     * the order is abandoned.
     */
    private fun showCaseDialog(response: UnboxingOrderResponse, list: MutableList<CaseGiftList>?) {

        val flexboxLayoutManager = FlexboxLayoutManager(requireContext())
        flexboxLayoutManager.run {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.CENTER
            alignItems = AlignItems.CENTER
        }

        val dialog = CaseDialog<CaseGiftList, BaseViewHolder>()
        val adapter = object :
            BaseQuickAdapter<CaseGiftList, BaseViewHolder>(HomeR.layout.item_dialog_winning_gift) {
            override fun convert(helper: BaseViewHolder, item: CaseGiftList) {
                val layoutParams = helper.itemView.layoutParams
                // With 1 or 2 gifts each cell is 131×160 dp, and with 3 or more it is 102×126 dp,
                // so a long list packs more cells per row.
                when (itemCount) {
                    1, 2 -> {
                        layoutParams.width = DensityUtils.dp2px(131f)
                        layoutParams.height = DensityUtils.dp2px(160f)
                    }
                    else -> {
                        if (itemCount >= 3) {
                            layoutParams.width = DensityUtils.dp2px(102f)
                            layoutParams.height = DensityUtils.dp2px(126f)
                        }
                    }
                }

                Glide.with(helper.itemView.context).load(item.giftPic).centerCrop()
                    .into(helper.getView<ImageView>(HomeR.id.item_iv_logo))
                helper.setText(HomeR.id.item_tv_name, item.giftName)
                helper.setText(HomeR.id.item_tv_type, GiftUtils.getGiftTypeName(item.giftType))
            }
        }

        // When there are more than 6 gifts, the dialog's list height is capped so it does not grow
        // without limit.
        if (list!!.size > 6) {
            dialog.setMaxHeight(152)
        }
        dialog.setAdapter(adapter)
        dialog.setLayoutManager(flexboxLayoutManager)
        adapter.setList(list)
        dialog.setPositiveButtonContent("再考虑下")
        dialog.setNavigateButtonContent("含泪放弃")
        dialog.setTitle("真的放弃支付赏品？")
        dialog.setMessage("若您放弃支付尾款，则无法获得抽中赏品，且定金不退")
        // The positive button only dismisses the dialog, while the navigate button dismisses it
        // and then closes the order.
        dialog.setPositiveButtonListener { dialog.dismiss() }
        dialog.setNavigateButtonListener {
            dialog.dismiss()
            mViewModel.closeOrderById(response)
        }
        dialog.show(childFragmentManager, "1")
    }

    override fun isSharedViewModel(): Boolean
        = true

    override fun onDestroyView() {
        super.onDestroyView()
        // Called after super, so the adapter is notified once the fragment's view teardown has
        // run.
        mAdapter.onDestroyView()
    }

    @Subscribe
    fun onEvent(event: OrderCancelEvent) {
        // Events that arrive while the fragment is not visible are dropped, and no dialog is shown
        // for them later.
        if (isSupportVisible) {
            val dialog = SimpleDialog()
            dialog.setTitle("放弃成功")
            dialog.setMessage("您已放弃【${event.caseName}】")
            dialog.setPositiveButtonContent("确认")
            dialog.setNegativeButtonContent("")
            dialog.setGravity(Gravity.CENTER_VERTICAL)
            dialog.setPositiveButtonListener { dialog.dismiss() }
            dialog.show(childFragmentManager, "1")
        }
    }

    override fun onPause() {
        super.onPause()
        // Removing all three observers stops page results and payment responses from reaching a
        // paused fragment, and onResume attaches them again.
        mViewModel.orderData.removeObservers(this)
        mViewModel.responseData.removeObservers(this)
        mViewModel.caseOrderPaymentData.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()
        initObserver()
    }

    companion object {
        fun getInstance(): MineUnboxingOrderFragment {
            return MineUnboxingOrderFragment()
        }
    }
}
