/*
 * Binds the main "mine" screen to a MineMainViewModel and a MineMainFragment.ProxyClick. Seven
 * observable view model fields are registered as local fields 0–6. A change in one of them sets
 * its dirty bit through onFieldChange, and executeBindings then rereads only the fields whose own
 * bit, the view model bit or the full-rebind bit is set, pushing text or visibility into the
 * views. A full rebind also attaches eleven ClickListener instances, each routed by its id through
 * _internalCallbackOnClick to a ProxyClick method, and text watchers that copy edited view text
 * back into the view model. Every read and write of the dirty flags happens under
 * synchronized(this).
 */
package com.pelnetor.reward.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickListener;

import com.pelnetor.reward.base.observer.StringObservableField;
import com.pelnetor.reward.mine.R;
import com.pelnetor.reward.mine.vm.MineMainViewModel;

public class FragmentMineMainBindingImpl extends FragmentMineMainBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final android.util.SparseIntArray viewIdIndexMap;
    static {
        // Views found by id fill slots 20–25 of the bindings array. Slots 0–19 are found through
        // the layout's binding tags, which the constructor clears afterwards, and slot 0 is the
        // NestedScrollView root.
        viewIdIndexMap = new android.util.SparseIntArray();
        viewIdIndexMap.put(R.id.iv_title, 20);
        viewIdIndexMap.put(R.id.user_img_layout, 21);
        viewIdIndexMap.put(R.id.iv_user_avatar, 22);
        viewIdIndexMap.put(R.id.cl_user, 23);
        viewIdIndexMap.put(R.id.coin_layout, 24);
        viewIdIndexMap.put(R.id.order_layout, 25);
    }
    /**
     * Inverse binding for tvOrderThirdShow: each text change is copied into viewModel.couponCount,
     * and the edit is not stored when the view model or the field is null. vShopLoginTime feeds
     * the same field through couponCountandroidTextAttrChanged, and executeBindings fills both
     * views from that one field.
     */
    public InverseBindingListener couponCountSecondShowandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(FragmentMineMainBindingImpl.this.tvOrderThirdShow);
            MineMainViewModel viewModel = FragmentMineMainBindingImpl.this.mViewModel;
            if (viewModel != null) {
                StringObservableField couponCount = viewModel.getCouponCount();
                if (couponCount != null) {
                    couponCount.set(text);
                }
            }
        }
    };
    /**
     * Copies tvUserCoinNumber's text into viewModel.userCoin and drops the edit when the view
     * model or the field is null; executeBindings fills the same view from that field.
     */
    public InverseBindingListener userCoinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(FragmentMineMainBindingImpl.this.tvUserCoinNumber);
            MineMainViewModel viewModel = FragmentMineMainBindingImpl.this.mViewModel;
            if (viewModel != null) {
                StringObservableField userCoin = viewModel.getUserCoin();
                if (userCoin != null) {
                    userCoin.set(text);
                }
            }
        }
    };
    /**
     * Copies vShopLoginNumber's text into viewModel.addressCount, the same field executeBindings
     * displays in that view, which makes a two-way loop.
     */
    public InverseBindingListener addressCountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(FragmentMineMainBindingImpl.this.vShopLoginNumber);
            MineMainViewModel viewModel = FragmentMineMainBindingImpl.this.mViewModel;
            if (viewModel != null) {
                StringObservableField addressCount = viewModel.getAddressCount();
                if (addressCount != null) {
                    addressCount.set(text);
                }
            }
        }
    };
    /**
     * Second writer of couponCount, fed by vShopLoginTime rather than tvOrderThirdShow.
     */
    public InverseBindingListener couponCountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(FragmentMineMainBindingImpl.this.vShopLoginTime);
            MineMainViewModel viewModel = FragmentMineMainBindingImpl.this.mViewModel;
            if (viewModel != null) {
                StringObservableField couponCount = viewModel.getCouponCount();
                if (couponCount != null) {
                    couponCount.set(text);
                }
            }
        }
    };
    /**
     * Copies vShopName's text into viewModel.bindPhoneStatus, which executeBindings also displays
     * in vShopName.
     */
    public InverseBindingListener bindPhoneStatusandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(FragmentMineMainBindingImpl.this.vShopName);
            MineMainViewModel viewModel = FragmentMineMainBindingImpl.this.mViewModel;
            if (viewModel != null) {
                StringObservableField bindPhoneStatus = viewModel.getBindPhoneStatus();
                if (bindPhoneStatus != null) {
                    bindPhoneStatus.set(text);
                }
            }
        }
    };
    // Dirty bits: 0x1-0x40 observable view model fields, 0x80 proxyClick, 0x100 viewModel, 0x200 full rebind.
    public long mDirtyFlags = -1L;
    /**
     * These six views are held here rather than in the superclass; the constructor assigns them
     * from slots 10, 12, 4, 5, 8 and 9 and clears their tags.
     */
    @NonNull
    public final TextView tvOrderThird;
    @NonNull
    public final TextView tvOrderThirdShow;
    @NonNull
    public final LinearLayout tvUserCoin;
    @NonNull
    public final TextView tvUserCoinNumber;
    @NonNull
    public final TextView vEvaluateText;
    @NonNull
    public final TextView vExchangeText;
    /**
     * Each callback is built once in the constructor and attached only on a full rebind. Its
     * ClickListener id selects the case in _internalCallbackOnClick: for example, mCallback6
     * carries id 7, is attached to ctlAddr and ends in onAddressClick.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback11;

    public FragmentMineMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: slot 0 is the root, slots 1–19 are the tagged views and slots 20–25 are the
        // views in viewIdIndexMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, viewIdIndexMap));
    }
    private FragmentMineMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields registered through updateRegistration with ids 0–6.
        // The views that follow fill the superclass fields in the order of its constructor.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[21]
            );
        // Clearing each view's tag removes the binding tag mapBindings used to find it, which
        // frees the tag for other uses.
        this.ctlAddr.setTag(null);
        this.ctlCoupon.setTag(null);
        this.ctlEvaluate.setTag(null);
        this.ctlExchange.setTag(null);
        this.ctlNeedSend.setTag(null);
        this.ctlNeedTake.setTag(null);
        this.ivAvatarEdit.setTag(null);
        this.ivAvatarVIp.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.tvOrderThird = (android.widget.TextView) bindings[10];
        this.tvOrderThird.setTag(null);
        this.tvOrderThirdShow = (android.widget.TextView) bindings[12];
        this.tvOrderThirdShow.setTag(null);
        this.tvUserCoin = (android.widget.LinearLayout) bindings[4];
        this.tvUserCoin.setTag(null);
        this.tvUserCoinNumber = (android.widget.TextView) bindings[5];
        this.tvUserCoinNumber.setTag(null);
        this.vEvaluateText = (android.widget.TextView) bindings[8];
        this.vEvaluateText.setTag(null);
        this.vExchangeText = (android.widget.TextView) bindings[9];
        this.vExchangeText.setTag(null);
        this.vShopLoginNumber.setTag(null);
        this.vShopLoginTime.setTag(null);
        this.vShopName.setTag(null);
        this.tvUserNickname.setTag(null);
        this.tvUserKeyId.setTag(null);
        // Links this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 2);
        // Each ClickListener id is the sourceId switched on in _internalCallbackOnClick.
        // mCallback1 above has id 2, while mCallback11 has id 1.
        mCallback2 = new ClickListener(this, 3);
        mCallback3 = new ClickListener(this, 4);
        mCallback4 = new ClickListener(this, 5);
        mCallback5 = new ClickListener(this, 6);
        mCallback6 = new ClickListener(this, 7);
        mCallback7 = new ClickListener(this, 8);
        mCallback8 = new ClickListener(this, 9);
        mCallback9 = new ClickListener(this, 10);
        mCallback10 = new ClickListener(this, 11);
        mCallback11 = new ClickListener(this, 1);
        // invalidateAll runs after every callback is assigned, because the full rebind it
        // schedules attaches those callbacks to views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is inside every mask in executeBindings, so this one bit rereads all seven
                // fields and attaches the click listeners and text watchers. The initial -1L has
                // every bit set and triggers the same work.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x80 from setProxyClick, which
            // executeBindings clears without any view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, and field N maps
        // to dirty bit 1 << N, so 0 gives 0x1 and 6 gives 0x40. An unknown id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCouponCount((com.pelnetor.reward.base.observer.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelAvatarEditVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelBindPhoneStatus((com.pelnetor.reward.base.observer.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelUserCoin((com.pelnetor.reward.base.observer.StringObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelAddressCount((com.pelnetor.reward.base.observer.StringObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelUserKeyId((com.pelnetor.reward.base.observer.StringObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelUserNickname((com.pelnetor.reward.base.observer.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCouponCount(com.pelnetor.reward.base.observer.StringObservableField ViewModelCouponCount, int fieldId) {
        // fieldId 0 is the all-properties id that an observable field raises when it is set.
        // Returning true makes the framework schedule a rebind, while any other property id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelAvatarEditVisible(androidx.databinding.ObservableInt ViewModelAvatarEditVisible, int fieldId) {
        // The same rule applies to the ObservableInt holding the avatar visibility: a set raises
        // id 0 and marks 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelBindPhoneStatus(com.pelnetor.reward.base.observer.StringObservableField ViewModelBindPhoneStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelUserCoin(com.pelnetor.reward.base.observer.StringObservableField ViewModelUserCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelAddressCount(com.pelnetor.reward.base.observer.StringObservableField ViewModelAddressCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelUserKeyId(com.pelnetor.reward.base.observer.StringObservableField ViewModelUserKeyId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelUserNickname(com.pelnetor.reward.base.observer.StringObservableField ViewModelUserNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is proxyClick and id 2 is viewModel, and any other id returns false. A
        // value of the wrong type fails on the cast with ClassCastException.
        if (1 == variableId) {
            setProxyClick((com.pelnetor.reward.mine.ui.fragment.MineMainFragment.ProxyClick) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.pelnetor.reward.mine.vm.MineMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.pelnetor.reward.mine.ui.fragment.MineMainFragment.ProxyClick ProxyClick) {
        // No branch of executeBindings tests 0x80, and clicks read mProxyClick when they fire, so
        // a new handler takes effect on the next click with no view updates.
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Lets observers of this binding learn that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelnetor.reward.mine.vm.MineMainViewModel ViewModel) {
        // 0x100 is in every per-field mask, so a new view model rereads all seven fields and moves
        // each registration from the old field objects to the new ones. A null view model leaves
        // every text null and the visibility at 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives while
            // the views are being updated sets a fresh bit and causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnetor.reward.base.observer.StringObservableField viewModelCouponCount = null;
        java.lang.String viewModelCouponCountGet = null;
        androidx.databinding.ObservableInt viewModelAvatarEditVisible = null;
        java.lang.String viewModelUserKeyIdGet = null;
        java.lang.String viewModelNicknameGet = null;
        com.pelnetor.reward.base.observer.StringObservableField viewModelBindPhoneStatus = null;
        java.lang.String viewModelUserCoinGet = null;
        com.pelnetor.reward.base.observer.StringObservableField viewModelUserNickname = null;
        com.pelnetor.reward.base.observer.StringObservableField viewModelUserKeyId = null;
        int viewModelAvatarEditVisibleGet = 0;
        com.pelnetor.reward.base.observer.StringObservableField viewModelUserCoin = null;
        java.lang.String viewModelAddressCountGet = null;
        java.lang.String viewModelBindPhoneStatusGet = null;
        com.pelnetor.reward.base.observer.StringObservableField viewModelAddressCount = null;
        // mViewModel is read once, so every field below comes from the same view model even if
        // setViewModel runs during the pass.
        com.pelnetor.reward.mine.vm.MineMainViewModel viewModel = mViewModel;

        // 0x37f covers the field bits 0x1–0x40, 0x100 and 0x200, but not 0x80. For example, if
        // only couponCount changed the flags are 0x1, so only the 0x301 block below runs and the
        // other fields stay unread.
        if ((dirtyFlags & 0x37fL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponCount
                        viewModelCouponCount = viewModel.getCouponCount();
                    }
                    // Registering even when the field is null lets updateRegistration drop the
                    // listener on a field that is no longer in use, so only the current field
                    // reports to onFieldChange case 0.
                    updateRegistration(0, viewModelCouponCount);


                    if (viewModelCouponCount != null) {
                        // read viewModel.couponCount.get()
                        viewModelCouponCountGet = viewModelCouponCount.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarEditVisible
                        viewModelAvatarEditVisible = viewModel.getAvatarEditVisible();
                    }
                    updateRegistration(1, viewModelAvatarEditVisible);


                    // With no view model or no field the value stays 0, which is View.VISIBLE, so
                    // ivAvatarVIp and tvUserKeyId are shown by default.
                    if (viewModelAvatarEditVisible != null) {
                        // read viewModel.avatarEditVisible.get()
                        viewModelAvatarEditVisibleGet = viewModelAvatarEditVisible.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bindPhoneStatus
                        viewModelBindPhoneStatus = viewModel.getBindPhoneStatus();
                    }
                    updateRegistration(2, viewModelBindPhoneStatus);


                    if (viewModelBindPhoneStatus != null) {
                        // read viewModel.bindPhoneStatus.get()
                        viewModelBindPhoneStatusGet = viewModelBindPhoneStatus.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userCoin
                        viewModelUserCoin = viewModel.getUserCoin();
                    }
                    updateRegistration(3, viewModelUserCoin);


                    if (viewModelUserCoin != null) {
                        // read viewModel.userCoin.get()
                        viewModelUserCoinGet = viewModelUserCoin.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressCount
                        viewModelAddressCount = viewModel.getAddressCount();
                    }
                    updateRegistration(4, viewModelAddressCount);


                    if (viewModelAddressCount != null) {
                        // read viewModel.addressCount.get()
                        viewModelAddressCountGet = viewModelAddressCount.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userKeyId
                        viewModelUserKeyId = viewModel.getUserKeyId();
                    }
                    updateRegistration(5, viewModelUserKeyId);


                    if (viewModelUserKeyId != null) {
                        // read viewModel.userKeyId.get()
                        viewModelUserKeyIdGet = viewModelUserKeyId.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userNickname
                        viewModelUserNickname = viewModel.getUserNickname();
                    }
                    updateRegistration(6, viewModelUserNickname);


                    if (viewModelUserNickname != null) {
                        // read viewModel.userNickname.get()
                        viewModelNicknameGet = viewModelUserNickname.get();
                    }
            }
        }

        // Listeners and watchers are attached only on a full rebind because the callbacks are
        // final and the inverse listeners look up mViewModel each time they fire.
        if ((dirtyFlags & 0x200L) != 0) {

            // Click wiring: ctlAddr has id 7 (address), ctlCoupon has id 2 and ivAvatarEdit has id
            // 6 (both coupon), ctlEvaluate has id 10, ctlExchange id 9, ctlNeedSend id 8 and
            // ctlNeedTake id 11.
            this.ctlAddr.setOnClickListener(mCallback6);
            this.ctlCoupon.setOnClickListener(mCallback1);
            this.ctlEvaluate.setOnClickListener(mCallback9);
            this.ctlExchange.setOnClickListener(mCallback8);
            this.ctlNeedSend.setOnClickListener(mCallback7);
            this.ctlNeedTake.setOnClickListener(mCallback10);
            this.ivAvatarEdit.setOnClickListener(mCallback5);
            // The order rows have order ids 3, 5 and 4, which become onMineOrderClick with index
            // 0, 2 and 1; tvUserCoin has id 1.
            this.vEvaluateText.setOnClickListener(mCallback2);
            this.tvOrderThird.setOnClickListener(mCallback4);
            this.vExchangeText.setOnClickListener(mCallback3);
            this.tvUserCoin.setOnClickListener(mCallback11);
            // Only the inverse listener is given, so each change to the view's text is passed to
            // the view model through it and the other three hooks stay empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvOrderThirdShow, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, couponCountSecondShowandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvUserCoinNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userCoinandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vShopLoginNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressCountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vShopLoginTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, couponCountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vShopName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bindPhoneStatusandroidTextAttrChanged);
        }
        // Both views take the same int, so avatarEditVisible shows or hides ivAvatarVIp and
        // tvUserKeyId together.
        if ((dirtyFlags & 0x302L) != 0) {

            this.ivAvatarVIp.setVisibility(viewModelAvatarEditVisibleGet);
            this.tvUserKeyId.setVisibility(viewModelAvatarEditVisibleGet);
        }
        // One couponCount value is written into two views, tvOrderThirdShow and vShopLoginTime.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderThirdShow, viewModelCouponCountGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vShopLoginTime, viewModelCouponCountGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserCoinNumber, viewModelUserCoinGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vShopLoginNumber, viewModelAddressCountGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vShopName, viewModelBindPhoneStatusGet);
        }
        // tvUserNickname has no text watcher, so its text flows only from the view model to the
        // view.
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNickname, viewModelNicknameGet);
        }
        // tvUserKeyId has no text watcher either, so edits to it are never copied back.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserKeyId, viewModelUserKeyIdGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mProxyClick is read once so every check and call in a case uses the same handler; a
        // click that comes before setProxyClick, or after it is set to null, does nothing.
        com.pelnetor.reward.mine.ui.fragment.MineMainFragment.ProxyClick proxyClick = mProxyClick;
        com.pelnetor.reward.mine.ui.fragment.MineMainFragment.ProxyClick proxyClickOnCouponClickJavaLangObjectNull = null;
        com.pelnetor.reward.mine.ui.fragment.MineMainFragment.ProxyClick proxyClickOnMineOrderClickJavaLangObjectNull2Int2 = null;
        com.pelnetor.reward.mine.ui.fragment.MineMainFragment.ProxyClick proxyClickOnMineOrderClickJavaLangObjectNull1Int1 = null;
        com.pelnetor.reward.mine.ui.fragment.MineMainFragment.ProxyClick proxyClickOnMineOrderClickJavaLangObjectNull0Int0 = null;
        boolean proxyClickOnMineOrderClickJavaLangObjectNullProxyClickOnMineOrderClick0IntInt = false;
        boolean proxyClickOnCouponClickProxyClickJavaLangObjectNull = false;
        boolean proxyClickOnHaniCoinClickProxyClickJavaLangObjectNull = false;
        boolean proxyClickJavaLangObjectNull = false;
        boolean proxyClickOnMineOrderClickJavaLangObjectNullProxyClickOnMineOrderClick2IntInt = false;
        boolean proxyClickOnAddressClickProxyClickJavaLangObjectNull = false;
        boolean proxyClickOnMineOrderClickJavaLangObjectNullProxyClickOnMineOrderClick1IntInt = false;
        boolean proxyClickOnSettingClickProxyClickJavaLangObjectNull = false;
        boolean proxyClickOnPhoneBindClickProxyClickJavaLangObjectNull = false;
        boolean proxyClickOnWxClickProxyClickJavaLangObjectNull = false;



        // sourceId is the id the ClickListener was built with, and an id with no case does
        // nothing.
        switch(sourceId) {
            // Id 9 comes from mCallback8 on ctlExchange.
            case 9: {
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {



                    proxyClick.onWifeAreGroupClick();
                }
                break;
            }
            // Id 5 comes from mCallback4 on tvOrderThird and passes order index 2.
            case 5: {
                proxyClickOnMineOrderClickJavaLangObjectNull2Int2 = (proxyClick);
                proxyClickOnMineOrderClickJavaLangObjectNullProxyClickOnMineOrderClick2IntInt = (proxyClickOnMineOrderClickJavaLangObjectNull2Int2) != (null);
                if (proxyClickOnMineOrderClickJavaLangObjectNullProxyClickOnMineOrderClick2IntInt) {



                    proxyClickOnMineOrderClickJavaLangObjectNull2Int2.onMineOrderClick(2);
                }
                break;
            }
            // Id 10 comes from mCallback9 on ctlEvaluate.
            case 10: {
                proxyClickOnWxClickProxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickOnWxClickProxyClickJavaLangObjectNull) {



                    proxyClick.onWxClick();
                }
                break;
            }
            // Id 6 comes from mCallback5 on ivAvatarEdit and calls the same handler as id 2.
            case 6: {
                proxyClickOnCouponClickProxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickOnCouponClickProxyClickJavaLangObjectNull) {



                    proxyClick.onCouponClick();
                }
                break;
            }
            // Id 3 comes from mCallback2 on vEvaluateText and passes order index 0.
            case 3: {
                proxyClickOnMineOrderClickJavaLangObjectNull0Int0 = (proxyClick);
                proxyClickOnMineOrderClickJavaLangObjectNullProxyClickOnMineOrderClick0IntInt = (proxyClickOnMineOrderClickJavaLangObjectNull0Int0) != (null);
                if (proxyClickOnMineOrderClickJavaLangObjectNullProxyClickOnMineOrderClick0IntInt) {



                    proxyClickOnMineOrderClickJavaLangObjectNull0Int0.onMineOrderClick(0);
                }
                break;
            }
            // Id 11 comes from mCallback10 on ctlNeedTake.
            case 11: {
                proxyClickOnSettingClickProxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickOnSettingClickProxyClickJavaLangObjectNull) {



                    proxyClick.onSettingClick();
                }
                break;
            }
            // Id 7 comes from mCallback6 on ctlAddr.
            case 7: {
                proxyClickOnAddressClickProxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickOnAddressClickProxyClickJavaLangObjectNull) {



                    proxyClick.onAddressClick();
                }
                break;
            }
            // Id 2 comes from mCallback1 on ctlCoupon.
            case 2: {
                proxyClickOnCouponClickJavaLangObjectNull = (proxyClick);
                proxyClickOnCouponClickProxyClickJavaLangObjectNull = (proxyClickOnCouponClickJavaLangObjectNull) != (null);
                if (proxyClickOnCouponClickProxyClickJavaLangObjectNull) {



                    proxyClickOnCouponClickJavaLangObjectNull.onCouponClick();
                }
                break;
            }
            // Id 8 comes from mCallback7 on ctlNeedSend.
            case 8: {
                proxyClickOnPhoneBindClickProxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickOnPhoneBindClickProxyClickJavaLangObjectNull) {



                    proxyClick.onPhoneBindClick();
                }
                break;
            }
            // Id 4 comes from mCallback3 on vExchangeText and passes order index 1.
            case 4: {
                proxyClickOnMineOrderClickJavaLangObjectNull1Int1 = (proxyClick);
                proxyClickOnMineOrderClickJavaLangObjectNullProxyClickOnMineOrderClick1IntInt = (proxyClickOnMineOrderClickJavaLangObjectNull1Int1) != (null);
                if (proxyClickOnMineOrderClickJavaLangObjectNullProxyClickOnMineOrderClick1IntInt) {



                    proxyClickOnMineOrderClickJavaLangObjectNull1Int1.onMineOrderClick(1);
                }
                break;
            }
            // Id 1 comes from mCallback11 on the tvUserCoin layout.
            case 1: {
                proxyClickOnHaniCoinClickProxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickOnHaniCoinClickProxyClickJavaLangObjectNull) {



                    proxyClick.onHaniCoinClick();
                }
                break;
            }
        }
    }
}
