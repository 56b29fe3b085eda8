/*
 * Base for data-bound fragments that put off their setup until the first onResume and report
 * visibility changes. A fragment counts as visible only when the fragmentation library marks it
 * support-visible and it is also resumed. onResume, onPause, onSupportVisible and
 * onSupportInvisible each compare that with the last reported value and call onVisibleChange only
 * when it differs. The first onResume creates the view model and runs initView, createObserver,
 * the loading observer and initData. Bus registration, layout inflation and the lazily built
 * loading dialog follow onCreate through onDestroy.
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

abstract class BaseLazyFragment<VM : BaseViewModel, DB : ViewDataBinding> : SupportFragment() {

    open fun isSharedViewModel() = false

    // -------------------------------------------------------------------------------------------------------

    var isFirstLoad = true
    /**
     * Last value passed to onVisibleChange. It starts false, so the first time the fragment
     * becomes user-visible a call is always made.
     */
    private var isVisibleNow = false
    lateinit var mViewModel: VM
    lateinit var mDatabind: DB
    private var mLoadingDialog: LoadingDialog? = null

    /**
     * Lets code that can run before the first onResume, such as onVisibleChange, check whether
     * mViewModel exists yet.
     */
    fun isInitViewModel() = ::mViewModel.isInitialized

    private fun createViewModel(): VM {
        val owner =
            if (isSharedViewModel()) _mActivity
            else this
        // If isSharedViewModel() is true, the instance comes from _mActivity's store and is shared
        // with sibling fragments that request the same class.
        return ViewModelProvider(owner).get(getVmClazz(this))
    }

    /**
     * Example: a shown fragment after onResume gives true && true = true. After super.onPause,
     * isResumed is false, so this becomes false.
     */
    val isUserVisible: Boolean
        get() = isSupportVisible && isResumed

    /**
     * Overrides must call super, since only this method updates isVisibleNow. Without it, each
     * later callback would see a difference and report the same change again.
     */
    open fun onVisibleChange(visibleNow: Boolean) {
        isVisibleNow = visibleNow
        TLog.logi("rewardapp", TAG, "onVisibleChange: $visibleNow ${this::class.java.name}")
    }

    // ----------------------------------------------------------------------------------------------------

    // start Loading
    fun showLoading() {
        getLoadingView().show()
    }

    // dismiss Loading
    fun goneLoading() {
        mLoadingDialog?.dismiss()
    }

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
        // With the fragment as owner, the observer stays until the fragment is destroyed. Because
        // setup runs once per instance, it is added only once.
        mViewModel.loadingLiveData.observe(this) { isShow ->
            if (isShow) {
                showLoading()
            } else {
                goneLoading()
            }
        }
    }

    // ----------------------------------------------------------------------------------------------------

    abstract fun layoutId(): Int

    abstract fun initView()

    abstract fun createObserver()

    open fun initData() {}


    // -------------------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        TLog.logi("rewardapp", TAG, "onCreate: ${this::class.java.name}")
        App.getBus().register(this@BaseLazyFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // Lets binding expressions that read LiveData update while this fragment is started.
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    override fun onDestroy() {
        super.onDestroy()

        TLog.logi("rewardapp", TAG, "onDestroy: ${this::class.java.name}")
        App.getBus().unregister(this@BaseLazyFragment)
        mLoadingDialog?.dismiss()
        // Cleared so that a later showLoading builds a new dialog.
        mLoadingDialog = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Makes isFirstLoad false once any view is destroyed, even if the fragment never resumed,
        // so the setup block in onResume cannot run after that.
        isFirstLoad = false
    }

    // ----------------------------------------------------------------------------------------------------

    override fun onPause() {
        super.onPause()
        // Checked after super.onPause, when isResumed is already false, so a fragment that was
        // visible reports onVisibleChange(false) here.
        if (isVisibleNow != isUserVisible) {
            onVisibleChange(isUserVisible)
        }
        TLog.logi(
            "rewardapp",
            TAG,
            "onPause -> isVisibleNow: $isVisibleNow, isUserVisible(): $isUserVisible || ${this::class.java.name}"
        )
    }

    override fun onResume() {
        super.onResume()
        TLog.logi(
            "rewardapp", TAG,
            "onResume -> isVisibleNow: $isVisibleNow, isUserVisible(): $isUserVisible || ${this::class.java.name}"
        )
        // This runs before the first-load block. On the first resume, onVisibleChange(true)
        // therefore fires while mViewModel is still uninitialized.
        if (isVisibleNow != isUserVisible) {
            onVisibleChange(isUserVisible)
        }
        if (isFirstLoad) {
            // Cleared before the setup calls so that a later onResume skips this block.
            isFirstLoad = false

            // Created before initView so subclass setup can already use mViewModel.
            mViewModel = createViewModel()

            initView()
            createObserver()
            initInternalObserver()

            initData()
        }
    }

    // ----------------------------------------------------------------------------------------------------

    override fun onSupportVisible() {
        super.onSupportVisible()

        TLog.logi(
            "rewardapp",
            TAG,
            "onSupportVisible -> isVisibleNow: $isVisibleNow, isUserVisible(): $isUserVisible || ${this::class.java.name}"
        )
        // onSupportVisible and onResume can both arrive when the fragment is shown. The comparison
        // means only the first one that sees the new state calls onVisibleChange.
        if (isVisibleNow != isUserVisible) {
            onVisibleChange(isUserVisible)
        }
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        TLog.logi(
            "rewardapp",
            TAG,
            "onSupportInvisible -> isVisibleNow: $isVisibleNow, isUserVisible(): $isUserVisible || ${this::class.java.name}"
        )
        // Hiding a resumed fragment makes isSupportVisible false, which turns isUserVisible false
        // and reports the change.
        if (isVisibleNow != isUserVisible) {
            onVisibleChange(isUserVisible)
        }
    }

    // -------------------------------------------------------------------------------------------------------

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

        private const val TAG = "BaseLazyFragment"
    }
}
