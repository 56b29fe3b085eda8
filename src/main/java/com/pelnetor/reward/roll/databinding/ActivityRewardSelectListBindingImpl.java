/*
 * Connects the reward selection layout to a RollRewardSelectViewModel and a ProxyClick. Setting
 * either variable, or a change in the view model's two string fields, sets bits in mDirtyFlags and
 * asks for a rebind. executeBindings then reads the fields, moves the observer registrations and
 * writes the text views. Edits typed into those views travel back through the two inverse
 * listeners. Clicks on the confirm view reach _internalCallbackOnClick, which reads mProxyClick at
 * click time. mDirtyFlags is shared by all these paths and is read or changed under a lock on this
 * object.
 */
package com.pelnetor.reward.roll.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelnetor.reward.roll.R;

import callback.CouponFragmentCallback;

/**
 * Binds the reward selection screen. Two text views round-trip with the view model's selectCount
 * and selectAmount fields, and confirm clicks go to the proxy's onSelect. The class is also the
 * Listener for the callback it creates.
 */
public class ActivityRewardSelectListBindingImpl extends ActivityRewardSelectListBinding implements CouponFragmentCallback.Listener {

    /**
     * Layout ids of views that carry no expressions, mapped to their slots in the array
     * mapBindings fills: toolbar 4, list 5, bottom bar 6. Slots 0 to 3 are the root, the two text
     * views and the confirm view, as the constructor reads them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_toolbar, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
        sViewsWithIds.put(R.id.ll_bottom, 6);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener selectAmountListener = new InverseBindingListener() {
        // Runs when rewardCoinsText's text changes, once executeBindings has attached it as a
        // watcher, and copies the current text into vm.selectAmount. With no view model, or a null
        // selectAmount, the edit is dropped and only the view holds it.
        @Override
        public void onChange() {
            // Inverse of vm.selectAmount.get()
            //         is vm.selectAmount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(rewardCoinsText);
            // vm.selectAmount != null
            boolean vmSelectAmountJavaLangObjectNull = false;
            // vm.selectAmount
            com.pelnetor.reward.base.observer.StringObservableField vmSelectAmount = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.pelnetor.reward.roll.vm.RollRewardSelectViewModel vm = mRewardSelectViewModel;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmSelectAmount = vm.getSelectAmount();

                vmSelectAmountJavaLangObjectNull = (vmSelectAmount) != (null);
                if (vmSelectAmountJavaLangObjectNull) {

                    vmSelectAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener selectCountListener = new InverseBindingListener() {
        // Same write-back, from rewardCountText into vm.selectCount, with the same silent drop
        // when the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of vm.selectCount.get()
            //         is vm.selectCount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(rewardCountText);
            // vm.selectCount != null
            boolean vmSelectCountJavaLangObjectNull = false;
            // vm.selectCount
            com.pelnetor.reward.base.observer.StringObservableField vmSelectCount = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.pelnetor.reward.roll.vm.RollRewardSelectViewModel vm = mRewardSelectViewModel;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmSelectCount = vm.getSelectCount();

                vmSelectCountJavaLangObjectNull = (vmSelectCount) != (null);
                if (vmSelectCountJavaLangObjectNull) {

                    vmSelectCount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Confirm view from slot 3, held here rather than in the base class; it gets the click
     * listener on the first full rebind.
     */
    @NonNull
    public final TextView tvConfirm;
    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener clickListener;


