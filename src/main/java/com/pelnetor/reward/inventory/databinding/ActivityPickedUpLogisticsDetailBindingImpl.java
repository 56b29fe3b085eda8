/*
 * Binds the picked-up logistics detail layout to a PickedUpLogisticsViewModel and a ProxyClick
 * handler. Setting either variable, or a change in one of four observable view model fields, ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits
 * under the lock and rewrites only the views whose masks match. The two edit texts write typed
 * text back into the view model through inverse listeners. The two copy buttons go through
 * CouponFragmentCallback ids into _internalCallbackOnClick, which reads the current proxy and view
 * model when clicked.
 */
package com.pelnetor.reward.inventory.databinding;

import callback.CouponFragmentCallback;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnetor.reward.base.observer.StringObservableField;
import com.pelnetor.reward.inventory.R;
import com.pelnetor.reward.inventory.ui.activity.PickedUpLogisticsDetailActivity;
import com.pelnetor.reward.inventory.vm.PickedUpLogisticsViewModel;

public class ActivityPickedUpLogisticsDetailBindingImpl extends ActivityPickedUpLogisticsDetailBinding implements CouponFragmentCallback.Listener {

    /**
     * Maps layout ids to slots in the bindings array for views that carry no binding tag; slots 0
     * to 7 come from tags and slots 8 to 11 from this map.
     */
    @Nullable
    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(R.id.include_toolbar, 8);
        viewIdsMap.put(R.id.rv_gift, 9);
        viewIdsMap.put(R.id.iv_delivery_icon, 10);
        viewIdsMap.put(R.id.rv_logistics, 11);
    }

    /**
     * Both listeners are built once in the constructor and attached only when bit 64 is set, so
     * they keep working when the proxy or view model is replaced.
     */
    @Nullable
    public final View.OnClickListener idCopyListener;
    @Nullable
    public final View.OnClickListener logisticsIdCopyListener;

    @NonNull
    public final LinearLayout logisticsLayout;

    public ActivityPickedUpLogisticsDetailBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 here is the array size mapBindings fills, so it must stay one above the highest
        // slot used, which is 11 for rv_logistics.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdsMap));
    }

    // The views are looked up once and handed over as one array.
    private ActivityPickedUpLogisticsDetailBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 4 is the number of observable slots; updateRegistration uses ids 0 to 3, and a fifth
        // registration would need this raised.
        super(
                bindingComponent,
                root,
                4,
                (View) bindings[8],
                (ImageView) bindings[2],
                (ImageView) bindings[7],
                (ImageView) bindings[10],
                (RecyclerView) bindings[9],
                (RecyclerView) bindings[11],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[1],
                (TextView) bindings[3]
        );
        // These tags only told mapBindings where to put each view; clearing them leaves the tags
        // free for other use.
        this.idCopyButton.setTag(null);
        this.logisticsIdCopyButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.logisticsLayout = (LinearLayout) bindings[4];
        ((LinearLayout) this.logisticsLayout).setTag(null);
        this.logisticsIdEdit.setTag(null);
        this.logisticsNameEdit.setTag(null);
        this.numberTitleText.setTag(null);
        this.statusNameText.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // inflated view.
        setRootTag(root);
        // The ids 1 and 2 given here choose the branch taken in _internalCallbackOnClick.
        this.logisticsIdCopyListener = new CouponFragmentCallback(this, 2);
        this.idCopyListener = new CouponFragmentCallback(this, 1);
        // Sets bit 64 before the first frame, so the first executeBindings wires the listeners and
        // fills every view.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, @NonNull View view) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                PickedUpLogisticsDetailActivity.ProxyClick proxyClick = this.proxyClick;
                PickedUpLogisticsViewModel viewModel = this.viewModel;
                // A click before both the proxy and the view model are set does nothing; any
                // source id other than 1 or 2 is ignored as well.
                if (((proxyClick != null) ? 1 : 0) != 0 && ((viewModel != null) ? 1 : 0) != 0) {
                    proxyClick.onCopyClick(viewModel.getLogisticsId());
                }
            }
        } else {
            PickedUpLogisticsDetailActivity.ProxyClick proxyClick = this.proxyClick;
            PickedUpLogisticsViewModel viewModel = this.viewModel;
            if (((proxyClick != null) ? 1 : 0) != 0 && ((viewModel != null) ? 1 : 0) != 0) {
                proxyClick.onCopyClick(viewModel.getId());
            }
        }
    }


    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 64. Bits 1, 2,
     * 4 and 8 track the observable fields, 0x10 the proxy, 0x20 the view model and 64 a full
     * rebind.
     */
    public long mDirtyFlags = -1;

    @Override
    public void setProxyClick(@Nullable PickedUpLogisticsDetailActivity.ProxyClick Bean) {
        // Bit 0x10 is in none of the masks in executeBindings. A new proxy takes effect only
        // because _internalCallbackOnClick reads the field when clicked.
        this.proxyClick = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells property observers of this binding that variable 1 changed; variable 2 is reported
        // the same way in setViewModel.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PickedUpLogisticsViewModel Bean) {
        this.viewModel = Bean;
        synchronized (this) {
            // Bit 0x20 is in every mask from 96 up, so a new view model re-reads all fields,
            // re-registers the observables and refreshes the status text.
            mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean bindingValue = true;
        if (1 == variableId) {
            setProxyClick((PickedUpLogisticsDetailActivity.ProxyClick) variable);
        } else if (2 == variableId) {
            setViewModel((PickedUpLogisticsViewModel) variable);
        } else {
            bindingValue = false;
        }
        return bindingValue;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock before any view is touched, so a change
        // that arrives during binding sets fresh bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String numberTitleValue = null;
        String logisticsNameValue = null;
        int logisticsVisibleValue = 0;
        String logisticsIdValue = null;
        SpannableStringBuilder statusName = null;
        PickedUpLogisticsViewModel viewModel = this.viewModel;
        // 0x6f is the union of all field masks. For example, a change in the logistics name sets
        // bit 2; 2 and 0x6f overlap, and of the inner masks only 98, which is 0x62, contains bit
        // 2, so only logisticsNameEdit is updated.
        if ((0x6fL & dirtyFlags) != 0) {
            if ((dirtyFlags & 97) != 0) {
                StringObservableField number = viewModel != null ? viewModel.getNumberTitle() : null;
                // Registering under slot 0 makes later changes to this field arrive in
                // onFieldChange with id 0; a null field drops any earlier registration in that
                // slot.
                updateRegistration(0, number);
                if (((number != null) ? 1 : 0) != 0) {
                    numberTitleValue = number.get();
                }
            }
            if ((dirtyFlags & 98) != 0) {
                StringObservableField logisticsName = viewModel != null ? viewModel.getLogisticsName() : null;
                updateRegistration(1, logisticsName);
                if (((logisticsName != null) ? 1 : 0) != 0) {
                    logisticsNameValue = logisticsName.get();
                }
            }
            if ((dirtyFlags & 100) != 0) {
                ObservableField<Integer> logisticsVisible = viewModel != null ? viewModel.isLogisticsVisible() : null;
                updateRegistration(2, logisticsVisible);
                // A missing field or null value unboxes to 0, which is View.VISIBLE, so the
                // logistics section shows by default.
                logisticsVisibleValue = ViewDataBinding.safeUnbox(logisticsVisible != null ? logisticsVisible.get() : null);
            }
            if ((104 & dirtyFlags) != 0) {
                StringObservableField logisticsIdStr = viewModel != null ? viewModel.getLogisticsIdStr() : null;
                updateRegistration(3, logisticsIdStr);
                if (((logisticsIdStr != null) ? 1 : 0) != 0) {
                    logisticsIdValue = logisticsIdStr.get();
                }
            }
            // The status name is a plain getter and not an observable, so it is re-read only when
            // the view model is replaced or everything is invalidated.
            if ((96 & dirtyFlags) != 0 && viewModel != null) {
                statusName = viewModel.getStatusName();
            }
        }
        // Only a full invalidation sets bit 64; the click listeners and text watchers are final,
        // so they need wiring just once.
        if ((64 & dirtyFlags) != 0) {
            this.idCopyButton.setOnClickListener(this.idCopyListener);
            this.logisticsIdCopyButton.setOnClickListener(this.logisticsIdCopyListener);
            TextViewBindingAdapter.setTextWatcher(this.logisticsIdEdit, null, null, null, this.logisticsIdChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.logisticsNameEdit, null, null, null, this.logisticsNameChangedListener);
        }
        if ((100 & dirtyFlags) != 0) {
            this.logisticsLayout.setVisibility(logisticsVisibleValue);
        }
        if ((104 & dirtyFlags) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which stops the write-back from the inverse listener from looping.
            TextViewBindingAdapter.setText(this.logisticsIdEdit, logisticsIdValue);
        }
        if ((98 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.logisticsNameEdit, logisticsNameValue);
        }
        if ((97 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.numberTitleText, numberTitleValue);
        }
        if ((dirtyFlags & 96) != 0) {
            TextViewBindingAdapter.setText(this.statusNameText, statusName);
        }
    }

    /**
     * Runs after each edit of logisticsIdEdit and copies the text into the view model's
     * logisticsIdStr; with no view model or a null field the edit is not stored.
     */
    public InverseBindingListener logisticsIdChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(logisticsIdEdit);
            PickedUpLogisticsViewModel currentViewModel = viewModel;
            int viewModelJavaLangObjectNull = 1;
            if (((currentViewModel != null) ? 1 : 0) != 0) {
                ObservableField<String> logisticsIdStrViewModelGetLogisticsIdStr = currentViewModel.getLogisticsIdStr();
                if ((logisticsIdStrViewModelGetLogisticsIdStr == null ? 0 : viewModelJavaLangObjectNull) != 0) {// 字段不为空
                    logisticsIdStrViewModelGetLogisticsIdStr.set(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener logisticsNameChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(logisticsNameEdit);
            PickedUpLogisticsViewModel currentViewModel = viewModel;
            int viewModelJavaLangObjectNull = 1;
            if (((currentViewModel != null) ? 1 : 0) != 0) {
                ObservableField<String> logisticsNameViewModelGetLogisticsName = currentViewModel.getLogisticsName();
                if ((logisticsNameViewModelGetLogisticsName == null ? 0 : viewModelJavaLangObjectNull) != 0) {// 字段不为空
                    logisticsNameViewModelGetLogisticsName.set(callbackArg_0);
                }
            }
        }
    };

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean bindingValue = false;
        if (localFieldId != LOCAL_FIELD_LOGISTICS_VISIBLE) {
            if (localFieldId != LOCAL_FIELD_NUMBER_TITLE) {
                if (localFieldId != LOCAL_FIELD_LOGISTICS_NAME) {
                    if (localFieldId != LOCAL_FIELD_LOGISTICS_ID_STR) {
                        return false;
                    }
                    StringObservableField bean = (StringObservableField) object;
                    if (fieldId == 0  ) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8;
                        }
                        bindingValue = true;
                    }
                    return bindingValue ;
                }
                StringObservableField bean2 = (StringObservableField) object;
                if (fieldId == 0  ) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    bindingValue = true;
                }
                return bindingValue ;
            }
            StringObservableField bean3 = (StringObservableField) object;
            if (fieldId == 0  ) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                bindingValue = true;
            }
            return bindingValue ;
        }
        ObservableField<Integer> bean4 = (ObservableField<Integer>) object;
        if (fieldId == 0  ) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            bindingValue = true;
        }
        return bindingValue ;
    }

    /**
     * These ids must match the slot numbers passed to updateRegistration in executeBindings.
     */
    private static final int LOCAL_FIELD_LOGISTICS_VISIBLE = 2;
    private static final int LOCAL_FIELD_NUMBER_TITLE = 0;
    private static final int LOCAL_FIELD_LOGISTICS_NAME = 1;
    private static final int LOCAL_FIELD_LOGISTICS_ID_STR = 3;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64;
        }
        requestRebind();
    }

}
