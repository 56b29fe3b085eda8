/*
 * Declares the base binding for the roll detail screen: it keeps four of the views passed to its
 * constructor plus the two bindable variables, and leaves their setters to the implementing class.
 */
package com.pelnetor.reward.roll.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnetor.reward.roll.ui.activity.RollRoomDetailActivity;
import com.pelnetor.reward.roll.vm.RollRoomDetailViewModel;

public abstract class ActivityRollDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRollReward;

  @NonNull
  public final TextView rewardCoinsText;

  @NonNull
  public final TextView rewardCountText;

  @NonNull
  public final TextView tvRollJoin;

  /**
   * Read by the implementing class when a click arrives; while null, clicks on the bound views do
   * nothing.
   */
  @Bindable
  public RollRoomDetailActivity.ProxyClick mProxyClick;

  /**
   * Source of the reward coin and count fields shown in the two text views; while null, those
   * views get null text.
   */
  @Bindable
  public RollRoomDetailViewModel mViewModel;

  /**
   * Receives 32 views but keeps only four; the others are not stored. _localFieldCount is how many
   * observable fields the implementing class may watch.
   */
  public ActivityRollDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icBgRewardHotTag, ImageView icBgRewardHotTop, ImageView icBgRollDetailTips,
      ImageView icRollTypeTips, ImageView ivBgRewardHot, ImageView ivBgRollDetailTop,
      ImageView ivBgRollReward, ImageView ivIconOfficial, ImageView ivRollRewardTitle,
      ImageView ivRollType, LinearLayout llRollReward, LinearLayout llRollRewardTime,
      RecyclerView rvAvatar, RecyclerView rvReward, View space, View spaceBetween,
      View spaceEvenly, TextView tvRemainingDay, TextView tvRemainingDayText,
      TextView tvRemainingHour, TextView tvRemainingHourText, TextView tvRemainingMin,
      TextView tvRemainingMinText, TextView tvRewardCoins, TextView tvRewardCount,
      TextView tvRewardTimeInfo, TextView tvRollName, TextView tvRollOpenLuckTime,
      TextView tvRollRemarkInfo, TextView tvRollRewardHotNum, TextView tvRollTypeText,
      TextView tvRollJoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRollReward = llRollReward;
    // Parameters tvRewardCoins and tvRewardCount are stored as rewardCoinsText and
    // rewardCountText.
    this.rewardCoinsText = tvRewardCoins;
    this.rewardCountText = tvRewardCount;
    this.tvRollJoin = tvRollJoin;
  }

  /**
   * The implementing class stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setProxyClick(@Nullable RollRoomDetailActivity.ProxyClick proxyClick);

  public abstract void setViewModel(@Nullable RollRoomDetailViewModel viewModel);

  @Nullable
  public RollRoomDetailActivity.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  @Nullable
  public RollRoomDetailViewModel getViewModel() {
    return mViewModel;
  }
}
