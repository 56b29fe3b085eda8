/*
 * Binds the deregistration phone screen in two directions: executeBindings reads viewModel.code
 * into the code EditText, and codeInverseListener writes edited text back into that field. Setting
 * viewModel or proxyClick, or a change in the observed code field, sets a bit in dirtyFlags and
 * requests a rebind. executeBindings copies and clears those bits under the lock, then updates
 * only the parts they cover. Two ClickListener instances route taps to _internalCallbackOnClick,
 * which forwards them to whatever proxyClick holds at tap time.
 */
package com.pelnetor.reward.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickListener;

import com.pelnetor.reward.base.observer.StringObservableField;
import com.pelnetor.reward.mine.R;
import com.pelnetor.reward.mine.ui.activity.DeregisterPhoneActivity;
import com.pelnetor.reward.mine.vm.DeregisterAccountViewModel;

@SuppressWarnings({"generated", "RestrictedApi", "CheckReturnValue", "CodeBlock2Expr", "deprecation"})
public class ActivityDeregisterPhoneBindingImpl extends ActivityDeregisterPhoneBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Only slot 4 is listed by id. Slots 1 to 3 (etCode, tvGetCode, tvUpdate) are found
        // through their binding tags, which the constructor then clears.
        viewIdMap.put(R.id.phone_msg, 4);
    }

    @NonNull
    public final TextView tvUpdate;

    // Created once in the constructor with callback id 2 and attached to tvUpdate during the
    // initial pass.
    @Nullable
    public final View.OnClickListener updateClickListener;
    @Nullable
    public final View.OnClickListener getCodeClickListener;

    // Runs when etCode's text changes, after the initial pass has attached it. It copies the text
    // into viewModel.code only when both the view model and its code field are non-null; otherwise
    // the edit is dropped.
    public InverseBindingListener codeInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            String text = TextViewBindingAdapter.getTextString(etCode);
            DeregisterAccountViewModel viewModel = ActivityDeregisterPhoneBindingImpl.this.viewModel;
            // viewModel != null
            boolean hasViewModel = (viewModel) != (null);
            // viewModel.code
            ObservableField viewModelCode = null;
            // viewModel.code != null
            boolean hasCode = false;

            if (hasViewModel) {
                viewModelCode = viewModel.getCode();

                hasCode = (viewModelCode) != (null);
                if (hasCode) {
                    viewModelCode.set(((String) text));
                }
            }
        }
    };

    public ActivityDeregisterPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, etCode at 1, tvGetCode at 2, tvUpdate at 3 and phone_msg at
        // 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ActivityDeregisterPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which executeBindings fills with
        // viewModel.code.
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
                , (EditText) bindings[1]
                , (TextView) bindings[4]
        );
        this.tvGetCode.setTag(null);
        this.etCode.setTag(null);

        ((LinearLayout) bindings[0]).setTag(null);
        this.tvUpdate = (TextView) bindings[3];
        this.tvUpdate.setTag(null);

        setRootTag(root);
        // Callback ids 1 and 2 select the branches in _internalCallbackOnClick.
        getCodeClickListener = new ClickListener(this, 1);
        updateClickListener = new ClickListener(this, 2);
        // Sets only the 0x8 bit, which the 0xd mask also matches, so the first pass both attaches
        // the listeners and loads the code text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1 and 2 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false without storing anything.
        if (1 == variableId) {
            setProxyClick((DeregisterPhoneActivity.ProxyClick) variable);
        } else if (2 == variableId) {
            setViewModel((DeregisterAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable DeregisterPhoneActivity.ProxyClick proxyClick) {
        this.proxyClick = proxyClick;
        synchronized (this) {
            // No branch of executeBindings tests 0x2, because the click callbacks read proxyClick
            // when a tap happens. The bit only keeps hasPendingBindings true until the next pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DeregisterAccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 falls inside the 0xd mask, so the next pass re-reads viewModel.code,
            // re-registers the observer and rewrites etCode's text.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCode((StringObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCode(StringObservableField viewModelCode, int fieldId) {
        // Only field id 0 sets the code bit; any other id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String codeText = null;
        StringObservableField viewModelCode = null;
        synchronized (this) {
            // Because the flags are copied and cleared inside the lock, a setter that runs during
            // this pass leaves its bit for the following pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        DeregisterAccountViewModel viewModel = this.viewModel;

        // 0xd is 0x1 | 0x4 | 0x8: a changed code value, a new view model or the initial pass. For
        // example, a setViewModel call leaves 0x4, which passes this test but fails the 0x8 test
        // below.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.code
            if (viewModel != null) {
                viewModelCode = viewModel.getCode();
            }
            // Points observer slot 0 at the current code field, or clears it when the field is
            // null, so a replaced view model's field no longer marks this binding dirty.
            updateRegistration(0, viewModelCode);

            if (viewModelCode != null) {
                // read viewModel.code.get()
                codeText = viewModelCode.get();
            }
        }
        // Listeners are attached only on the initial pass; later passes leave them in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvGetCode.setOnClickListener(getCodeClickListener);
            TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, codeInverseListener);
            this.tvUpdate.setOnClickListener(updateClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs after the watcher is attached. When the view model or its code field is null,
            // codeText stays null and that null is written to etCode.
            TextViewBindingAdapter.setText(this.etCode, codeText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        switch (callbackId) {
            case 1: {
                // localize variables for thread safety
                DeregisterPhoneActivity.ProxyClick proxyClick = this.proxyClick;
                // A null proxy turns the tap into a no-op.
                if (proxyClick != null) {
                    proxyClick.getLoginVerCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                DeregisterPhoneActivity.ProxyClick proxyClick = this.proxyClick;
                if (proxyClick != null) {
                    proxyClick.onUpdateClick();
                }
                break;
            }
        }
    }

    /* dirty flags:
        0x1L: viewModel.code
        0x2L: proxyClick
        0x4L: viewModel
        0x8L: initial binding
    */
    public long dirtyFlags = 0xffffffffffffffffL;
}
