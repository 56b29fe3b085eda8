/*
 * Binds the roll detail layout to a RollRoomDetailViewModel and a
 * RollRoomDetailActivity.ProxyClick. The view model's rewardCoins and rewardCount string fields
 * fill two text views and are written back from them when their text changes. Two click callbacks
 * share one handler: the reward row opens the reward pool page and the join view joins the roll,
 * each using the proxy as it stands at click time. Setters and field-change hooks only set bits in
 * mDirtyFlags under a lock on this object; executeBindings consumes those bits and does the view
 * work.
 */
package com.pelnetor.reward.roll.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelnetor.reward.roll.R;

import callback.CouponFragmentCallback;

public class ActivityRollDetailBindingImpl extends ActivityRollDetailBinding implements CouponFragmentCallback.Listener {

    /**
     * Maps 28 layout ids without expressions to slots 5 through 32; slots 0 to 4 are the root, the
     * reward row, the count text, the coin text and the join view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_roll_detail_top, 5);
        sViewsWithIds.put(R.id.ll_roll_reward_time, 6);
        sViewsWithIds.put(R.id.tv_reward_time_info, 7);
        sViewsWithIds.put(R.id.tv_roll_open_luck_time, 8);
        sViewsWithIds.put(R.id.tv_remaining_day, 9);
        sViewsWithIds.put(R.id.tv_remaining_day_text, 10);
        sViewsWithIds.put(R.id.tv_remaining_hour, 11);
        sViewsWithIds.put(R.id.tv_remaining_hour_text, 12);
        sViewsWithIds.put(R.id.tv_remaining_min, 13);
        sViewsWithIds.put(R.id.tv_remaining_min_text, 14);
        sViewsWithIds.put(R.id.iv_roll_type, 15);
        sViewsWithIds.put(R.id.tv_roll_type_text, 16);
        sViewsWithIds.put(R.id.ic_bg_roll_detail_tips, 17);
        sViewsWithIds.put(R.id.ic_roll_type_tips, 18);
        sViewsWithIds.put(R.id.space_evenly, 19);
        sViewsWithIds.put(R.id.iv_icon_official, 20);
        sViewsWithIds.put(R.id.tv_roll_name, 21);
        sViewsWithIds.put(R.id.tv_roll_remark_info, 22);
        sViewsWithIds.put(R.id.iv_bg_roll_reward, 23);
        sViewsWithIds.put(R.id.iv_roll_reward_title, 24);
        sViewsWithIds.put(R.id.rv_reward, 25);
        sViewsWithIds.put(R.id.space_between, 26);
        sViewsWithIds.put(R.id.iv_bg_reward_hot, 27);
        sViewsWithIds.put(R.id.ic_bg_reward_hot_top, 28);
        sViewsWithIds.put(R.id.ic_bg_reward_hot_tag, 29);
        sViewsWithIds.put(R.id.tv_roll_reward_hot_num, 30);
        sViewsWithIds.put(R.id.rv_avatar, 31);
        sViewsWithIds.put(R.id.space, 32);
    }
    /**
     * Click listener for the join view, source id 2.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Click listener for the reward row, source id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    public InverseBindingListener rewardCoinsListener = new InverseBindingListener() {
        // When rewardCoinsText changes, its current text is stored into viewModel.rewardCoins.
        // With no view model, or a null rewardCoins field, the typed text is kept only by the
        // view.
        @Override
        public void onChange() {
            // Inverse of viewModel.rewardCoins.get()
            //         is viewModel.rewardCoins.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(rewardCoinsText);
            // viewModel.rewardCoins != null
            boolean viewModelRewardCoinsJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pelnetor.reward.roll.vm.RollRoomDetailViewModel viewModel = mViewModel;
            // viewModel.rewardCoins
            com.pelnetor.reward.base.observer.StringObservableField viewModelRewardCoins = null;


            // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.rewardCoins
                viewModelRewardCoins = viewModel.getRewardCoins();
                // read viewModel.rewardCoins != null
                viewModelRewardCoinsJavaLangObjectNull = (viewModelRewardCoins) != (null);
                if (viewModelRewardCoinsJavaLangObjectNull) {

                    viewModelRewardCoins.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener rewardCountListener = new InverseBindingListener() {
        // Same write-back, from rewardCountText into viewModel.rewardCount, with the same drop
        // when the view model or field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.rewardCount.get()
            //         is viewModel.rewardCount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(rewardCountText);
            // viewModel.rewardCount != null
            boolean viewModelRewardCountJavaLangObjectNull = false;
            // viewModel
            com.pelnetor.reward.roll.vm.RollRoomDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rewardCount
            com.pelnetor.reward.base.observer.StringObservableField viewModelRewardCount = null;


            // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.rewardCount
                viewModelRewardCount = viewModel.getRewardCount();
                // read viewModel.rewardCount != null
                viewModelRewardCountJavaLangObjectNull = (viewModelRewardCount) != (null);
                if (viewModelRewardCountJavaLangObjectNull) {

                    viewModelRewardCount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    /**
     * The view tree is mapped into 33 slots, 0 through 32.
     */
    public ActivityRollDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    private ActivityRollDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two registration slots: 0 for rewardCoins and 1 for
        // rewardCount. The casts follow the base constructor's parameter order; a mismatch would
        // put a view in the wrong field or fail a cast.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            );
        // Tags on the four held views and the root layout are cleared once the views are found.
        this.llRollReward.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.rewardCoinsText.setTag(null);
        this.rewardCountText.setTag(null);
        this.tvRollJoin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new CouponFragmentCallback(this, 2);
        mCallback1 = new CouponFragmentCallback(this, 1);
        // Requested only after both callbacks exist, because the first pass hands them to the
        // views.
        invalidateAll();
    }

    /**
     * Resets the flags to exactly 0x10; since every mask in executeBindings includes 0x10, the
     * next pass rebinds text, watchers and click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit set by a setter, a field change or invalidateAll is still unconsumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes id 1 to setProxyClick and id 2 to setViewModel; other ids return false. A value of
     * the wrong class throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setProxyClick((com.pelnetor.reward.roll.ui.activity.RollRoomDetailActivity.ProxyClick) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.pelnetor.reward.roll.vm.RollRoomDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which no mask in executeBindings tests; the stored proxy is used the next time
     * either view is clicked.
     */
    @Override
    public void setProxyClick(@Nullable com.pelnetor.reward.roll.ui.activity.RollRoomDetailActivity.ProxyClick ProxyClick) {

        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is part of 0x19 and 0x1a, so both reward fields are fetched from the new view model
     * and re-registered; a null view model leaves both text views with null text.
     */
    @Override
    public void setViewModel(@Nullable com.pelnetor.reward.roll.vm.RollRoomDetailViewModel ViewModel) {

        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot; here slot 0 is rewardCoins and slot 1 rewardCount.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRewardCoins((com.pelnetor.reward.base.observer.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelRewardCount((com.pelnetor.reward.base.observer.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRewardCoins(com.pelnetor.reward.base.observer.StringObservableField ViewModelRewardCoins, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true to ask for a rebind; any other property id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRewardCount(com.pelnetor.reward.base.observer.StringObservableField ViewModelRewardCount, int fieldId) {
        // As above for rewardCount, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed while holding the lock, then views are written outside it, so a
     * change that lands mid-pass sets new bits for a later pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.rewardCoins != null
        boolean viewModelRewardCoinsJavaLangObjectNull = false;
        // viewModel.rewardCoins.get()
        java.lang.String viewModelRewardCoinsGet = null;
        // viewModel.rewardCount.get()
        java.lang.String viewModelRewardCountGet = null;
        // viewModel.rewardCount != null
        boolean viewModelRewardCountJavaLangObjectNull = false;
        // viewModel
        com.pelnetor.reward.roll.vm.RollRoomDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.rewardCoins
        com.pelnetor.reward.base.observer.StringObservableField viewModelRewardCoins = null;
        // viewModel.rewardCount
        com.pelnetor.reward.base.observer.StringObservableField viewModelRewardCount = null;

        // 0x1b = rewardCoins 0x1 | rewardCount 0x2 | view model 0x8 | full pass 0x10; when only
        // 0x4 is set, no view-model read happens.
        if ((dirtyFlags & 0x1bL) != 0) {


                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            // 0x19 means rewardCoins, view model or full pass. A rewardCount-only change (0x2)
            // gives 0x2 & 0x19 = 0 and leaves rewardCoins untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModelJavaLangObjectNull) {
                    // read viewModel.rewardCoins
                    viewModelRewardCoins = viewModel.getRewardCoins();
                }
                // Moves slot 0's watch to the current rewardCoins field, or drops it when there is
                // none.
                updateRegistration(0, viewModelRewardCoins);
                // read viewModel.rewardCoins != null
                viewModelRewardCoinsJavaLangObjectNull = (viewModelRewardCoins) != (null);
                if(viewModelRewardCoinsJavaLangObjectNull) {
                    // read viewModel.rewardCoins.get()
                    viewModelRewardCoinsGet = viewModelRewardCoins.get();
                }
            }
            // 0x1a selects rewardCount, view model or full pass.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModelJavaLangObjectNull) {
                    // read viewModel.rewardCount
                    viewModelRewardCount = viewModel.getRewardCount();
                }
                updateRegistration(1, viewModelRewardCount);
                // read viewModel.rewardCount != null
                viewModelRewardCountJavaLangObjectNull = (viewModelRewardCount) != (null);
                if(viewModelRewardCountJavaLangObjectNull) {
                    // read viewModel.rewardCount.get()
                    viewModelRewardCountGet = viewModelRewardCount.get();
                }
            }
        }
        // Runs only after invalidateAll, including the constructor's call, so listeners and
        // watchers are not reattached on ordinary field changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.llRollReward.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rewardCoinsText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)rewardCoinsListener );
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rewardCountText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)rewardCountListener );
            this.tvRollJoin.setOnClickListener(mCallback2);
        }
        // Uses the same 0x19 mask that decided whether rewardCoins was read, so the text written
        // is always the value fetched in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardCoinsText, viewModelRewardCoinsGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardCountText, viewModelRewardCountGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 comes from the reward row and opens the reward pool; source 2 comes from the
        // join view and joins the roll. Any other id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // proxyClick
                com.pelnetor.reward.roll.ui.activity.RollRoomDetailActivity.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;

                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                // A click before a proxy is set is dropped.
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.openRewardPoolPage();
                }
                break;
            }
            case 2: {
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick
                com.pelnetor.reward.roll.ui.activity.RollRoomDetailActivity.ProxyClick proxyClick = mProxyClick;

                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.onJoinRoll();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rewardCoins
        flag 1 (0x2L): viewModel.rewardCount
        flag 2 (0x4L): proxyClick
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
