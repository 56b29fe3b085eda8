/*
 * Hosts four tab fragments in one container and switches between them with a bottom bar,
 * rebuilding the fragment list by tag after the activity is recreated. On a fresh start each
 * fragment is built from a route path, its class name is recorded as a tag and all are loaded at
 * once; after recreation the tags saved in onSaveInstanceState are used to find the fragments the
 * fragment manager kept. curTabPosition is shared state: tab selection writes it, and the bar
 * background, refreshBaseBg and the network-exception handler read it. The view model's version
 * result starts an APK download, and its error flag swaps the container for a network-exception
 * layout.
 */
package com.pelnetor.reward.ui.main

import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelnetor.reward.R
import com.pelnetor.reward.advertise.channel.SoulAdvertise
import com.pelnetor.reward.advertise.utils.AdvertiseHelper
import com.pelnetor.reward.base.observer.ResponseObserver
import com.pelnetor.reward.base.widget.layout.WindowInsetsFrameLayout
import com.pelnetor.reward.base.widget.tab.BottomBar
import com.pelnetor.reward.base.widget.tab.BottomBarTab
import com.pelnetor.reward.bean.VersionBean
import com.pelnetor.reward.databinding.ActivityMainBinding
import com.pelnetor.reward.framework.app.App
import com.pelnetor.reward.framework.app.BaseApplication
import com.pelnetor.reward.framework.base.activity.BaseActivity
import com.pelnetor.reward.framework.base.event.EventMessage
import com.pelnetor.reward.framework.base.event.NetworkExceptionEvent
import com.pelnetor.reward.framework.utils.CacheUtil
import com.pelnetor.reward.framework.utils.NetworkUtils
import com.pelnetor.reward.framework.utils.StatusBarUtils
import com.pelnetor.reward.framework.utils.download.manager.DownloadManager
import com.pelnetor.reward.framework.widget.dialog.SimpleDialog
import com.pelnetor.reward.home.event.RefreshEvent
import com.pelnetor.reward.utils.HttpDownloadManager
import com.pelnetor.reward.utils.MainCouponCheckHelper
import com.pelnetor.reward.vm.MainViewModel
import me.yokeyword.fragmentation.SupportFragment
import toast.ToastUtil
import event.AppBarExpandEvent
import event.ScrollToTopEvent
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.system.exitProcess

