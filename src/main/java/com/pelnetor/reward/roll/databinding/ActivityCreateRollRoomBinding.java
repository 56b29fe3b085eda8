/*
 * Declares the abstract binding for the roll-room creation screen. It holds two bindable
 * variables, the click proxy and the view model, and the luck-time text view.
 * ActivityCreateRollRoomBindingImpl implements the setters: each one records its variable and
 * schedules a rebind.
 */
package com.pelnetor.reward.roll.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelnetor.reward.framework.widget.MarqueeTextView;
import com.pelnetor.reward.framework.widget.MaxHeightRecyclerView;
import com.pelnetor.reward.roll.ui.activity.CreateRollRoomActivity;
import com.pelnetor.reward.roll.vm.CreateRollRoomViewModel;

public abstract class ActivityCreateRollRoomBinding extends ViewDataBinding {
   @Bindable
   public CreateRollRoomActivity.ProxyClick proxyClick;
  @Bindable
   public CreateRollRoomViewModel viewModel;
  @NonNull
   public final TextView luckTimeText;
  /**
   * Of the three view arguments, only luckTimeText is kept in a field. The caller passes views
   * already found in the inflated layout.
   */
  public ActivityCreateRollRoomBinding(Object bindingComponent, View root,
       int localFieldCount, MarqueeTextView tipsInfo,
       MaxHeightRecyclerView rewardRecycler, TextView luckTimeText) {
    super(bindingComponent, root, localFieldCount);
    this.luckTimeText = luckTimeText;
  }
  public abstract void setProxyClick(@Nullable CreateRollRoomActivity.ProxyClick createRollRoomActivityProxyClick);
  public abstract void setViewModel(@Nullable CreateRollRoomViewModel createRollRoomViewModel);
}
