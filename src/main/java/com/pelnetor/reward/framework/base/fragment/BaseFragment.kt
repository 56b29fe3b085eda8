/*
 * Base for data-bound fragments built on the fragmentation library's SupportFragment. onCreate
 * registers the fragment on App.getBus() and onDestroy unregisters it. onCreateView inflates
 * layoutId() into mDatabind. onViewCreated gets mViewModel and then runs initView, createObserver,
 * the loading observer and initData, in that order. The view model's loadingLiveData shows or
 * hides one LoadingDialog, which is built from _mActivity on first use and dropped in onDestroy.
 */
package com.pelnetor.reward.framework.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.pelnetor.reward.framework.app.App
import com.pelnetor.reward.framework.base.event.EventMessage
import com.pelnetor.reward.framework.base.vm.BaseViewModel
import com.pelnetor.reward.framework.base.vm.getVmClazz
import com.pelnetor.reward.framework.widget.dialog.LoadingDialog
import com.taobao.tao.log.TLog
import me.yokeyword.fragmentation.SupportFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : SupportFragment() {

    open fun isSharedViewModel() = false

    // -------------------------------------------------------------------------------------------------------

    lateinit var mViewModel: VM
    /**
     * Inflated in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDatabind: DB
    private var mLoadingDialog: LoadingDialog? = null

    /**
     * If isSharedViewModel() is true, the view model lives in _mActivity's store, so it outlives
     * this fragment and is shared with sibling fragments that request the same class from
     * getVmClazz.
     */
    private fun createViewModel(): VM {
        val owner =
            if (isSharedViewModel()) _mActivity
            else this
        return ViewModelProvider(owner).get(getVmClazz(this))
    }

    // -------------------------------------------------------------------------------------------------------

    // start Loading
    fun showLoading() {
        getLoadingView().show()
    }

    // dismiss Loading
    fun goneLoading() {
        mLoadingDialog?.dismiss()
    }

    /**
     * Creates the dialog once and reuses it until onDestroy clears the field.
     */
    private fun getLoadingView(): LoadingDialog {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog(_mActivity)
        }
        return mLoadingDialog!!
    }

    /**
     * 设置一些需要内部默认添加的逻辑。给外部分发的 LiveData 独立于 Ui 数据的刷新。
     */
    private fun initInternalObserver() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed. A
        // recreated view then adds a fresh observer rather than a duplicate.
        mViewModel.loadingLiveData.observe(viewLifecycleOwner) { isShow ->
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

    // -------------------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        TLog.logi("rewardapp", TAG, "onCreate: ${this::class.java.name}")
        App.getBus().register(this@BaseFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // Lets binding expressions that read LiveData update while this fragment is started.
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    override fun onDestroy() {
        super.onDestroy()

        TLog.logi("rewardapp", TAG, "onDestroy: ${this::class.java.name}")
        App.getBus().unregister(this@BaseFragment)
        mLoadingDialog?.dismiss()
        // Cleared so that a later showLoading builds a new dialog instead of reusing the dismissed
        // one.
        mLoadingDialog = null
    }

    override fun onPause() {
        super.onPause()
        TLog.logi("rewardapp", TAG, "onPause: ${this::class.java.name}")
    }

    override fun onResume() {
        super.onResume()
        TLog.logi("rewardapp", TAG, "onResume: ${this::class.java.name}")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created before initView so subclass setup can already use mViewModel.
        mViewModel = createViewModel()

        initView()
        createObserver()
        // Runs after createObserver, so subclass observers on the view model are registered first.
        initInternalObserver()

        initData()
    }


    // EventBus

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun <K> onReceiveEvent(event: EventMessage<K>) {
    }

    /**
     * With sticky set, registering in onCreate at once delivers the latest sticky EventMessage
     * posted earlier.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun <K> onReceiveStickyEvent(event: EventMessage<K>) {
    }

    companion object {

        private const val TAG = "BaseFragment"
    }
}
