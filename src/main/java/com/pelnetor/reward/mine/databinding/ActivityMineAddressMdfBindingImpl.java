/*
 * Binds the address-edit screen's views to MineAddressMdfViewModel in both directions and sends
 * its three clicks to the activity's ProxyClick handler. Setters and observable-field callbacks
 * only set bits in dirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, re-reads just the affected fields, re-registers observation on them and
 * writes their values into the views. The five InverseBindingListener fields carry edits the other
 * way, from a view into the matching view-model field. They are attached once, when the setup bit
 * 128 is set. By the code, nameEdit holds the detail address, phoneEdit the name, addressEdit the
 * phone and cityText the area string.
 */
package com.pelnetor.reward.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickListener;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.pelnetor.reward.base.observer.BooleanObservableField;
import com.pelnetor.reward.base.observer.StringObservableField;
import com.pelnetor.reward.mine.R;
import com.pelnetor.reward.mine.ui.activity.MineAddressMdfActivity;
import com.pelnetor.reward.mine.vm.MineAddressMdfViewModel;

public class ActivityMineAddressMdfBindingImpl extends ActivityMineAddressMdfBinding implements ClickListener.ClickHandler {

    /**
     * Only tv_address_default is located by id; it lands in slot 9 of the ten-slot views array
     * that mapBindings builds.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tv_address_default, 9);
    }

    @Nullable
    public final View.OnClickListener defaultClickListener;
    @NonNull
    public final FrameLayout defaultLayout;
    @NonNull
    public final MaterialRadioButton defaultRadio;
    @NonNull
    public final TextView saveButton;
    @Nullable
    public final View.OnClickListener pcaClickListener;
    /**
     * Each inverse listener copies one view's current value into one view-model field. It runs
     * only after executeBindings attaches it, and does nothing while viewModel or the target field
     * is null.
     */
    public InverseBindingListener areaStrListener;
    public InverseBindingListener defaultAddressListener;
    public InverseBindingListener detailAddressListener;
    public InverseBindingListener nameListener;
    public InverseBindingListener phoneListener;
    /**
     * Bit layout: 1 isDefaultAddress, 2 phone, 4 detailAddress, 8 name, 16 areaStr, 32 proxyClick,
     * 64 viewModel, 128 full refresh. Outside the constructor it is read and written only while
     * holding this object's lock.
     */
    public long dirtyFlags;

    @Nullable
    public final View.OnClickListener saveClickListener;

