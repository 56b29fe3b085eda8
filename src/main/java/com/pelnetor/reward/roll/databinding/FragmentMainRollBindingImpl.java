/*
 * Binds the main roll screen's layout to a MainRollViewModel and a RollMainFragment.ProxyClick.
 * The view model's keyword flows both ways: executeBindings writes it into the search EditText,
 * and keywordChangeListener writes typed text back. Its clearVisible int sets the visibility of
 * the clear button and the title text. Each click listener is a CouponFragmentCallback carrying an
 * id that _internalCallbackOnClick maps to a ProxyClick method. Setters and observable changes OR
 * bits into mDirtyFlags under the object lock and request a rebind, and executeBindings then takes
 * and clears those bits and refreshes only the views they cover.
 */
package com.pelnetor.reward.roll.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnetor.reward.roll.R;
import com.pelnetor.reward.roll.ui.fragment.RollMainFragment;
import com.pelnetor.reward.roll.vm.MainRollViewModel;

import callback.CouponFragmentCallback;

public class FragmentMainRollBindingImpl extends FragmentMainRollBinding implements CouponFragmentCallback.Listener {

    /**
     * Maps layout ids of views that have no binding expressions to their slots in the bindings
     * array, 8 to 12, after the root at slot 0 and the seven bound views at slots 1 to 7.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_toolbar, 8);
        sViewsWithIds.put(R.id.ll_search, 9);
        sViewsWithIds.put(R.id.indicator, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.ll_reward_popup, 12);
    }
    // views
    @NonNull
    public final android.widget.ImageView clearButton;
    @NonNull
    public final android.widget.LinearLayout recordLayout;
    @NonNull
    public final android.widget.LinearLayout createRoomLayout;
    @Nullable
    public final android.view.View.OnClickListener showPopupListener;
    @Nullable
    public final android.view.View.OnClickListener clearListener;
    @Nullable
    public final android.view.View.OnClickListener openRecordListener;
    @Nullable
    public final android.view.View.OnClickListener createRoomListener;
    @Nullable
    public final android.view.View.OnClickListener showRulerListener;
    @Nullable
    public final android.view.View.OnClickListener searchListener;

    // Writes the search input's text back into the view model's keyword
    public androidx.databinding.InverseBindingListener keywordChangeListener = new androidx.databinding.InverseBindingListener() {
        // Runs after the search text changes, through the text watcher installed on the first
        // bind; if the view model or its keyword field is null, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyWord.get()
            //         is viewModel.getKeyWord().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // viewModel.getKeyWord()
            androidx.databinding.ObservableField<java.lang.String> viewModelKeyWord = null;
            // viewModel
            com.pelnetor.reward.roll.vm.MainRollViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getKeyWord() != null
            boolean viewModelKeyWordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKeyWord = viewModel.getKeyWord();

                viewModelKeyWordJavaLangObjectNull = (viewModelKeyWord) != (null);
                if (viewModelKeyWordJavaLangObjectNull) {




                    viewModelKeyWord.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * With every bit set, a first bind is pending; invalidateAll in the constructor narrows this
     * to 0x10 straight away.
     */
    public long mDirtyFlags = -1L;