    /**
     * mapBindings walks the root's view tree into an array of 7 slots, indexed as in sViewsWithIds
     * and the casts below.
     */
    public ActivityRewardSelectListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityRewardSelectListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch: slot 0 for selectCount
        // and slot 1 for selectAmount, matching updateRegistration and onFieldChange. The view
        // arguments must keep the base constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags on the held views are cleared once the views have been located and stored.
        this.rewardCoinsText.setTag(null);
        this.rewardCountText.setTag(null);
        this.tvConfirm = (android.widget.TextView) bindings[3];
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new CouponFragmentCallback(this, 1);
        // Called last so every field is assigned before the first rebind is requested; that first
        // pass sees bit 0x10 and does all the setup.
        invalidateAll();
    }

    /**
     * Overwrites the flags with just 0x10 instead of OR-ing it in. Every mask in executeBindings
     * includes 0x10, e.g. 0x10 & 0x19 = 0x10, so text, watchers and the click listener are all
     * bound again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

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
     * Id 1 is the ProxyClick and id 2 the view model; any other id returns false so the caller
     * knows this layout has no such variable. A value of the wrong class throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setProxyClick((com.pelnetor.reward.roll.ui.activity.RollSelectRewardActivity.ProxyClick) variable);
        }
        else if (2 == variableId) {
            setRewardSelectViewModel((com.pelnetor.reward.roll.vm.RollRewardSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in none of the masks executeBindings tests (0x1b, 0x19, 0x1a, 0x10), so no view
     * changes; the click path reads mProxyClick when a click arrives, so a new proxy takes effect
     * at once.
     */
    @Override
    public void setProxyClick(@Nullable com.pelnetor.reward.roll.ui.activity.RollSelectRewardActivity.ProxyClick ProxyClick) {

        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x8 lies in both 0x19 and 0x1a, so the next pass re-reads selectCount and selectAmount
     * from the new view model and moves both registrations onto them.
     */
    @Override
    public void setRewardSelectViewModel(@Nullable com.pelnetor.reward.roll.vm.RollRewardSelectViewModel RewardSelectViewModel) {

        this.mRewardSelectViewModel = RewardSelectViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any slot other than 0 or 1 returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectCount((com.pelnetor.reward.base.observer.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmSelectAmount((com.pelnetor.reward.base.observer.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectCount(com.pelnetor.reward.base.observer.StringObservableField VmSelectCount, int fieldId) {
        // Only fieldId 0, a change to the whole value, sets bit 0x1 and returns true; a change
        // reported under another property id causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectAmount(com.pelnetor.reward.base.observer.StringObservableField VmSelectAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives while views are being
     * written sets fresh bits for another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.selectCount != null
        boolean vmSelectCountJavaLangObjectNull = false;
        // vm.selectCount.get()
        java.lang.String vmSelectCountGet = null;
        // vm.selectCount
        com.pelnetor.reward.base.observer.StringObservableField vmSelectCount = null;
        // vm
        com.pelnetor.reward.roll.vm.RollRewardSelectViewModel vm = mRewardSelectViewModel;
        // vm.selectAmount != null
        boolean vmSelectAmountJavaLangObjectNull = false;
        // vm.selectAmount.get()
        java.lang.String vmSelectAmountGet = null;
        // vm.selectAmount
        com.pelnetor.reward.base.observer.StringObservableField vmSelectAmount = null;

        // 0x1b = 0x1 | 0x2 | 0x8 | 0x10; with only 0x4 set, nothing here runs.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read vm != null
                vmJavaLangObjectNull = (vm) != (null);
            // 0x19 means selectCount, view model or full pass. If only selectAmount changed (0x2),
            // 0x2 & 0x19 = 0 and selectCount is neither re-read nor re-registered.
            if ((dirtyFlags & 0x19L) != 0) {

                if (vmJavaLangObjectNull) {
                    // read vm.selectCount
                    vmSelectCount = vm.getSelectCount();
                }
                // Passing null when there is no view model drops the watch on a field left from an
                // earlier view model.
                updateRegistration(0, vmSelectCount);
                // read vm.selectCount != null
                vmSelectCountJavaLangObjectNull = (vmSelectCount) != (null);
                if(vmSelectCountJavaLangObjectNull) {
                    // read vm.selectCount.get()
                    vmSelectCountGet = vmSelectCount.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (vmJavaLangObjectNull) {
                    // read vm.selectAmount
                    vmSelectAmount = vm.getSelectAmount();
                }
                updateRegistration(1, vmSelectAmount);
                // read vm.selectAmount != null
                vmSelectAmountJavaLangObjectNull = (vmSelectAmount) != (null);
                if(vmSelectAmountJavaLangObjectNull) {
                    // read vm.selectAmount.get()
                    vmSelectAmountGet = vmSelectAmount.get();
                }
            }
        }
        // Only invalidateAll sets 0x10, so the click listener and both watchers are attached on
        // the first pass, not on every field change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvConfirm.setOnClickListener(clickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rewardCoinsText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)selectAmountListener );
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rewardCountText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)selectCountListener );
        }
        // TextViewBindingAdapter.setText leaves the view alone when its text already matches, so a
        // value the watcher just stored does not echo back into the view.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardCoinsText, vmSelectAmountGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardCountText, vmSelectCountGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // proxyClick
        com.pelnetor.reward.roll.ui.activity.RollSelectRewardActivity.ProxyClick proxyClick = mProxyClick;
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;

        // sourceId is not checked since the confirm view is the only source; a click before a
        // proxy is set does nothing.
        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {

            proxyClick.onSelect();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmSelectCount
        flag 1 (0x2L): vmSelectAmount
        flag 2 (0x4L): proxyClick
        flag 3 (0x8L): rewardSelectViewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
