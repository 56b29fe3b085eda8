/*
 * Binds haniCoinAmountText in both directions to the view model's haniCoinAmount string. Changes
 * to the field or to the view model only set dirty bits and request a rebind. executeBindings then
 * re-registers observation on the current field and copies its value into the TextView. The
 * inverse listener, attached once on a full refresh, copies the TextView's text back into the
 * field.
 */
package com.pelnetor.reward.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnetor.reward.base.observer.StringObservableField;
import com.pelnetor.reward.mine.R;
import com.pelnetor.reward.mine.vm.MineHaniCoinViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityMineHaniCoinActivityBindingImpl extends ActivityMineHaniCoinActivityBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        // Slots 2 to 5 are found by id; slot 1 (haniCoinAmountText) and slot 0 (the root
        // ConstraintLayout) come from the layout's binding tags.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.include_toolbar, 2);
        viewIndexMap.put(R.id.ll_hani_coin, 3);
        viewIndexMap.put(R.id.indicator, 4);
        viewIndexMap.put(R.id.viewPager, 5);
    }

    @NonNull
    public final TextView haniCoinAmountText;
    /**
     * Does nothing while viewModel or its haniCoinAmount field is null.
     */
    public InverseBindingListener haniCoinAmountListener;
    /**
     * Bits: 1 haniCoinAmount changed, 2 new view model, 4 full refresh with listener setup.
     * Outside the constructor it is accessed only under this object's lock.
     */
    public long dirtyFlags;

    public ActivityMineHaniCoinActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }

    private ActivityMineHaniCoinActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // One local field slot, used for haniCoinAmount in executeBindings and onFieldChange.
        super(bindingComponent, root, 1, (View) views[2], (MagicIndicator) views[4], (LinearLayout) views[3], (ViewPager2) views[5]);
        this.haniCoinAmountListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(ActivityMineHaniCoinActivityBindingImpl.this.haniCoinAmountText);
                MineHaniCoinViewModel model = ActivityMineHaniCoinActivityBindingImpl.this.viewModel;
                if ((model != null ? 1 : 0) != 0) {
                    StringObservableField haniCoinAmount = model.getHaniCoinAmount();
                    if ((haniCoinAmount == null ? 0 : 1) != 0) {
                        haniCoinAmount.set(textString);
                    }
                }

            }
        };
        // -1 dirties everything until invalidateAll narrows it to 4.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag((Object) null);
        this.haniCoinAmountText = (TextView) views[1];
        this.haniCoinAmountText.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onFieldChange((StringObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable
            Object variable) {
        boolean handled = true;
        if (2 == variableId) {
            this.setViewModel((MineHaniCoinViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setViewModel(
            @Nullable MineHaniCoinViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        // 2 matches the variable id that setVariable routes to this setter.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MineHaniCoinViewModel viewModel = this.viewModel;
        String haniCoinAmountValue = null;
        // Mask 7 covers all three bits, so any change re-reads the field. Example: a new view
        // model sets 2, slot 0 is re-registered on its field (or on null, dropping the old one)
        // and the text is set, null when absent.
        if ((7L & flags) != 0L) {
            StringObservableField haniCoinAmount = null;
            if (viewModel != null) {
                haniCoinAmount = viewModel.getHaniCoinAmount();
            }

            this.updateRegistration(0, haniCoinAmount);
            if ((haniCoinAmount != null ? 1 : 0) != 0) {
                haniCoinAmountValue = haniCoinAmount.get();
            }
        }

        if ((flags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.haniCoinAmountText, haniCoinAmountValue);
        }

        // Attached only on a full refresh so the watcher is added once; on the first pass the text
        // above is set before the watcher exists.
        if ((flags & 4L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.haniCoinAmountText, null, null, null, this.haniCoinAmountListener);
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
            // Replaces all bits with 4, which passes both the mask-7 and mask-4 checks, so the
            // next pass sets the text and attaches the watcher.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    /**
     * Field id 0 means the whole observable changed; only that sets bit 1, and other ids return
     * false.
     */
    private boolean onFieldChange(StringObservableField field, int fieldId) {
        boolean changed = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return changed;
                }
            default:
                return false;
        }
    }
}