    public FragmentMainRollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves 13 view slots from the root: the root at 0, bound views at 1 to 7, and the
        // views listed in sViewsWithIds at 8 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentMainRollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observables this binding watches: keyWord in local field 0 and
        // clearVisible in local field 1, matching onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[8]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        // Tags are cleared once each view is held in a field or passed to the base class.
        this.iconView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.clearButton = (android.widget.ImageView) bindings[2];
        this.clearButton.setTag(null);
        this.createRoomLayout = (android.widget.LinearLayout) bindings[5];
        this.createRoomLayout.setTag(null);
        this.recordLayout = (android.widget.LinearLayout) bindings[6];
        this.recordLayout.setTag(null);
        this.searchInput.setTag(null);
        this.rulerText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        openRecordListener = new CouponFragmentCallback(this, 5);
        // These ids are the source ids that _internalCallbackOnClick switches on; for example, 6
        // reaches proxyClick.showPopup.
        showPopupListener = new CouponFragmentCallback(this, 6);
        createRoomListener = new CouponFragmentCallback(this, 4);
        searchListener = new CouponFragmentCallback(this, 2);
        showRulerListener = new CouponFragmentCallback(this, 3);
        clearListener = new CouponFragmentCallback(this, 1);
        // Forces the first pass of executeBindings, which installs these listeners and the text
        // watcher on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone reaches every branch of
                // executeBindings: the masks 0x1b, 0x19 and 0x1a all include it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is proxyClick and 2 is viewModel; any other id returns false to tell the
        // caller nothing was set.
        if (1 == variableId) {
            setProxyClick((com.pelnetor.reward.roll.ui.fragment.RollMainFragment.ProxyClick) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.pelnetor.reward.roll.vm.MainRollViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.pelnetor.reward.roll.ui.fragment.RollMainFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0x4 is in none of the masks in executeBindings, because the listeners read
            // mProxyClick when clicked, so a new ProxyClick needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelnetor.reward.roll.vm.MainRollViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 makes executeBindings re-read both keyWord and clearVisible from the new view
            // model and move the observer registrations onto them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for keyWord and 1 for
        // clearVisible; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyWord((com.pelnetor.reward.base.observer.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelClearVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeyWord(com.pelnetor.reward.base.observer.StringObservableField ViewModelKeyWord, int fieldId) {
        // fieldId 0 is a change to the observable's value as a whole; any other field id returns
        // false, so no dirty bit is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearVisible(androidx.databinding.ObservableInt ViewModelClearVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and is applied on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnetor.reward.base.observer.StringObservableField viewModelKeyWord = null;
        java.lang.String viewModelKeyWordGet = null;
        // Stays 0 when the view model or clearVisible is null; 0 is View.VISIBLE, so the clear
        // button and the title text are then shown.
        int viewModelClearVisibleGet = 0;
        com.pelnetor.reward.roll.vm.MainRollViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelClearVisible = null;

        // 0x1b is 0x10|0x8|0x2|0x1, so any bit except proxyClick means at least one view model
        // value must be read.
        if ((dirtyFlags & 0x1bL) != 0) {



                // read viewModel.keyWord
                viewModelKeyWord = null;
                // 0x19 covers keyWord, viewModel and the first bind. For example, a keyword-only
                // change gives flags 0x1; 0x1 & 0x19 is nonzero, while 0x1 & 0x1a is 0, so
                // clearVisible is not re-read.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getKeyWord()
                        viewModelKeyWord = viewModel.getKeyWord();
                    }
                    // Moves the watch on local field 0 to this observable, or drops it when null,
                    // so later keyword changes reach onChangeViewModelKeyWord.
                    updateRegistration(0, viewModelKeyWord);


                    if (viewModelKeyWord != null) {
                        // read viewModel.keyWord.get()
                        viewModelKeyWordGet = viewModelKeyWord.get();
                    }
                }
                // read viewModel.clearVisible
                viewModelClearVisible = null;
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getClearVisible()
                        viewModelClearVisible = viewModel.getClearVisible();
                    }
                    // Does the same for local field 1 and clearVisible, feeding
                    // onChangeViewModelClearVisible.
                    updateRegistration(1, viewModelClearVisible);


                    if (viewModelClearVisible != null) {
                        // read viewModel.clearVisible.get()
                        viewModelClearVisibleGet = viewModelClearVisible.get();
                    }
                }
        }
        // Listeners and the text watcher are set only on the first bind; they depend on this
        // binding alone, not on the view model or proxyClick objects.
        if ((dirtyFlags & 0x10L) != 0) {

            this.iconView.setOnClickListener(this.showPopupListener);
            this.clearButton.setOnClickListener(this.clearListener);
            this.createRoomLayout.setOnClickListener(this.createRoomListener);
            this.recordLayout.setOnClickListener(this.openRecordListener);
            // Only the after-change hook is used: keywordChangeListener pushes the edited text
            // into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)keywordChangeListener);
            this.rulerText.setOnClickListener(this.showRulerListener);
            this.titleText.setOnClickListener(this.searchListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.clearButton.setVisibility(viewModelClearVisibleGet);
            // The same int goes to both views, so the clear button and the title text are shown or
            // hidden together.
            this.titleText.setVisibility(viewModelClearVisibleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // When there is no view model or keyword field, null is passed on as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelKeyWordGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // proxyClick
        com.pelnetor.reward.roll.ui.fragment.RollMainFragment.ProxyClick proxyClick = mProxyClick;
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;



        // mProxyClick is read on each click, so setProxyClick takes effect without a rebind; with
        // none set, every click is ignored.
        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        // Source ids are 1 for the clear button, 2 for the title text, 3 for the ruler text, 4 for
        // the create-room layout, 5 for the record layout and 6 for the icon view, as wired in
        // executeBindings.
        switch(sourceId) {
            case 5: {
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.openMyRecord();
                }
                break;
            }
            case 6: {
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.showPopup();
                }
                break;
            }
            case 4: {
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.onCreateRollRoom();
                }
                break;
            }
            case 2: {
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.onSearch();
                }
                break;
            }
            case 3: {
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.onShowRuler();
                }
                break;
            }
            case 1: {
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.onClear();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.keyWord
        flag 1 (0x2L): viewModel.clearVisible
        flag 2 (0x4L): proxyClick
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