    public ActivityMineAddressMdfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout under root and returns the ten-slot views array, which the
        // private constructor casts to widget types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIndexMap));
    }

    private ActivityMineAddressMdfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Five local field slots, one per observed view-model field, matching registration ids 0
        // to 4 in executeBindings and onFieldChange.
        super(bindingComponent, root, 5, (EditText) views[5], (EditText) views[1], (EditText) views[2], (TextView) views[3], (TextView) views[9], (TextView) views[4]);
        // Reads nameEdit, so typing in nameEdit updates detailAddress; executeBindings writes
        // detailAddress back into the same view.
        this.detailAddressListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(ActivityMineAddressMdfBindingImpl.this.nameEdit);
                MineAddressMdfViewModel model = ActivityMineAddressMdfBindingImpl.this.viewModel;
                if ((model != null ? 1 : 0) != 0) {
                    StringObservableField detailAddress = model.getDetailAddress();
                    if ((detailAddress == null ? 0 : 1) != 0) {
                        detailAddress.set(textString);
                    }
                }

            }
        };
        // Reads phoneEdit, so its text goes into the name field, which executeBindings also shows
        // in phoneEdit.
        this.nameListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(ActivityMineAddressMdfBindingImpl.this.phoneEdit);
                MineAddressMdfViewModel model = ActivityMineAddressMdfBindingImpl.this.viewModel;
                if ((model != null ? 1 : 0) != 0) {
                    StringObservableField name = model.getName();
                    if ((name == null ? 0 : 1) != 0) {
                        name.set(textString);
                    }
                }

            }
        };
        // Reads addressEdit, so its text goes into the phone field, the same pairing
        // executeBindings uses in the other direction.
        this.phoneListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(ActivityMineAddressMdfBindingImpl.this.addressEdit);
                MineAddressMdfViewModel model = ActivityMineAddressMdfBindingImpl.this.viewModel;
                if ((model != null ? 1 : 0) != 0) {
                    StringObservableField phone = model.getPhone();
                    if ((phone == null ? 0 : 1) != 0) {
                        phone.set(textString);
                    }
                }

            }
        };
        // Copies defaultRadio's checked state into isDefaultAddress; it is wired through
        // CompoundButtonBindingAdapter.setListeners rather than a text watcher.
        this.defaultAddressListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = ActivityMineAddressMdfBindingImpl.this.defaultRadio.isChecked();
                MineAddressMdfViewModel model = ActivityMineAddressMdfBindingImpl.this.viewModel;
                if ((model != null ? 1 : 0) != 0) {
                    BooleanObservableField defaultAddress = model.isDefaultAddress();
                    if ((defaultAddress == null ? 0 : 1) != 0) {
                        defaultAddress.set(checked);
                    }
                }

            }
        };
        // Copies cityText's text into areaStr, the field executeBindings shows in cityText.
        this.areaStrListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(ActivityMineAddressMdfBindingImpl.this.cityText);
                MineAddressMdfViewModel model = ActivityMineAddressMdfBindingImpl.this.viewModel;
                if ((model != null ? 1 : 0) != 0) {
                    StringObservableField areaStr = model.getAreaStr();
                    if ((areaStr == null ? 0 : 1) != 0) {
                        areaStr.set(textString);
                    }
                }

            }
        };
        // -1 marks every bit dirty until invalidateAll below narrows it to 128, which every mask
        // in executeBindings includes, so the first pass fills all views and attaches the
        // listeners.
        this.dirtyFlags = -1L;
        // Drops the layout's binding tags now that the views are held in fields.
        this.nameEdit.setTag((Object) null);
        this.phoneEdit.setTag((Object) null);
        this.addressEdit.setTag((Object) null);
        ((LinearLayout) views[0]).setTag((Object) null);
        this.defaultLayout = (FrameLayout) views[6];
        this.defaultLayout.setTag((Object) null);
        this.defaultRadio = (MaterialRadioButton) views[7];
        this.defaultRadio.setTag((Object) null);
        this.saveButton = (TextView) views[8];
        this.saveButton.setTag((Object) null);
        this.cityText.setTag((Object) null);
        this.regionText.setTag((Object) null);
        this.setRootTag(root);
        // The second argument is the id passed back to _internalCallbackOnClick, so it must match a case there.
        this.saveClickListener = new ClickListener(this, 3);
        this.pcaClickListener = new ClickListener(this, 1);
        this.defaultClickListener = new ClickListener(this, 2);
        this.invalidateAll();
    }

    /**
     * Maps the ClickListener id to a ProxyClick method: 1 (regionText) to onPcaClick, 2
     * (defaultLayout) to onDefaultClick, 3 (saveButton) to onAddOrUpdateClick. The handler is read
     * at click time, so a later setProxyClick takes effect without a rebind. With no handler set
     * the click is ignored, and unknown ids fall through.
     */
    @Override
    public final void _internalCallbackOnClick(int index, View view) {
        switch (index) {
            case 1:
                MineAddressMdfActivity.ProxyClick pcaClickCallback = this.proxyClick;
                if ((pcaClickCallback != null ? 1 : 0) != 0) {
                    pcaClickCallback.onPcaClick();
                }
                break;
            case 2:
                MineAddressMdfActivity.ProxyClick defaultClickCallback = this.proxyClick;
                if ((defaultClickCallback != null ? 1 : 0) != 0) {
                    defaultClickCallback.onDefaultClick();
                }
                break;
            case 3:
                MineAddressMdfActivity.ProxyClick saveClickCallback = this.proxyClick;
                if ((saveClickCallback != null ? 1 : 0) != 0) {
                    saveClickCallback.onAddOrUpdateClick();
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void setProxyClick(
            @Nullable MineAddressMdfActivity.ProxyClick proxyClick) {
        // Bit 32 is in no mask in executeBindings. The handler is only read in _internalCallbackOnClick, so setting
        // it refreshes no view.
        this.proxyClick = proxyClick;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }

        // 1 is the same variable id that setVariable routes to this setter.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(
            @Nullable MineAddressMdfViewModel viewModel) {
        // Bit 64 is in every field mask, so a new view model makes the next pass re-read and
        // re-register all five fields, or clear them when it is null.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
        // bits and schedule another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MineAddressMdfViewModel viewModel = this.viewModel;
        // Defaults when the view model or a field is null: texts become null and the radio is
        // unchecked.
        boolean ifDefaultBoolean = false;
        String addressPhone = null;
        String addressDetail = null;
        String addressName = null;
        String areaStr = null;
        // Low five bits mark the observable fields, 64 the view model, 128 the one-time listener setup
        if ((223L & flags) != 0L) {
            // Example: an edit to phone sets only bit 2. 194 & 2 is non-zero, so only this block
            // and the addressEdit update below run, while 64 or 128 trigger every block.
            if ((193L & flags) != 0L) {
                BooleanObservableField ifDefault = null;
                if (viewModel != null) {
                    ifDefault = viewModel.isDefaultAddress();
                }

                // Swaps the object observed in slot 0; passing null drops the old observation.
                this.updateRegistration(0, ifDefault);
                // safeUnbox turns a null Boolean into false.
                ifDefaultBoolean = safeUnbox((ifDefault != null ? 1 : 0) != 0 ? ifDefault.get() : null);
            }

            if ((194L & flags) != 0L) {
                StringObservableField phone = null;
                if (viewModel != null) {
                    phone = viewModel.getPhone();
                }

                this.updateRegistration(1, phone);
                if ((phone != null ? 1 : 0) != 0) {
                    addressPhone = phone.get();
                }
            }

            if ((196L & flags) != 0L) {
                StringObservableField detailAddress = null;
                if (viewModel != null) {
                    detailAddress = viewModel.getDetailAddress();
                }

                this.updateRegistration(2, detailAddress);
                if ((detailAddress != null ? 1 : 0) != 0) {
                    addressDetail = detailAddress.get();
                }
            }

            if ((200L & flags) != 0L) {
                StringObservableField name = null;
                if (viewModel != null) {
                    name = viewModel.getName();
                }

                this.updateRegistration(3, name);
                if ((name != null ? 1 : 0) != 0) {
                    addressName = name.get();
                }
            }

            if ((208L & flags) != 0L) {
                StringObservableField areaStrObservable = null;
                if (viewModel != null) {
                    areaStrObservable = viewModel.getAreaStr();
                }

                this.updateRegistration(4, areaStrObservable);
                if ((areaStrObservable != null ? 1 : 0) != 0) {
                    areaStr = areaStrObservable.get();
                }
            }
        }

        if ((flags & 196L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // so a value just copied in by detailAddressListener does not loop back into the
            // EditText.
            TextViewBindingAdapter.setText(this.nameEdit, addressDetail);
        }

        // Runs only on a full refresh, so each watcher and click listener is attached once and not
        // stacked on every rebind.
        if ((flags & 128L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, this.detailAddressListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, this.nameListener);
            TextViewBindingAdapter.setTextWatcher(this.addressEdit, null, null, null, this.phoneListener);
            this.defaultLayout.setOnClickListener(this.defaultClickListener);
            // No plain checked-change listener is passed, only the inverse listener that feeds
            // isDefaultAddress.
            CompoundButtonBindingAdapter.setListeners(this.defaultRadio, null, this.defaultAddressListener);
            this.saveButton.setOnClickListener(this.saveClickListener);
            TextViewBindingAdapter.setTextWatcher(this.cityText, null, null, null, this.areaStrListener);
            this.regionText.setOnClickListener(this.pcaClickListener);
        }

        if ((flags & 200L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneEdit, addressName);
        }

        if ((flags & 194L) != 0L) {
            TextViewBindingAdapter.setText(this.addressEdit, addressPhone);
        }

        if ((flags & 193L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.defaultRadio, ifDefaultBoolean);
        }

        if ((flags & 208L) != 0L) {
            TextViewBindingAdapter.setText(this.cityText, areaStr);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onFieldChange((BooleanObservableField) object, fieldId);
            case 1:
                return this.onFieldChange((StringObservableField) object, fieldId, 2L);
            case 2:
                return this.onFieldChange((StringObservableField) object, fieldId, 4L);
            case 3:
                return this.onFieldChange((StringObservableField) object, fieldId, 8L);
            case 4:
                return this.onFieldChange((StringObservableField) object, fieldId, 16L);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable
            Object variable) {
        boolean handled = true;
        if (1 == variableId) {
            this.setProxyClick((MineAddressMdfActivity.ProxyClick) variable);
        } else if (2 == variableId) {
            this.setViewModel((MineAddressMdfViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Only fieldId 0, meaning the whole observable changed, marks the field dirty; any other
     * property id is ignored.
     */
    private boolean onFieldChange(BooleanObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Same rule as the Boolean overload, with the caller choosing the dirty bit for the slot.
     */
    private boolean onFieldChange(StringObservableField field, int fieldId, long flag) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= flag;
                return true;
            }
        } else {
            return false;
        }
    }
}
