/*
 * Drives the user profile tab: it shows placeholder values until a user-detail response arrives,
 * then fills the view model's observable fields with the user's nickname, ID and avatar. The
 * fragment treats the user as logged in only when both the cached login flag and the view model's
 * `loginStatus` are true. `loginStatus` is set only by a successful detail response and is cleared
 * by `setNoLogin`. Token-invalidate and exit events reset the view, and a token-login event
 * requests the details again. `ProxyClick` handles the bound click callbacks, and most of them
 * send the user to the login screen when this check fails.
 */
package com.pelnetor.reward.mine.ui.fragment

import android.app.Dialog
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.pelnetor.reward.base.api.event.ExitEvent
import com.pelnetor.reward.base.api.event.TokenLoginEvent
import com.pelnetor.reward.base.observer.ResponseObserver
import com.pelnetor.reward.framework.app.BaseApplication
import com.pelnetor.reward.framework.base.event.TokenInvalidateEvent
import com.pelnetor.reward.framework.base.fragment.BaseFragment
import com.pelnetor.reward.framework.kotlin.gone
import com.pelnetor.reward.framework.kotlin.visible
import com.pelnetor.reward.framework.utils.CacheUtil
import com.pelnetor.reward.framework.utils.CmUtil
import com.pelnetor.reward.framework.utils.UtEventUtil
import com.pelnetor.reward.framework.utils.wx.WXUtil
import com.pelnetor.reward.mine.R
import com.pelnetor.reward.mine.bean.UserDetailResponse
import com.pelnetor.reward.mine.databinding.DialogWifeareGiftBinding
import com.pelnetor.reward.mine.databinding.FragmentMineMainBinding
import com.pelnetor.reward.mine.utils.BitmapUtil
import com.pelnetor.reward.mine.vm.MineMainViewModel
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import org.greenrobot.eventbus.Subscribe
import router.ArouterNavigator
import toast.ToastUtil
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import kotlin.math.roundToInt

/**
 * ARouter registers this fragment under this path so other modules can open it by path alone.
 */
@Route(path = "/mine/main/fragment")
class MineMainFragment : BaseFragment<MineMainViewModel, FragmentMineMainBinding>() {
    /**
     * Holds the rounded numeric ID from the last successful detail response; the copy-ID click
     * reads it.
     */
    private var userId: String? = null

    override fun layoutId() = R.layout.fragment_mine_main

    /**
     * Passed to the layout binding in `initView`, so the layout's click handlers call these
     * methods.
     */
    inner class ProxyClick {

        fun onAddressClick() {
            if (CacheUtil.isLogin() && mViewModel.loginStatus) {
                ARouter.getInstance().build("/mine/activity/MineAddressActivity").navigation(activity)
            } else {
                ArouterNavigator.navigate("/mine/activity/LoginActivity")
            }

        }

        fun onCouponClick() {
            if (CacheUtil.isLogin() && mViewModel.loginStatus) {
                ARouter.getInstance().build("/mine/activity/MineCouponActivity").navigation(activity)
            } else {
                ArouterNavigator.navigate("/mine/activity/LoginActivity")
            }
        }

        /**
         * Passes the currently displayed coin string to the coin screen as an extra, so that
         * screen receives whatever `userCoin` holds at click time.
         */
        fun onHaniCoinClick() {
            if (CacheUtil.isLogin() && mViewModel.loginStatus) {
                ARouter.getInstance()
                    .build("/mine/activity/MineHaniCoinActivity")
                    .withString("coin_amount", mViewModel.userCoin.get())
                    .navigation(activity)
            } else {
                ArouterNavigator.navigate("/mine/activity/LoginActivity")
            }

        }

        /**
         * The layout supplies `orderStatus`, and it is passed on unchanged under the `args_int`
         * key.
         */
        fun onMineOrderClick(orderStatus: Int) {
            if (CacheUtil.isLogin() && mViewModel.loginStatus) {
                ARouter.getInstance()
                    .build("/mine/activity/MineUnboxingOrderActivity")
                    .withInt("args_int", orderStatus).navigation(activity)
            } else {
                ArouterNavigator.navigate("/mine/activity/LoginActivity")
            }

        }

        fun onPhoneBindClick() {
            if (CacheUtil.isLogin() && mViewModel.loginStatus) {
                ARouter.getInstance().build("/mine/activity/MinePhoneUpdateActivity").navigation(activity)
            } else {
                ArouterNavigator.navigate("/mine/activity/LoginActivity")
            }

        }

        /**
         * Settings opens without the login check, unlike the gated entries above.
         */
        fun onSettingClick() {
            ARouter.getInstance().build("/mine/activity/SettingActivity").navigation(activity)
        }

        fun onWxClick() {
            WXUtil.startWx()
        }

        fun onWifeAreGroupClick() {
            UtEventUtil.onEvent(UtEventUtil.EVENT_SQ_LL)
            WXUtil.launchMiniProgram("/pages/home/qrcode")
        }
    }

