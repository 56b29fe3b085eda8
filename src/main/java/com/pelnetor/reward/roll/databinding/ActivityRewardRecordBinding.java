/*
 * Declares the abstract binding for the reward-record screen. It holds a record view model in a
 * protected bindable field with a nullable getter, and it accepts a toolbar view that it does not
 * keep.
 */
package com.pelnetor.reward.roll.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelnetor.reward.roll.vm.RollRecordViewModel;

public abstract class ActivityRewardRecordBinding extends ViewDataBinding {
  public ActivityRewardRecordBinding(Object bindingComponent, View root,
       int localFieldCount, View includeToolbar) {
    super(bindingComponent, root, localFieldCount);
  }
  public abstract void setRecordViewModel(@Nullable RollRecordViewModel rollRecordViewModel);

  /**
   * Set by setRecordViewModel in the subclass; null until then.
   */
  @Bindable
  protected RollRecordViewModel mRecordViewModel;

  @Nullable
  public RollRecordViewModel getRecordViewModel() {
    return mRecordViewModel;
  }
}