@Route(path = "/main/activity")
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * mTabTitles, mTabIcons and mTabBgs are indexed by tab position alongside mFragments, so each
     * must have at least as many entries as there are fragments.
     */
    private var mTabTitles = arrayOf("", "", "", "")

    private var mTabIcons =
        arrayOf(2131165437, 2131165440, 2131165438, 2131165439)

    private var mTabBgs =
        arrayOf(2131623974, 2131623975, 2131623976, 2131623977)

    /**
     * The order of this list defines the tab positions: home, roll, inventory, then mine, as added
     * in initFragments.
     */
    private var mFragments = arrayListOf<SupportFragment>()

    /**
     * Each tag is a fragment's class name; the list is saved under "args_data" and is the only way
     * the fragments are found again after recreation.
     */
    private var mFragmentTags = arrayListOf<String>()

    /**
     * Written only by onTabSelected; tab 2 changes the root background and the last tab never
     * shows the network-exception layout.
     */
    private var curTabPosition = 0

    override fun setStatusBar() {
        StatusBarUtils.setStatusFontStyle(this, true)
        setNewTheme(R.style.myTransparent)
    }

    override fun layoutId() = 2131492912

    override fun initView(savedInstanceState: Bundle?) {
        initFragments(savedInstanceState)

        refreshBaseBg()

        initData()

        mViewModel.checkVersion()

        mViewModel.getGlobalConfig()

        /**
         * 激活广告
         */
        AdvertiseHelper(SoulAdvertise()).queryChannel()
        AdvertiseHelper(SoulAdvertise()).activate(mutableMapOf())

        //开启优惠券校验
        MainCouponCheckHelper()
    }

    private fun initData() {
        mViewModel.apply {
            versionBean.observe(
                this@MainActivity,
                object : ResponseObserver<VersionBean>() {
                    // Every successful version result starts a new download with the version code
                    // fixed at 1, a null newVersion turned into an empty version name, and
                    // isForced deciding whether the upgrade is forced.
                    override fun onSuccess(result: VersionBean, msg: String) {
                        // The file name is built from newVersion; for example, "2.1" gives
                        // "pelnetor_2.1.apk".
                        DownloadManager.Builder(this@MainActivity).httpManager(HttpDownloadManager())
                            .apkUrl(result.downloadUrl)
                            .apkName("pelnetor_${result.newVersion}.apk")
                            .apkVersionCode(1)
                            .apkVersionName(result.newVersion ?: "")
                            .apkDescription(result.content)
                            .forcedUpgrade(result.isForced)
                            .jumpInstallPage(true).build().download()
                    }
                }
            )
            // 网络出现异常
            showErrorAction.observe(this@MainActivity) {
                // The two views are always set opposite to each other, so true shows only the
                // exception layout and false shows only the fragment container.
                findViewById<View>(R.id.layout_network_exception).visibility =
                    if (it) View.VISIBLE else View.GONE
                findViewById<WindowInsetsFrameLayout>(R.id.flContainer).visibility =
                    if (it) View.GONE else View.VISIBLE
            }
        }
    }

    private fun initFragments(savedInstanceState: Bundle?) {
        // A null bundle means a fresh start, so the fragments are created here; otherwise the
        // fragment manager already holds them.
        if (savedInstanceState == null) {
            mFragments.add(
                ARouter.getInstance().build("/home/main/fragment")
                    .navigation() as SupportFragment
            )
            mFragments.add(
                ARouter.getInstance().build("/roll/main/fragment")
                    .navigation() as SupportFragment
            )
            mFragments.add(
                ARouter.getInstance().build("/inventory/main/fragment")
                    .navigation() as SupportFragment
            )
            mFragments.add(
                ARouter.getInstance().build("/mine/main/fragment")
                    .navigation() as SupportFragment
            )

            // These strings are what findFragmentByTag looks up on restore, so they must match the
            // tags the fragments were added with.
            mFragments.forEach {
                mFragmentTags.add("${it::class.java.name}")
            }
            // curTabPosition is still 0 here, so the home fragment is shown and the other three
            // are added hidden.
            loadMultipleRootFragment(
                R.id.flContainer,
                curTabPosition,
                *mFragments.toTypedArray()
            )
        } else {
            // A missing key leaves mFragments empty, and a tag with no matching fragment is
            // skipped, which shortens mFragments and the tab bar built from it.
            val tags = savedInstanceState.getStringArrayList("args_data")
            if (tags != null) {
                mFragmentTags = tags
                tags.forEach {
                    val fragment = supportFragmentManager.findFragmentByTag(it)
                    if (fragment != null) {
                        mFragments.add(fragment as SupportFragment)
                    }
                }
            }
        }

        // Runs after the fragment list is filled, because the number of tabs comes from
        // mFragments.
        initBottomNav()

        // A true availability event is posted only when the network check passes; otherwise a
        // toast asks the user to check the connection.
        findViewById<TextView>(R.id.tv_retry).setOnClickListener {
            if (NetworkUtils.isNetworkAvailable(BaseApplication.context)) {
                App.getBus().post(
                    NetworkExceptionEvent(true)
                )
            } else {
                ToastUtil.show("网络连接超时，请检查网络连接再试")
            }
        }
    }

    private fun initBottomNav() {
        // One tab per fragment, with icon and title taken from the same index as the fragment.
        for (i in mFragments.indices) {
            val tab = BottomBarTab(this, mTabIcons[i], mTabTitles[i])
            findViewById<BottomBar>(R.id.tabMain).addItem(tab)
        }
        findViewById<BottomBar>(R.id.tabMain).setBackgroundResource(mTabBgs[0])

        findViewById<BottomBar>(R.id.tabMain).setOnTabSelectedListener(object : BottomBar.OnTabSelectedListener {
            override fun onTabSelected(position: Int, prePosition: Int) {
                // Guards the case where restoration found no fragments, so the lookups below
                // cannot go out of range.
                if (mFragments.isEmpty()) return
                curTabPosition = position
                findViewById<BottomBar>(R.id.tabMain).setBackgroundResource(mTabBgs[position])
                refreshBaseBg()
                // Switching onto the first tab posts RefreshEvent on the App bus each time it is
                // selected.
                if (curTabPosition == 0)
                                 App.getBus()
                             .post(RefreshEvent())
                // The previously selected fragment is hidden and the newly selected one shown;
                // both positions index into mFragments.
                showHideFragment(mFragments[position], mFragments[prePosition])
            }

            override fun onTabUnselected(position: Int) {

            }

            // Reselecting the first tab posts ScrollToTopEvent and AppBarExpandEvent on the
            // default EventBus, not on the App bus used for RefreshEvent.
            override fun onTabReselected(position: Int) {
                //底部导航栏第一个按钮
                if (position == 0) {
                    EventBus.getDefault().post(ScrollToTopEvent())
                    EventBus.getDefault().post(AppBarExpandEvent())
                }
            }

            override fun onTabLongListener(position: Int) {

            }
        })
        // Set after the listener is attached, so any selection callback this call triggers reaches
        // onTabSelected.
        findViewById<BottomBar>(R.id.tabMain).setCurrentItem(curTabPosition)
    }

    /**
     * Only the third tab (position 2) has its own root background; every other position shares one
     * drawable.
     */
    private fun refreshBaseBg() {
        if (curTabPosition == 2) {
            findViewById<ConstraintLayout>(R.id.cl_root_view).background =
                ContextCompat.getDrawable(this, 2131623939)
        } else {
            findViewById<ConstraintLayout>(R.id.cl_root_view).background =
                ContextCompat.getDrawable(this, 2131623978)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleScope.cancel()
    }

    override fun <K : Any?> onReceiveEvent(event: EventMessage<K>) {
    }

    /**
     * True only when the network is down and the current tab is not the last one; with four
     * fragments, curTabPosition 3 always gives false. postValue lets this run off the main thread.
     */
    @Subscribe
    fun onEvent(event: NetworkExceptionEvent) {
        //更新网络异常View
        mViewModel.showErrorAction.postValue(curTabPosition != mFragments.size - 1 && !event.isAvailable)
    }


    /**
     * android 监听按键事件
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consuming the down event and calling startTracking lets the system report a held
        // volume-down key through onKeyLongPress.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            event?.startTracking()
            return true
        }
        // Back does not finish this activity; it opens the home screen and leaves the activity in
        // the background.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val i = Intent("android.intent.action.MAIN")
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            i.addCategory(Intent.CATEGORY_HOME)
            startActivity(i)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // A short volume-down press is consumed here, while a release after a long press goes to
        // the default handling.
        if (event!!.flags and KeyEvent.FLAG_LONG_PRESS != KeyEvent.FLAG_LONG_PRESS) {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Returning false reports the volume-down long press as not handled.
     */
    override fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            return false
        }
        return super.onKeyLongPress(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent or a missing "args_int" extra gives -1, which the check below ignores.
        val index = intent?.getIntExtra("args_int", -1) ?: -1
        if (index >= 0 && index <= findViewById<BottomBar>(R.id.tabMain).size) {
            findViewById<BottomBar>(R.id.tabMain).setCurrentItem(index)
        }
    }

    /**
     * Saved under the same key initFragments reads, and only while the lifecycle is not destroyed.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            outState.putStringArrayList("args_data", mFragmentTags)
        }
        super.onSaveInstanceState(outState)
    }

    companion object {

        @JvmStatic
        private fun confirmClick(view: View) {
            CacheUtil.deleteLoginCache()
            CacheUtil.setBooleanCache("test", !CacheUtil.getBooleanCache("test"))
            Process.killProcess(Process.myPid())
            exitProcess(0)
        }

        @JvmStatic
        private fun dismissDialogClick(dialog: SimpleDialog, view: View) {
            dialog.dismiss()
        }
    }
}
