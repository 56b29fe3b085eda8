/*
 * Shows the user's delivery addresses in a RecyclerView and can also return one address to the
 * screen that launched it. The list loads once when the observers are set up and again whenever a
 * BackEvent arrives. Tapping an item's child view, or the add button, opens the address edit
 * screen and passes along the isExternal flag. When isExternal is true, tapping an item sends that
 * address back as the activity result.
 */
package com.pelnetor.reward.mine.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelnetor.reward.base.observer.ResponseObserver
import com.pelnetor.reward.framework.base.activity.BaseActivity
import com.pelnetor.reward.framework.widget.EmptyView
import com.pelnetor.reward.mine.R
import com.pelnetor.reward.mine.adapter.AddressListAdapter
import com.pelnetor.reward.mine.bean.AddressBean
import com.pelnetor.reward.mine.databinding.ActivityMineAddressBinding
import com.pelnetor.reward.mine.event.BackEvent
import com.pelnetor.reward.mine.vm.MineAddressViewModel
import org.greenrobot.eventbus.Subscribe
import toast.ToastUtil

@Route(path = "/mine/activity/MineAddressActivity")
class MineAddressActivity : BaseActivity<MineAddressViewModel, ActivityMineAddressBinding>() {

    /**
     * Read from the route extra "args_boolean" and false by default. Some call sites compare it
     * with == true, while others dereference it with !!.
     */
    @Autowired(name = "args_boolean")
    @JvmField
    var isExternal: Boolean? = false

    private val mAdapter by lazy { AddressListAdapter() }

    override fun layoutId(): Int = R.layout.activity_mine_address

    override fun createObserver() {
        mViewModel.apply {
            addressList.observe(this@MineAddressActivity, object :ResponseObserver<List<AddressBean>>(){
                override fun onSuccess(result: List<AddressBean>, msg: String) {
                    mAdapter.setList(result)
                }

                override fun onFail(code: Int, msg: String) {
                    ToastUtil.show(msg)
                }

            })
        }
        // The load request is sent right after the observer is registered, so the first response
        // reaches mAdapter.
        mViewModel.requestDeliveryAddress()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.proxyClick = ProxyClick()
        mDatabind.viewModel = mViewModel

        findViewById<View>(R.id.ivToolbarBack).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tvToolbarTitle).text = "我的地址"
        // A child-view tap opens the editor with that row's AddressBean as "delivery_address", so
        // the editor starts from the existing address.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val address = mAdapter.getItem(position)
            ARouter.getInstance().build("/mine/activity/MineAddressMdfActivity")
                    .withBoolean("args_boolean", isExternal == true)
                    .withParcelable("delivery_address", address)
                    .navigation()
        }
        // When isExternal is false, tapping a row does nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (isExternal!!) {
                // The chosen address is put into this activity's own intent under "args_data", and
                // that intent is returned as the RESULT_OK data.
                setResult(Activity.RESULT_OK, intent.putExtra("args_data", mAdapter.getItem(position)))
                finish()
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        mAdapter.setEmptyView(EmptyView(this))
    }

    override fun onBackPressedSupport() {
        // When the screen was opened to pick an address and the list is empty, the caller still
        // gets RESULT_OK with a default-constructed AddressBean under "args_data".
        if (isExternal!! && mAdapter.data.isEmpty()) {
            setResult(Activity.RESULT_OK, intent.putExtra("args_data", AddressBean()))
        }
        super.onBackPressedSupport()
    }

    inner class ProxyClick{

        //添加
        fun onAddressAddClick() {
            ARouter.getInstance().build("/mine/activity/MineAddressMdfActivity")
                    .withBoolean("args_boolean", isExternal == true)
                    .navigation()
        }

    }

    /**
     * Reloads the list when a BackEvent arrives, so changes made on the edit screen show up here.
     */
    @Subscribe
    fun onEvent(event: BackEvent) {
        mViewModel.requestDeliveryAddress()
    }

}
