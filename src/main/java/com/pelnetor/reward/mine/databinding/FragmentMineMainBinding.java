/*
 * Gives the mine tab typed access to its entry rows, user texts and images, and to its click
 * handler and view model. The constructor takes nineteen views in layout order and stores most
 * under their own names; several are stored under second names as well or instead. userIdView is
 * the same view as tvUserKeyId and hongbaoView the same as ctlExchange, while avatarView,
 * userInfoView, userInfoEntryView and hongbaoEmptyView hold ivUserAvatar, clUser, userImgLayout
 * and ivTitle. The setters are abstract; the getters return the protected fields, which are null
 * until assigned.
 */
package com.pelnetor.reward.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the mine tab. The entry rows call the click variable; the user texts follow the view
 * model. The fragment also reads the ID text, the avatar, the user rows and the welfare entry.
 */
public abstract class FragmentMineMainBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout ctlAddr;
    @NonNull
    public final LinearLayout ctlCoupon;
    @NonNull
    public final LinearLayout ctlEvaluate;
    @NonNull
    public final LinearLayout ctlExchange;
    @NonNull
    public final LinearLayout ctlNeedSend;
    @NonNull
    public final LinearLayout ctlNeedTake;
    @NonNull
    public final LinearLayout ivAvatarEdit;
    @NonNull
    public final ImageView ivAvatarVIp;
    @NonNull
    public final TextView vShopLoginNumber;
    @NonNull
    public final TextView vShopLoginTime;
    @NonNull
    public final TextView vShopName;
    @NonNull
    public final TextView tvUserNickname;
    @NonNull
    public final TextView tvUserKeyId;
    @NonNull
    public final TextView userIdView;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final LinearLayout userInfoView;
    @NonNull
    public final FrameLayout userInfoEntryView;
    @NonNull
    public final LinearLayout hongbaoView;
    @NonNull
    public final ImageView hongbaoEmptyView;

    /**
     * Read back through getProxyClick; the abstract setProxyClick is what assigns it.
     */
    @Bindable
    protected com.pelnetor.reward.mine.ui.fragment.MineMainFragment.ProxyClick mProxyClick;

    @Bindable
    protected com.pelnetor.reward.mine.vm.MineMainViewModel mViewModel;

    /**
     * coinLayout and orderLayout are received but get no field under any name.
     */
    public FragmentMineMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout ctlAddr,
            LinearLayout ctlCoupon,
            LinearLayout ctlEvaluate,
            LinearLayout ctlExchange,
            LinearLayout ctlNeedSend,
            LinearLayout ctlNeedTake,
            LinearLayout clUser,
            LinearLayout coinLayout,
            LinearLayout ivAvatarEdit,
            ImageView ivAvatarVIp,
            ImageView ivTitle,
            ImageView ivUserAvatar,
            LinearLayout orderLayout,
            TextView vShopLoginNumber,
            TextView vShopLoginTime,
            TextView vShopName,
            TextView tvUserNickname,
            TextView tvUserKeyId,
            FrameLayout userImgLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctlAddr = ctlAddr;
        this.ctlCoupon = ctlCoupon;
        this.ctlEvaluate = ctlEvaluate;
        this.ctlExchange = ctlExchange;
        this.ctlNeedSend = ctlNeedSend;
        this.ctlNeedTake = ctlNeedTake;
        this.ivAvatarEdit = ivAvatarEdit;
        this.ivAvatarVIp = ivAvatarVIp;
        this.vShopLoginNumber = vShopLoginNumber;
        this.vShopLoginTime = vShopLoginTime;
        this.vShopName = vShopName;
        this.tvUserNickname = tvUserNickname;
        this.tvUserKeyId = tvUserKeyId;
        // This is a second reference to the same TextView as tvUserKeyId, so text or visibility
        // set through either name shows on that one view.
        this.userIdView = tvUserKeyId;
        this.avatarView = ivUserAvatar;
        this.userInfoView = clUser;
        this.userInfoEntryView = userImgLayout;
        // hongbaoView and ctlExchange are one LinearLayout, so hiding the welfare entry through
        // either name also hides the exchange row.
        this.hongbaoView = ctlExchange;
        // hongbaoEmptyView is the layout's ivTitle image, which has no field under its own name.
        this.hongbaoEmptyView = ivTitle;
    }

    public abstract void setProxyClick(@Nullable com.pelnetor.reward.mine.ui.fragment.MineMainFragment.ProxyClick proxyClick);

    @Nullable
    public com.pelnetor.reward.mine.ui.fragment.MineMainFragment.ProxyClick getProxyClick() {
        return mProxyClick;
    }

    public abstract void setViewModel(@Nullable com.pelnetor.reward.mine.vm.MineMainViewModel viewModel);

    @Nullable
    public com.pelnetor.reward.mine.vm.MineMainViewModel getViewModel() {
        return mViewModel;
    }
}
