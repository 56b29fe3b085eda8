/*
 * Base for data-bound dialog fragments that ties a view model, a loading dialog and bus callbacks
 * to the fragment lifecycle. onCreate registers the fragment on App.getBus() and onDestroy
 * unregisters it. onCreateView inflates layoutId() into mDatabind. onViewCreated then gets
 * mViewModel and runs initView, createObserver, the internal loading observer and initData, in
 * that order. The view model's loadingLiveData drives showLoading and goneLoading, which share one
 * lazily created LoadingDialog.
 */
package com.pelnetor.reward.framework.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.pelnetor.reward.framework.app.App
import com.pelnetor.reward.framework.base.event.EventMessage
import com.pelnetor.reward.framework.base.vm.BaseViewModel
import com.pelnetor.reward.framework.base.vm.getVmClazz
import com.pelnetor.reward.framework.widget.dialog.LoadingDialog
import com.taobao.tao.log.TLog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseDialogFragment<VM : BaseViewModel, DB : ViewDataBinding> : DialogFragment() {

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: VM
    lateinit var mDatabind: DB

    // -------------------------------------------------------------------------------------------------------

    private var mLoadingDialog: LoadingDialog? = null

    /**
     * Builds the dialog on first use and reuses it afterwards; requireActivity throws
     * IllegalStateException if the fragment is not attached at that moment.
     */
    private val loadingView: LoadingDialog
        private get() {
            if (mLoadingDialog == null) {
                mLoadingDialog = requireActivity().let { LoadingDialog(it) }
            }
            return mLoadingDialog!!
        }

    /**
     * 展示 Loading
     */
    fun showLoading() {
        loadingView.show()
    }

    /**
     * 取消 Loading
     */
    private fun goneLoading() {
        mLoadingDialog?.dismiss()
    }

    /**
     * 设置一些需要内部默认添加的逻辑。给外部分发的 LiveData 独立于 Ui 数据的刷新。
     */
    private fun initViewModelObserver() {
        // With the fragment itself as owner, the observer stays active until the fragment is
        // destroyed, not only until its view is.
        mViewModel.loadingLiveData.observe(this) { isShow ->
            if (isShow) {
                showLoading()
            } else {
                goneLoading()
            }
        }
    }

    // -------------------------------------------------------------------------------------------------------

    abstract fun layoutId(): Int
    abstract fun initView()
    abstract fun createObserver()

    open fun initData() {}

    /**
     * Return true to keep the view model in the host activity's store, so fragments asking for the
     * same class share one instance.
     */
    open fun isSharedViewModel() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        TLog.logi("rewardapp", "BaseFragment", "onCreate: ${this@BaseDialogFragment::class.java.name}")
        App.getBus().register(this@BaseDialogFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // Lets binding expressions that read LiveData update while this fragment is started.
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any open loading dialog so it does not stay on screen after the fragment is
        // gone.
        goneLoading()

        TLog.logi("rewardapp", "BaseFragment", "onDestroy: ${this@BaseDialogFragment::class.java.name}")
        App.getBus().unregister(this@BaseDialogFragment)
    }

    override fun onPause() {
        super.onPause()
        TLog.logi("rewardapp", "BaseFragment", "onPause: ${this@BaseDialogFragment::class.java.name}")
    }

    override fun onResume() {
        super.onResume()
        TLog.logi("rewardapp", "BaseFragment", "onResume: ${this@BaseDialogFragment::class.java.name}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created before initView so subclass setup can already use mViewModel.
        mViewModel = createViewModel()

        initView()

        createObserver()
        // Runs after createObserver, so subclass observers on the view model are registered first.
        initViewModelObserver()

        initData()
    }

    private fun createViewModel(): VM {
        val owner: ViewModelStoreOwner =
            if (isSharedViewModel()) requireActivity()
            else this
        return ViewModelProvider(owner).get(getVmClazz(this))
    }

    // EventBus （需要确保在 mainThread 中接收）

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun <K> onReceiveEvent(event: EventMessage<K>) {
    }

    /**
     * With sticky set, registering in onCreate at once delivers the latest sticky EventMessage
     * posted before this fragment existed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun <K> onReceiveStickyEvent(event: EventMessage<K>) {
    }

    companion object {

        private const val TAG = "BaseFragment"
    }
}