    /**
     * Shared by the two header views in `initView`; a logged-out tap also logs an analytics event
     * tagged with path `mine` before opening login.
     */
    private fun editUserInfo() {
        if (CacheUtil.isLogin() && mViewModel.loginStatus) {
            ARouter.getInstance().build("/mine/activity/MineUserInfoActivity").withString("args_str", mViewModel.userAvatar.get()).withString("args_str1", mViewModel.userNickname.get()).navigation(activity)
        } else {
            UtEventUtil.onEvent(UtEventUtil.EVENT_DL_LL, mutableMapOf("path" to "mine"))
            ARouter.getInstance().build("/mine/activity/LoginActivity").navigation()
        }
    }

    /**
     * Toggles the copy affordance on the ID line: when logged in it adds a trailing icon and a
     * copy action; otherwise it removes both.
     */
    private fun initUserNumber(loginStatus: Boolean) {
        if (loginStatus) {
            val drawable = ContextCompat.getDrawable(requireContext(), R.mipmap.ic_copy_img)
            // `setCompoundDrawables` uses the drawable's own bounds, so without this step the icon
            // would have zero size.
            drawable?.apply { setBounds(0, 0, minimumWidth, minimumHeight) }
            mDatabind.userIdView.setCompoundDrawables(null, null, drawable, null)
            // 复制ID
            mDatabind.userIdView.setOnClickListener { CmUtil.copy(userId ?: "") }


        } else {
            mDatabind.userIdView.setCompoundDrawables(null, null, null, null)
            mDatabind.userIdView.setOnClickListener(null)
        }
    }

    /**
     * Shows the hongbao view only when a global config exists; this method never hides it again,
     * so once shown it stays visible.
     */
    private fun isShowHb() {
        BaseApplication.globalConfig?.apply {
            mDatabind.hongbaoView.visible()
            mDatabind.hongbaoEmptyView.gone()
        }
    }

    /**
     * Requests details only when the cache reports a login; otherwise the view keeps whatever
     * `setNoLogin` last set.
     */
    private fun loadData() {
        mViewModel.apply {
            if (CacheUtil.isLogin()) {
                requestUserDetail()
            }
        }
    }

    /**
     * Resets every displayed field to placeholder values and clears `loginStatus`, so all gated
     * clicks route to login until the next successful response.
     */
    private fun setNoLogin() {
        mViewModel.apply {
            userNickname.set("点击登录")
            userKeyId.set("ID:000000")
            bindPhoneStatus.set("")
            userCoin.set("0")
            couponCount.set("0张")
            loginStatus = false
            Glide.with(this@MineMainFragment).load(R.mipmap.icon_avatar_default)
                .apply(RequestOptions().transforms(CenterCrop(), CircleCrop()))
                .into(mDatabind.avatarView)

            initUserNumber(false)
        }
    }

