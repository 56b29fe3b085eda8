/*
 * Base screen that pairs a data-binding layout with a ViewModel and a shared loading dialog.
 * onCreate applies the theme, inflates layoutId() into mDatabind, obtains mViewModel, injects
 * routed extras, sets the status bar and registers on the app bus. It then calls the subclass
 * hooks initView and createObserver, and finally ties the ViewModel's loadingLiveData to showing
 * or hiding a lazily created LoadingDialog. onDestroy undoes the bus registration and dismisses
 * any open dialog.
 */
package com.pelnetor.reward.framework.base.activity

import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.pelnetor.reward.framework.R
import com.pelnetor.reward.framework.app.App
import com.pelnetor.reward.framework.base.event.EventMessage
import com.pelnetor.reward.framework.base.event.TokenInvalidateEvent
import com.pelnetor.reward.framework.base.vm.BaseViewModel
import com.pelnetor.reward.framework.base.vm.getVmClazz
import com.pelnetor.reward.framework.utils.StatusBarUtils
import com.pelnetor.reward.framework.utils.UtEventUtil
import com.pelnetor.reward.framework.widget.dialog.LoadingDialog
import com.taobao.tao.log.TLog
import me.jessyan.autosize.AutoSizeCompat
import me.yokeyword.fragmentation.SupportActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述　:Activity基类
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : SupportActivity() {
    companion object {
        private const val TAG = "BaseActivity"
    }

    /**
     * Stays null until the first showLoading call creates it, which is why goneLoading and
     * onDestroy use a safe call.
     */
    private var mLoadingDialog: LoadingDialog? = null

    /**
     * Read only once, in onCreate before super.onCreate, so a later change through setNewTheme
     * does not re-theme a screen that is already created.
     */
    private var themeRes = R.style.WhiteTheme

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mDatabind: DB

    //该类绑定的ViewModel
    lateinit var mViewModel: VM


    abstract fun layoutId(): Int

    private fun createViewModel(): VM {
        // getVmClazz resolves the concrete VM class from this activity, and the provider is scoped
        // to the activity, so the same instance survives configuration changes.
        return ViewModelProvider(this).get(getVmClazz(this))
    }

    private fun getLoadingView(): LoadingDialog {
        // Creates the dialog on first use and caches it, so repeated showLoading calls reuse one
        // dialog.
        return mLoadingDialog ?: LoadingDialog(this).also { mLoadingDialog = it }
    }

    override fun getResources(): Resources {
        //在主线程上做AutoSize全局密度适配
        Handler(Looper.getMainLooper()).post { AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources()) }
        return super.getResources()
    }

    /**
     * Has an effect only if called before this class's onCreate, for example in a subclass before
     * it calls super.onCreate.
     */
    open fun setNewTheme(@StyleRes themeRes: Int) {
        this.themeRes = themeRes
    }

    /**
     * 创建LiveData数据观察者
     */
    open fun createObserver() {

    }

    private fun initInternalObserver() {
        // Observed with this activity as owner, so updates stop once it is destroyed; true shows
        // the dialog, false dismisses it.
        mViewModel.loadingLiveData.observe(this, Observer { isShow ->
            if (isShow) {
                showLoading()
            } else {
                goneLoading()
            }
        })
    }

    /**
     * 初始化view
     */
    abstract fun initView(savedInstanceState: Bundle?)


    open fun setStatusBar() {
        StatusBarUtils.setStatusFontStyle(this, true)
    }

    /**
     * 显示loading
     */
    fun showLoading() {
        getLoadingView().show()
    }

    /**
     * 隐藏loading
     */
    fun goneLoading() {
        mLoadingDialog?.dismiss()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and before any view is inflated, or it won't
        // apply to this screen.
        setTheme(themeRes)
        super.onCreate(savedInstanceState)
        TLog.logi("appmain", TAG, "onCreate: " + javaClass.name)
        mDatabind = DataBindingUtil.setContentView(this, layoutId())
        // Needed so LiveData expressions in the layout refresh while the activity is active.
        mDatabind.lifecycleOwner = this
        // Created after the content view; the observer setup below reads mViewModel, so this order
        // must be kept.
        mViewModel = createViewModel()
        // Fills routed fields from the intent before initView, which may read them.
        ARouter.getInstance().inject(this)
        //沉浸式状态栏
        setStatusBar()
        //注册Eventbus
        App.getBus().register(this)
        initView(savedInstanceState)

        //数据改变监听处理
        createObserver()
        //加载框状态监听
        initInternalObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        TLog.logi("appmain", TAG, "onDestroy: " + javaClass.name)
        //解绑 Activity，防止内存泄露
        App.getBus().unregister(this)
        mLoadingDialog?.dismiss()
    }

    override fun onPause() {
        super.onPause()
        TLog.logi("appmain", TAG, "onPause: " + javaClass.name)
    }

    override fun onResume() {
        super.onResume()
        TLog.logi("appmain", TAG, "onResume: " + javaClass.name)
    }

    /**
     * # 注意加上@Subscribe注解，该方法不关注粘性事件
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun <K> onReceiveEvent(event: EventMessage<K>) {
    }

    /**
     * # 注意加上@Subscribe注解，这里关注粘性事件
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun onReceiveStickyEvent(event: EventMessage<DB>) {
    }

    /**
     * No thread mode is given, so this runs on the posting thread; it only records an analytics
     * event with path "other".
     */
    @Subscribe
    fun onEvent(event: TokenInvalidateEvent) {
        UtEventUtil.onEvent(UtEventUtil.EVENT_DL_LL, mutableMapOf("path" to "other"))
    }
}
