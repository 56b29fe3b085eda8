/*
 * Concrete binding for the reward-record layout, which has no binding expressions. The toolbar
 * include is found through viewIdMap, the record view model is only stored, and no field is
 * observed. A rebind therefore only clears the pending bit set by invalidateAll.
 */
package com.pelnetor.reward.roll.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnetor.reward.roll.R;
import com.pelnetor.reward.roll.vm.RollRecordViewModel;

public class ActivityRewardRecordBindingImpl extends ActivityRewardRecordBinding {
	@Nullable
   public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.include_toolbar, 1);
  }

  public ActivityRewardRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 is the root LinearLayout and 1 is the toolbar taken from viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }
  private ActivityRewardRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No field is observed, so onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        );
    LinearLayout _boundView = (LinearLayout) bindings[0];
    _boundView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Bit 0x2 only keeps hasPendingBindings true until executeBindings clears it.
            flagBits0 = 0x2L;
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
    // Only variable id 2, the record view model, is accepted; every other id returns false.
    if (2 == variableId) {
      setRecordViewModel((com.pelnetor.reward.roll.vm.RollRecordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  @Override
  public void setRecordViewModel(@Nullable com.pelnetor.reward.roll.vm.RollRecordViewModel RecordViewModel) {
    // Stores the view model without setting a bit or requesting a rebind, because no view reads
    // it.
    this.mRecordViewModel = RecordViewModel;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With nothing to write, a pass only clears the bits.
    synchronized(this) {
      flagBits0 = 0;
    }
  }
  // dirty flag
   public long flagBits0 = -1L;
}
