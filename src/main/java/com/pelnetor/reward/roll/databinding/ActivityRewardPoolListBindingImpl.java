/*
 * Binds the reward-pool layout both ways to a RollRoomDetailViewModel for two texts, the reward
 * coins and the reward count. Changes to the view model, or to its rewardCoins and rewardCount
 * fields, set bits in flagBits0 and request a rebind. executeBindings then clears the bits,
 * re-reads and re-registers only the affected fields in observer slots 0 and 1, and writes their
 * values into the two TextViews. Watchers attached on a full pass run inverse listeners that copy
 * each view's text back into its field. The click proxy is only stored and takes no part in
 * binding.
 */
package com.pelnetor.reward.roll.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelnetor.reward.base.observer.StringObservableField;
import com.pelnetor.reward.roll.R;
import com.pelnetor.reward.roll.vm.RollRoomDetailViewModel;

public class ActivityRewardPoolListBindingImpl extends ActivityRewardPoolListBinding {
	/**
	 * Gives the toolbar include, refresh layout, info layout and list fixed slots 3 to 6 of the
	 * seven-slot bindings array. Slots 1 and 2 hold the two bound TextViews and slot 0 the root.
	 */
	@Nullable
   public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.include_toolbar, 3);
    viewIdMap.put(R.id.refresh_layout, 4);
    viewIdMap.put(R.id.ll_reward_info, 5);
    viewIdMap.put(R.id.rv_list, 6);
  }

  // Inverse Binding Event Handlers
  public InverseBindingListener rewardCoinsListener = new InverseBindingListener() {
        // Copies rewardCoinsText's current text into roomDetailViewModel.rewardCoins. Nothing is
        // stored when the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.rewardCoins.get()
            //         is viewModel.rewardCoins.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(rewardCoinsText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rewardCoins != null
            boolean viewModelRewardCoinsJavaLangObjectNull = false;
            // viewModel.rewardCoins
            StringObservableField rewardCoins = null;
            // viewModel
            RollRoomDetailViewModel viewModel = ActivityRewardPoolListBindingImpl.this.roomDetailViewModel;

            viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                rewardCoins = viewModel.getRewardCoins();

                viewModelRewardCoinsJavaLangObjectNull = ((rewardCoins) != (null));
                if (viewModelRewardCoinsJavaLangObjectNull) {
                    rewardCoins.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
  public InverseBindingListener rewardCountListener = new InverseBindingListener() {
        // Same copy for rewardCountText into rewardCount, with the same two null guards.
        @Override
        public void onChange() {
            // Inverse of viewModel.rewardCount.get()
            //         is viewModel.rewardCount.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(rewardCountText);
            // viewModel.rewardCount
            StringObservableField rewardCount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RollRoomDetailViewModel viewModel = ActivityRewardPoolListBindingImpl.this.roomDetailViewModel;
            // viewModel.rewardCount != null
            boolean viewModelRewardCountJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                rewardCount = viewModel.getRewardCount();

                viewModelRewardCountJavaLangObjectNull = ((rewardCount) != (null));
                if (viewModelRewardCountJavaLangObjectNull) {
                    rewardCount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
  public ActivityRewardPoolListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }
  private ActivityRewardPoolListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observed fields, matching registration slots 0 (rewardCoins) and 1
    // (rewardCount).
    super(bindingComponent, root, 2
        , (android.view.View) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    ConstraintLayout _boundView = (ConstraintLayout) bindings[0];
    _boundView.setTag(null);
    this.rewardCoinsText.setTag(null);
    this.rewardCountText.setTag(null);
    setRootTag(root);
    // Leaves a full pass pending, so the first executeBindings attaches both watchers and fills
    // both texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Bit 0x10 is in every mask of executeBindings, so it alone refreshes both texts and
            // attaches the watchers. flagBits0 starts at -1 before this overwrite.
            flagBits0 = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (flagBits0 != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 sets the click proxy and id 2 the view model; any other id returns false.
    if (1 == variableId) {
      setProxyClick((com.pelnetor.reward.roll.ui.activity.RollRewardPoolActivity.ProxyClick) variable);
    }
    else if (2 == variableId) {
      setRoomDetailViewModel((com.pelnetor.reward.roll.vm.RollRoomDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  @Override
  public void setProxyClick(@Nullable com.pelnetor.reward.roll.ui.activity.RollRewardPoolActivity.ProxyClick ProxyClick) {
    // Only stores the proxy. No bit is set and no rebind is requested, since executeBindings never
    // reads it.
    this.mProxyClick = ProxyClick;
  }
  @Override
  public void setRoomDetailViewModel(@Nullable com.pelnetor.reward.roll.vm.RollRoomDetailViewModel RoomDetailViewModel) {
    this.roomDetailViewModel = RoomDetailViewModel;
    synchronized(this) {
      // Bit 0x8 is in both field masks, so the next pass re-reads and re-registers both fields of
      // the new view model.
      flagBits0 |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is rewardCoins and slot 1 is rewardCount, as registered in executeBindings; any other
    // slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeRoomDetailViewModelRewardCoins((com.pelnetor.reward.base.observer.StringObservableField) object, fieldId);
      case 1 :
        return onChangeRoomDetailViewModelRewardCount((com.pelnetor.reward.base.observer.StringObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRoomDetailViewModelRewardCoins(StringObservableField RoomDetailViewModelRewardCoins, int fieldId) {
    // Only fieldId 0 is taken as a value change. Bit 0x1 limits the next pass to the coins text.
    if (fieldId == 0) {
      synchronized(this) {
        flagBits0 |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRoomDetailViewModelRewardCount(StringObservableField RoomDetailViewModelRewardCount, int fieldId) {
    // Bit 0x2 limits the next pass to reading rewardCount and rewriting the count text.
    if (fieldId == 0) {
      synchronized(this) {
        flagBits0 |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits under the lock means changes made during the pass set new
      // bits for a later pass.
      dirtyFlags = flagBits0;
      flagBits0 = 0;
    }
    // observable values
    java.lang.String roomDetailViewModelRewardCoinsGet = null;
    java.lang.String roomDetailViewModelRewardCountGet = null;
    // field/local variables
    com.pelnetor.reward.roll.vm.RollRoomDetailViewModel roomDetailViewModel = this.roomDetailViewModel;
    com.pelnetor.reward.base.observer.StringObservableField roomDetailViewModelRewardCount = null;
    com.pelnetor.reward.base.observer.StringObservableField roomDetailViewModelRewardCoins = null;

    // Worked example: after rewardCoins changes, dirtyFlags is 0x01. Then 0x01 & 0x1b and 0x01 &
    // 0x19 are nonzero, while 0x01 & 0x1a is zero, so only rewardCoins is read and only
    // rewardCoinsText is rewritten.
    if ((dirtyFlags & 0x1bL) != 0) {
        if ((dirtyFlags & 0x19L) != 0) {
                if (roomDetailViewModel != null) {
                // read viewModel.rewardCoins
                roomDetailViewModelRewardCoins = roomDetailViewModel.getRewardCoins();
                }
                updateRegistration(0, roomDetailViewModelRewardCoins);

                if (roomDetailViewModelRewardCoins != null) {
                // read viewModel.rewardCoins.get()
                roomDetailViewModelRewardCoinsGet = roomDetailViewModelRewardCoins.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                if (roomDetailViewModel != null) {
                // read viewModel.rewardCount
                roomDetailViewModelRewardCount = roomDetailViewModel.getRewardCount();
                }
                updateRegistration(1, roomDetailViewModelRewardCount);

                if (roomDetailViewModelRewardCount != null) {
                // read viewModel.rewardCount.get()
                roomDetailViewModelRewardCountGet = roomDetailViewModelRewardCount.get();
                }
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.rewardCoinsText, roomDetailViewModelRewardCoinsGet);
    }
    // Attached only on a full pass; each watcher calls its inverse listener whenever its view's
    // text changes.
    if ((dirtyFlags & 0x10L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.rewardCoinsText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, rewardCoinsListener);
        TextViewBindingAdapter.setTextWatcher(this.rewardCountText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, rewardCountListener);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      TextViewBindingAdapter.setText(this.rewardCountText, roomDetailViewModelRewardCountGet);
    }
  }
  // dirty flag
   public long flagBits0 = -1L;
  /* flag mapping
       flag 0 (0x1L): roomDetailViewModel.rewardCoins
       flag 1 (0x2L): roomDetailViewModel.rewardCount
       flag 3 (0x8L): roomDetailViewModel
       flag 4 (0x10L): null
    flag mapping end*/
}