    /**
     * `setNoLogin` runs first so the view shows placeholders until a response arrives, and the
     * observer is registered before the first request is made.
     */
    override fun createObserver() {
        setNoLogin()
        mViewModel.userDetailData.observe(viewLifecycleOwner, object : ResponseObserver<UserDetailResponse>() {
            override fun onFail(code: Int, msg: String) {
                BaseApplication.context
                ToastUtil.show(msg)
            }

            override fun onSuccess(result: UserDetailResponse, msg: String) {
                mViewModel.apply {
                    userNickname.set(result.nickname)
                    // Converts the key ID through a double before rounding; for example, a key ID
                    // of 12345.0 becomes the string "12345".
                    userId = result.keyId.toDouble().roundToInt().toString()
                    userKeyId.set("ID：$userId")
                    // This is the only place `loginStatus` becomes true, so the click gates open
                    // only after a successful detail response.
                    mViewModel.loginStatus = true
                    BaseApplication.ORDER_COUNT = result.orderCount
                    initUserNumber(true)
                    CacheUtil.setStringCache("key_user_phone", result.phone)
                    CacheUtil.setStringCache("key_user_nike", result.nickname)
                    // Skips the avatar load when the fragment is detached and has no context.
                    context?.let {
                        Glide.with(it).load(result.avatar).transition(DrawableTransitionOptions.withCrossFade(500)).error(R.mipmap.icon_avatar_default)
                            .apply(RequestOptions().transforms(CenterCrop(), CircleCrop()))
                            .into(mDatabind.avatarView)
                    }
                }

            }
        })
        loadData()
    }


    /**
     * Resets the view on the UI thread because the subscriber may be called from another thread;
     * if the activity is gone, nothing happens.
     */
    @Subscribe
    fun onEvent(event: TokenInvalidateEvent) {
        activity?.runOnUiThread {
            setNoLogin()
        }
    }

    @Subscribe
    fun onEvent(event: ExitEvent) {
        activity?.runOnUiThread {
            setNoLogin()
        }
    }

    /** 登录成功之后处理逻辑  */
    @Subscribe
    fun onEvent(event: TokenLoginEvent) {
        // Reloads the details after a login, and a successful response then sets `loginStatus` and
        // the avatar.
        loadData()
    }

    override fun initView() {
        mDatabind.proxyClick = ProxyClick()
        mDatabind.viewModel = mViewModel

        mDatabind.userInfoView.setOnClickListener {
            editUserInfo()
        }
        mDatabind.userInfoEntryView.setOnClickListener {
            editUserInfo()
        }
    }

    /**
     * Reloads user details each time the fragment becomes visible, so changes made in other
     * screens appear on return.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        loadData()
        isShowHb()
    }

    /**
     * Builds a centered dialog with zero padding that spans the full screen width. Its button
     * saves a bundled barcode image to the device's media and then closes the dialog.
     */
    fun showWifeAreDialog() {
        val mDialog = Dialog(_mActivity, R.style.WinningDialogStyle)
        val binding = DataBindingUtil.inflate<DialogWifeareGiftBinding>(
            LayoutInflater.from(_mActivity),
            R.layout.dialog_wifeare_gift, null, false
        )
        binding.lifecycleOwner = this
        mDialog.setContentView(binding.root)
        mDialog.show()
        //设置全屏适配
        val window = mDialog.getWindow()
        // The window attributes are changed after `show()`, so these size and gravity settings
        // apply to the window that is already displayed.
        window?.setGravity(Gravity.CENTER)
        window?.decorView
            ?.setPadding(0, 0, 0, 0)
        //获取window属性并配置
        val attributionParams: WindowManager.LayoutParams = window!!.attributes
        attributionParams.width = LayoutParams.MATCH_PARENT
        attributionParams.horizontalMargin = 0f
        window.attributes = attributionParams
        window.decorView
            .setMinimumWidth(resources.displayMetrics.widthPixels)

        binding.giftButton.setOnClickListener {
            // The drawable is cast so its bitmap can be passed to `putBitmapToMedia` under the
            // name "barcode".
            val bmp = ContextCompat.getDrawable(_mActivity, R.mipmap.icon_welfare_barcode) as BitmapDrawable
            BitmapUtil.putBitmapToMedia(_mActivity, "barcode", bmp.bitmap)
            mDialog.dismiss()
        }


    }
}
