/*
 * Shows one activity's details as a list and lets the user claim coupons from it. The id arrives
 * through the route extra. createObserver subscribes to the view model's details LiveData and then
 * requests them, and the observer flattens the response into one list of mixed rows for the
 * MultiTypeAdapter. Row clicks come back through receiveCoupon, which checks login and prior
 * claims. For password-protected coupons it collects the password in a dialog before calling the
 * view model.
 */
package com.pelnetor.reward.home.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.pelnetor.reward.framework.base.activity.BaseActivity
import com.pelnetor.reward.framework.base.data.BaseData
import com.pelnetor.reward.framework.utils.CacheUtil
import com.pelnetor.reward.framework.widget.dialog.SimpleDialog
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.bean.HdDetailsBean
import com.pelnetor.reward.home.bean.ModuleOneBean
import com.pelnetor.reward.home.bean.ModuleTwoBean
import com.pelnetor.reward.home.databinding.ActivityHdDetailsBinding
import com.pelnetor.reward.home.view_binder.BoxListViewBinder
import com.pelnetor.reward.home.view_binder.ImageViewBinder
import com.pelnetor.reward.home.view_binder.ImageViewBinder2
import com.pelnetor.reward.home.view_binder.OnAdapterClickListener
import com.pelnetor.reward.home.vm.HdDetailsViewModel
import router.ArouterNavigator
import toast.ToastUtil
import com.pelnetor.reward.framework.constant.StatusCode

@Route(path = "/home/activity/HdDetailsActivity")
class HdDetailsActivity : BaseActivity<HdDetailsViewModel, ActivityHdDetailsBinding>(), OnAdapterClickListener {
    /**
     * Rows are ModuleOneBean, ModuleTwoBean or a case list, each drawn by the binder registered
     * for its class in initView.
     */
    private val adapter = MultiTypeAdapter()
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place on every response.
     */
    private val items = ArrayList<Any>()

    @JvmField
    @Autowired(name = "args_id")
    var id: String = ""

    override fun createObserver() {
        super.createObserver()
        mViewModel.hdDetails.observe(this, onHdDetailsChanged(this))
        mViewModel.getHdDetails(id)
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.app_name)
        findViewById<View>(R.id.ivToolbarBack).setOnClickListener { finish() }

        mDatabind.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter.register(ModuleOneBean:: class.java, ImageViewBinder(this))
        adapter.register(ModuleTwoBean:: class.java, ImageViewBinder2(this, this@HdDetailsActivity))
        adapter.register(BoxListViewBinder())
        mDatabind.recyclerView.adapter = adapter
    }

    override fun layoutId(): Int {
        return R.layout.activity_hd_details
    }

    /**
     * Listener callback: this activity is passed as the listener to ImageViewBinder2. Guests are
     * sent to login and nothing is claimed.
     */
    override fun receiveCoupon(model: ModuleTwoBean) {
        if (!CacheUtil.isLogin()) {
            ArouterNavigator.navigate("/mine/activity/LoginActivity")
            return
        }

        if (model.isReceiveSuccess) {
            ToastUtil.showMessage("您已经领取过了")
            return
        }

        // Receive type 4 requires a password
        if (model.receiveType == 4) {
            showEditTextDialog(model)
        } else {
            // Other receive types claim at once and send no password.
            mViewModel.newReceiveActivityH5(id, model.id, null)
        }
    }

    companion object {
        @SuppressLint("NotifyDataSetChanged")
        private fun onHdDetailsChanged(activity: HdDetailsActivity) = Observer<BaseData<HdDetailsBean>> {
            // A null message, or one containing that phrase, is treated as a missing page: the
            // message is shown and the screen closes one second later without rendering data.
            if (it.message == null || it.message?.indexOf("没有活动页面") != -1) {
                ToastUtil.showMessage(it.message)
                Handler(Looper.getMainLooper()).postDelayed({ activity.finish() }, 1000)
                return@Observer
            }

            // A non-success code only shows a toast of the whole response; any data in it is still
            // rendered below.
            if (it.code != StatusCode.REQUEST_SUCCESS_CODE) ToastUtil.showMessage(it.toString())

            it.data?.let {
                activity.items.clear()
                // The first module is shown only when it has a picture URL.
                if (it.moduleOne.pictureUrl.isNotEmpty()) activity?.items?.add(it.moduleOne)
                it.moduleTwo.forEach { item ->
                    // Type 4 modules are shown as a box list
                    if (item.type == 4) {
                        // The whole caseList goes in as a single row, not one row per case.
                        activity.items.add(item.caseList)
                    } else {
                        activity.items.add(item)
                    }
                }
                activity.adapter.items = activity.items
                // The list is replaced wholesale, so a full refresh is used instead of item-level
                // notifications.
                activity.adapter.notifyDataSetChanged()
            }
        }
    }

    private fun showEditTextDialog(model: ModuleTwoBean) {
        SimpleDialog().apply {
            title = "输入领取密码"
            isShowEditText = true
            positiveButtonContent = "确定"
            hint = "请输入密码"
            positiveButtonListener= View.OnClickListener {
                // getEditContent() trims, so input of only spaces counts as empty and is not
                // sent.
                if (getEditContent().isEmpty()) {
                    ToastUtil.showHint("请输入密码")
                    return@OnClickListener
                }
                dismiss()
                // The trimmed password goes to the same call that non-password coupons make with
                // null.
                this@HdDetailsActivity.mViewModel.newReceiveActivityH5(this@HdDetailsActivity.id, model.id, getEditContent().trim())
            }
            negativeButtonContent= "取消"
            negativeButtonListener = View.OnClickListener {
                dismiss()
            }
        }.apply { show(supportFragmentManager, "1") }
    }
}
