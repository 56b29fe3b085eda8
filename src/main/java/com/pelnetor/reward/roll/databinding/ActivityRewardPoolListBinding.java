/*
 * Declares the abstract binding for the reward-pool list screen. The room-detail view model is a
 * public bindable field, and the click proxy is a protected field with a getter. Only the coin and
 * count TextViews are kept; the other constructor views are not stored.
 * ActivityRewardPoolListBindingImpl implements the setters.
 */
package com.pelnetor.reward.roll.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnetor.reward.roll.ui.activity.RollRewardPoolActivity;
import com.pelnetor.reward.roll.vm.RollRoomDetailViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRewardPoolListBinding extends ViewDataBinding {
   @Bindable
   public RollRoomDetailViewModel roomDetailViewModel;
  @NonNull
   public final TextView rewardCoinsText;
  @NonNull
   public final TextView rewardCountText;
  /**
   * localFieldCount tells the base class how many observable fields the subclass may register.
   */
  public ActivityRewardPoolListBinding(Object bindingComponent, View root,
       int localFieldCount, View includeToolbar, LinearLayout rewardInfoLayout,
       SmartRefreshLayout refreshLayout, RecyclerView rewardList,
       TextView rewardCoinsText, TextView rewardCountText) {
    super(bindingComponent, root, localFieldCount);
    this.rewardCoinsText = rewardCoinsText;
    this.rewardCountText = rewardCountText;
  }
  public abstract void setProxyClick(@Nullable RollRewardPoolActivity.ProxyClick rollRewardPoolActivityProxyClick);
  public abstract void setRoomDetailViewModel(@Nullable RollRoomDetailViewModel rollRoomDetailViewModel);

  /**
   * Written by setProxyClick in the subclass and returned by getProxyClick; it stays null until
   * set.
   */
  @Bindable
  protected RollRewardPoolActivity.ProxyClick mProxyClick;

  @Nullable
  public RollRewardPoolActivity.ProxyClick getProxyClick() {
    return mProxyClick;
  }
}
