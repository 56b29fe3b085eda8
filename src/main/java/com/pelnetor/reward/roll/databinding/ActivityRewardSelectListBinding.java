/*
 * Declares the abstract binding for the reward-selection list screen. The selection view model and
 * the click proxy are public bindable fields with nullable getters, and the coin and count
 * TextViews are kept. The toolbar, info layout and list are passed to the constructor but not
 * stored, and a subclass implements both setters.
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

import com.pelnetor.reward.roll.ui.activity.RollSelectRewardActivity;
import com.pelnetor.reward.roll.vm.RollRewardSelectViewModel;

public abstract class ActivityRewardSelectListBinding extends ViewDataBinding {
   @Bindable
   public RollRewardSelectViewModel mRewardSelectViewModel;
  @Bindable
   public RollSelectRewardActivity.ProxyClick mProxyClick;
  @NonNull
   public final TextView rewardCoinsText;
  @NonNull
   public final TextView rewardCountText;
  public ActivityRewardSelectListBinding(Object bindingComponent, View root,
       int localFieldCount, View includeToolbar, LinearLayout rewardInfoLayout,
       RecyclerView rewardList, TextView rewardCoinsText, TextView rewardCountText) {
    super(bindingComponent, root, localFieldCount);
    this.rewardCoinsText = rewardCoinsText;
    this.rewardCountText = rewardCountText;
  }
  public abstract void setProxyClick(@Nullable RollSelectRewardActivity.ProxyClick rollSelectRewardActivityProxyClick);
  public abstract void setRewardSelectViewModel(@Nullable RollRewardSelectViewModel rollRewardSelectViewModel);

  /**
   * Returns whatever setProxyClick last stored, or null before any call.
   */
  @Nullable
  public RollSelectRewardActivity.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  @Nullable
  public RollRewardSelectViewModel getRewardSelectViewModel() {
    return mRewardSelectViewModel;
  }
}
