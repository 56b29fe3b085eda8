/*
 * Binds the delivery-order screen's views to an InventoryShipOrderViewModel and routes three
 * clicks to a ProxyClick. Eight observable fields of the view model are watched through
 * registration slots 0–7. A change to any of them sets its bit in mDirtyFlags and requests a
 * rebind; executeBindings then reads only the dirty fields and pushes their text or visibility
 * into the views. Seven inverse listeners carry edits back by writing each text view's new content
 * into its matching field. Click listeners and text watchers are attached on the full pass that
 * invalidateAll triggers.
 */
package com.pelnetor.reward.inventory.databinding;

import callback.CouponFragmentCallback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnetor.reward.inventory.BR;
import com.pelnetor.reward.inventory.R;

public class ActivityInventoryDeliveryOrderBindingImpl extends ActivityInventoryDeliveryOrderBinding implements CouponFragmentCallback.Listener {

    /**
     * Views that take part in no binding expression but still need fields. Each id maps to its
     * slot (11–22) in the 23-entry bindings array that mapBindings fills.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the toolbar include has no expression, so it is found by its id and lands
        // in bindings[11], the third view passed to the super constructor.
        sViewsWithIds.put(R.id.include_toolbar, 11);
        sViewsWithIds.put(R.id.iv_location, 12);
        sViewsWithIds.put(R.id.iv_right_back, 13);
        sViewsWithIds.put(R.id.rv_gift, 14);
        sViewsWithIds.put(R.id.cl_pay_info, 15);
        sViewsWithIds.put(R.id.ll_card, 16);
        sViewsWithIds.put(R.id.ll_delivery, 17);
        sViewsWithIds.put(R.id.ll_coupon, 18);
        sViewsWithIds.put(R.id.tv_coupon_number, 19);
        sViewsWithIds.put(R.id.tv_coins_title, 20);
        sViewsWithIds.put(R.id.rv_payway, 21);
        sViewsWithIds.put(R.id.tv_all_pay_price, 22);
    }
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    /**
     * Click listeners built in the constructor. Each forwards a fixed source id to
     * _internalCallbackOnClick: mCallback3 sends 1, mCallback5 sends 2 and mCallback4 sends 3.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    // listeners
    public androidx.databinding.InverseBindingListener addressDetailListener = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change of addressDetailEdit and copies the current text into
        // viewModel.addressDetail. Writing the field fires onFieldChange and a rebind. That rebind
        // calls TextViewBindingAdapter.setText, which leaves the view alone when its text is
        // already equal, so the round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.addressDetail.get()
            java.lang.String addressDetailEditTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressDetailEdit);
            // Read once into a local so the null check and the write below see the same view
            // model.
            com.pelnetor.reward.inventory.vm.InventoryShipOrderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.pelnetor.reward.base.observer.StringObservableField viewModelAddressDetail = viewModel.getAddressDetail();
                // With no view model or a null field, the typed text stays only in the view and
                // nothing is written back.
                if (viewModelAddressDetail != null) {
                    // Set it.
                    viewModelAddressDetail.set(addressDetailEditTextString);
                }
            }
        }
    };
    /**
     * Same two-way pattern for giftCountText and viewModel.giftCount; each listener below pairs
     * one text view with one field.
     */
    public androidx.databinding.InverseBindingListener giftCountListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.giftCount.get()
            java.lang.String giftCountTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(giftCountText);
            com.pelnetor.reward.inventory.vm.InventoryShipOrderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.pelnetor.reward.base.observer.StringObservableField viewModelGiftCount = viewModel.getGiftCount();
                if (viewModelGiftCount != null) {
                    viewModelGiftCount.set(giftCountTextString);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener finalTotalAmountListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.finalTotalAmount.get()
            java.lang.String finalTotalAmountTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(finalTotalAmountText);
            com.pelnetor.reward.inventory.vm.InventoryShipOrderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.pelnetor.reward.base.observer.StringObservableField viewModelFinalTotalAmount = viewModel.getFinalTotalAmount();
                if (viewModelFinalTotalAmount != null) {
                    // Set it.
                    viewModelFinalTotalAmount.set(finalTotalAmountTextString);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener haniCoinListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.haniCoin.get()
            java.lang.String haniCoinTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(haniCoinText);
            com.pelnetor.reward.inventory.vm.InventoryShipOrderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.pelnetor.reward.base.observer.StringObservableField viewModelHaniCoin = viewModel.getHaniCoin();
                if (viewModelHaniCoin != null) {
                    viewModelHaniCoin.set(haniCoinTextString);
                }
            }
        }
    };
    /**
     * totalAmountText writes into totalAmountStr, the same field executeBindings reads under bit
     * 0x10, so both directions share one StringObservableField.
     */
    public androidx.databinding.InverseBindingListener totalAmountStrListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.totalAmountStr.get()
            java.lang.String totalAmountTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(totalAmountText);
            com.pelnetor.reward.inventory.vm.InventoryShipOrderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.pelnetor.reward.base.observer.StringObservableField viewModelTotalAmountStr = viewModel.getTotalAmountStr();
                if (viewModelTotalAmountStr != null) {
                    viewModelTotalAmountStr.set(totalAmountTextString);
                }
            }
        }
    };
    /**
     * nameText and phoneText share one visibility value (bit 0x8), but each has its own text field
     * and listener.
     */
    public androidx.databinding.InverseBindingListener nameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            java.lang.String nameTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameText);
            com.pelnetor.reward.inventory.vm.InventoryShipOrderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.pelnetor.reward.base.observer.StringObservableField viewModelName = viewModel.getName();
                if (viewModelName != null) {
                    viewModelName.set(nameTextString);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener phoneListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            java.lang.String phoneTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneText);
            com.pelnetor.reward.inventory.vm.InventoryShipOrderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.pelnetor.reward.base.observer.StringObservableField viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    viewModelPhone.set(phoneTextString);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once and returns 23 views: the root and tagged bound
     * views at indexes 0–10, and the sViewsWithIds views at 11–22.
     */
    public ActivityInventoryDeliveryOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    /**
     * bindings is the array from mapBindings. The casts fix each slot's view type, so a layout
     * whose view in a slot has another type throws ClassCastException here.
     */
    private ActivityInventoryDeliveryOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots this binding registers. It matches
        // updateRegistration indexes 0–7 and the cases in onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings found these views by their binding tags, and the tags are cleared once the
        // views are held in fields.
        this.addressLayout.setTag(null);
        this.gemLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.addressDetailEdit.setTag(null);
        this.giftCountText.setTag(null);
        this.finalTotalAmountText.setTag(null);
        this.payButton.setTag(null);
        this.haniCoinText.setTag(null);
        this.totalAmountText.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback4 = new CouponFragmentCallback(this, 3);
        mCallback5 = new CouponFragmentCallback(this, 2);
        mCallback3 = new CouponFragmentCallback(this, 1);
        // Called last, so the first binding pass sees the callbacks and view fields already in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them. Bit 10 alone is enough
                // because every mask in executeBindings includes 0x400, so the next pass rebinds
                // everything and installs the listeners.
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, that is, between a change and the executeBindings that
            // consumes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than click or viewmodel, so the caller can tell the
     * variable is not part of this layout. A value of the wrong type throws ClassCastException
     * from the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setProxyClick((com.pelnetor.reward.inventory.ui.activity.InventoryDeliveryOrderActivity.ProxyClick) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewModel((com.pelnetor.reward.inventory.vm.InventoryShipOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 8 triggers no view update in executeBindings, because click handling reads mProxyClick
     * only when a click happens. The rebind is requested anyway.
     */
    public void setProxyClick(@Nullable com.pelnetor.reward.inventory.ui.activity.InventoryDeliveryOrderActivity.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Set under the lock because executeBindings copies and clears mDirtyFlags under the
            // same lock.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Bit 9 lies in every field mask (0x601 to 0x680). A new view model therefore makes the next
     * pass reread and re-register all eight fields, moving the observers off the old view model's
     * fields.
     */
    public void setViewModel(@Nullable com.pelnetor.reward.inventory.vm.InventoryShipOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings. For example, a
     * change on viewModel.phone arrives as slot 5 and sets bit 0x20.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown slots return false, so their notification is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddressDetail((com.pelnetor.reward.base.observer.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelGiftCount((com.pelnetor.reward.base.observer.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelHaniCoin((com.pelnetor.reward.base.observer.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelIsAddressEnable((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelTotalAmountStr((com.pelnetor.reward.base.observer.StringObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelPhone((com.pelnetor.reward.base.observer.StringObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelFinalTotalAmount((com.pelnetor.reward.base.observer.StringObservableField) object, fieldId);
            case 7 :
                return onChangeViewModelName((com.pelnetor.reward.base.observer.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddressDetail(com.pelnetor.reward.base.observer.StringObservableField ViewModelAddressDetail, int fieldId) {
        // Only a whole-object change (BR._all) counts. Returning true tells the base class to
        // schedule a rebind; returning false ignores the notification.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The OR keeps bits that other fields have set and that are still waiting for
                    // the same pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGiftCount(com.pelnetor.reward.base.observer.StringObservableField ViewModelGiftCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaniCoin(com.pelnetor.reward.base.observer.StringObservableField ViewModelHaniCoin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * isAddressEnable is an ObservableInt, and its bit 0x8 drives the visibility of both nameText
     * and phoneText.
     */
    private boolean onChangeViewModelIsAddressEnable(androidx.databinding.ObservableInt ViewModelIsAddressEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalAmountStr(com.pelnetor.reward.base.observer.StringObservableField ViewModelTotalAmountStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(com.pelnetor.reward.base.observer.StringObservableField ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFinalTotalAmount(com.pelnetor.reward.base.observer.StringObservableField ViewModelFinalTotalAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(com.pelnetor.reward.base.observer.StringObservableField ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the pass that requestRebind schedules. It reads the dirty fields from the view model
     * and refreshes their observer registrations. It then writes text and visibility into the
     * views, plus listeners on a full pass.
     */
    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock first. A change that arrives while views are
        // being updated then sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddressDetailGet = null;
        java.lang.String viewModelGiftCountGet = null;
        java.lang.String viewModelFinalTotalAmountGet = null;
        java.lang.String viewModelHaniCoinGet = null;
        // Stays 0 when the view model or field is null. 0 equals View.VISIBLE, so nameText and
        // phoneText show by default.
        int viewModelIsAddressEnableGet = 0;
        java.lang.String viewModelTotalAmountStrGet = null;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelNameGet = null;
        // Captured once so every block below reads the same view model.
        com.pelnetor.reward.inventory.vm.InventoryShipOrderViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelIsAddressEnable = null;
        com.pelnetor.reward.base.observer.StringObservableField viewModelGiftCount = null;
        com.pelnetor.reward.base.observer.StringObservableField viewModelFinalTotalAmount = null;
        com.pelnetor.reward.base.observer.StringObservableField viewModelAddressDetail = null;
        com.pelnetor.reward.base.observer.StringObservableField viewModelHaniCoin = null;
        com.pelnetor.reward.base.observer.StringObservableField viewModelName = null;
        com.pelnetor.reward.base.observer.StringObservableField viewModelTotalAmountStr = null;
        com.pelnetor.reward.base.observer.StringObservableField viewModelPhone = null;

        // 0x6ff covers bits 0–7 (the fields), 9 (viewModel) and 10 (full pass). It leaves out only
        // bit 8, which has nothing to read.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // Each block's mask is its field bit plus 0x600. For example, a giftCount change
            // leaves only 0x2, so just the 0x602 block and the giftCountText update run; after
            // invalidateAll, 0x400 enters all eight.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressDetail
                        viewModelAddressDetail = viewModel.getAddressDetail();
                    }
                    // Called even when the field is null. Slot 0 is then moved to the new field or
                    // released, so changes on a replaced field stop reaching this binding.
                    updateRegistration(0, viewModelAddressDetail);


                    if (viewModelAddressDetail != null) {
                        // read viewModel.addressDetail.get()
                        viewModelAddressDetailGet = viewModelAddressDetail.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.giftCount
                        viewModelGiftCount = viewModel.getGiftCount();
                    }
                    updateRegistration(1, viewModelGiftCount);


                    if (viewModelGiftCount != null) {
                        // read viewModel.giftCount.get()
                        viewModelGiftCountGet = viewModelGiftCount.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.haniCoin
                        viewModelHaniCoin = viewModel.getHaniCoin();
                    }
                    updateRegistration(2, viewModelHaniCoin);


                    if (viewModelHaniCoin != null) {
                        // read viewModel.haniCoin.get()
                        viewModelHaniCoinGet = viewModelHaniCoin.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAddressEnable
                        viewModelIsAddressEnable = viewModel.isAddressEnable();
                    }
                    updateRegistration(3, viewModelIsAddressEnable);


                    if (viewModelIsAddressEnable != null) {
                        // read viewModel.isAddressEnable.get()
                        viewModelIsAddressEnableGet = viewModelIsAddressEnable.get();
                    }
            }
            // Example after setViewModel: dirty is 0x200, and 0x200 & 0x610 is nonzero, so
            // totalAmountStr is reread from the new view model and bound to slot 4 even though the
            // field itself did not change.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalAmountStr
                        viewModelTotalAmountStr = viewModel.getTotalAmountStr();
                    }
                    updateRegistration(4, viewModelTotalAmountStr);


                    if (viewModelTotalAmountStr != null) {
                        // read viewModel.totalAmountStr.get()
                        viewModelTotalAmountStrGet = viewModelTotalAmountStr.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateRegistration(5, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.finalTotalAmount
                        viewModelFinalTotalAmount = viewModel.getFinalTotalAmount();
                    }
                    updateRegistration(6, viewModelFinalTotalAmount);


                    if (viewModelFinalTotalAmount != null) {
                        // read viewModel.finalTotalAmount.get()
                        viewModelFinalTotalAmountGet = viewModelFinalTotalAmount.get();
                    }
            }
            // Slot 7 and bit 0x80 belong to name. Slot numbers must stay in step with
            // onFieldChange's cases and the flag mapping below.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(7, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {

            // Runs only on a full pass. The three click listeners and seven text watchers are
            // attached here and are not set again by later field changes. Each watcher carries
            // only its inverse listener; the before, on and after callbacks are left null.
            this.addressLayout.setOnClickListener(mCallback3);
            this.gemLayout.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressDetailEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressDetailListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.giftCountText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, giftCountListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.finalTotalAmountText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, finalTotalAmountListener);
            this.payButton.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.haniCoinText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, haniCoinListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.totalAmountText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, totalAmountStrListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
        }
        // Text is pushed per field, and a null view-model field passes null text here.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressDetailEdit, viewModelAddressDetailGet);
        }
        // Updates run in a fixed order that does not follow bit order. Each one checks the same
        // mask used to read its value, so a view is touched only when its value was reread.
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftCountText, viewModelGiftCountGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // finalTotalAmountText follows only bit 0x40 and the view-model bits, apart from
            // totalAmountText, so the two amounts change only through their own fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finalTotalAmountText, viewModelFinalTotalAmountGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.haniCoinText, viewModelHaniCoinGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmountText, viewModelTotalAmountStrGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The int from isAddressEnable goes straight to setVisibility, so the view model must
            // hold View.VISIBLE, INVISIBLE or GONE. Both name and phone follow this one value.
            this.nameText.setVisibility(viewModelIsAddressEnableGet);
            this.phoneText.setVisibility(viewModelIsAddressEnableGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, viewModelPhoneGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;
        // proxyClick
        com.pelnetor.reward.inventory.ui.activity.InventoryDeliveryOrderActivity.ProxyClick proxyClick = mProxyClick;

        // mProxyClick is read once per click, and with no ProxyClick set every click is ignored.
        // Source ids map as 1 for addressLayout to onSelectAddress, 2 for gemLayout to onGemClick,
        // and 3 for payButton to onPayClick.
        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        // Any other source id matches no case and makes no call.
        switch (sourceId) {
            case 1: {
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.onSelectAddress();
                }
                break;
            }
            case 2: {
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.onGemClick();
                }
                break;
            }
            case 3: {
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.onPayClick();
                }
                break;
            }
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.addressDetail
        flag 1 (0x2L): viewModel.giftCount
        flag 2 (0x4L): viewModel.haniCoin
        flag 3 (0x8L): viewModel.isAddressEnable
        flag 4 (0x10L): viewModel.totalAmountStr
        flag 5 (0x20L): viewModel.phone
        flag 6 (0x40L): viewModel.finalTotalAmount
        flag 7 (0x80L): viewModel.name
        flag 8 (0x100L): proxyClick
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
