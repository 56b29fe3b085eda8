/*
 * Runs one of thirteen deferred actions tied to a screen, module, pager or callback object. The
 * action is chosen by the integer code each constructor stores alongside its target. run switches
 * on that code, casts target back and calls the matching handler, which in all but one case is a
 * static method receiving the target. Instances fit anywhere a Runnable is accepted, and what they
 * do when run depends only on the constructor used.
 */
package app.listener;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.pelnetor.reward.framework.base.activity.BaseActivity;
import com.pelnetor.reward.framework.utils.download.activity.UpdateDialogActivity;
import com.pelnetor.reward.home.ui.activity.HdDetailsActivity;
import com.pelnetor.reward.home.ui.activity.HomeDetailChosenActivity;
import com.pelnetor.reward.home.ui.activity.HomeDetailChosenActivity$onEvent$dialog$1;
import com.pelnetor.reward.home.ui.activity.HomeDetailV2Activity;
import com.pelnetor.reward.home.ui.activity.SearchAllActivity;
import com.pelnetor.reward.home.ui.fragment.HomeMainFragment;
import com.pelnetor.reward.home.ui.fragment.PayLoadingDialogFragment;
import com.pelnetor.reward.home.ui.fragment.SweepStakesDialogFragment;
import com.pelnetor.reward.inventory.ui.activity.InventoryDeliveryOrderActivity;
import com.zhpan.bannerview.BannerViewPager;

import dispatch.DeferredTask$Callback;

/**
 * Runnable Delegate pattern implementation.
 */
public final class DelegatingRunnable implements Runnable {
  // Selects which target's handler run forwards to.
  public final int type;
  /**
   * Paired with type by the constructor; every cast in run relies on that pairing.
   */
  public final Object target;

  /**
   * Declared first but takes code 3; codes are labels matched in run, not positions.
   */
  public DelegatingRunnable(DeferredTask$Callback target) {
    this.type = 3;
    this.target = target;
  }

  public DelegatingRunnable(BaseLoadMoreModule target){
    this.type = 0;
    this.target = target;
  }

  public DelegatingRunnable(BaseActivity target) {
    this.type = 1;
    this.target = target;
  }

  public DelegatingRunnable(UpdateDialogActivity target) {
    this.type = 2;
    this.target = target;
  }
  public DelegatingRunnable(HdDetailsActivity target) {
    this.type = 4;
    this.target = target;
  }



  /**
   * Code 5 is handled outside HomeDetailChosenActivity, by a static method on
   * HomeDetailChosenActivity$onEvent$dialog$1 that receives the activity.
   */
  public DelegatingRunnable(HomeDetailChosenActivity target){
    this.type = 5;
    this.target = target;
  }

  public DelegatingRunnable(HomeDetailV2Activity target){
    this.type = 6;
    this.target = target;
  }

  public DelegatingRunnable(SearchAllActivity target){
    this.type = 7;
    this.target = target;
  }

  public DelegatingRunnable(HomeMainFragment target){
    this.type = 8;
    this.target = target;
  }

  public DelegatingRunnable(PayLoadingDialogFragment target){
    this.type = 9;
    this.target = target;
  }
  public DelegatingRunnable(SweepStakesDialogFragment target){
    this.type = 10;
    this.target = target;
  }

  public DelegatingRunnable(InventoryDeliveryOrderActivity target){
    this.type = 11;
    this.target = target;
  }
  /**
   * Code 12 is the highest code set and has no case of its own; run reaches it through default.
   */
  public DelegatingRunnable(BannerViewPager target){
    this.type = 12;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (this.type) {
      case 0:
        BaseLoadMoreModule.d((BaseLoadMoreModule) target);
        break;
      case 1:
        BaseActivity.applyAutoSizeDensity((BaseActivity) target);
        break;
      case 2:
        UpdateDialogActivity.runDeferred((UpdateDialogActivity)target);
        break;
      // Unlike the other cases, this reads the callback's this$0 field and calls perform on that
      // object. A null target or a null this$0 throws NullPointerException here.
      case 3:
        ((DeferredTask$Callback)target).this$0.perform();
        break;
      case 4:
        HdDetailsActivity.runDeferred((HdDetailsActivity)target);
        break;
      case 5:
        HomeDetailChosenActivity$onEvent$dialog$1.runDeferred((HomeDetailChosenActivity)target);
        break;
      case 6:
        HomeDetailV2Activity.runDeferred((HomeDetailV2Activity)target);
        break;
      case 7:
        SearchAllActivity.runDeferred((SearchAllActivity)target);
        break;
      case 8:
        HomeMainFragment.runDeferred((HomeMainFragment)target);
        break;
      case 9:
        PayLoadingDialogFragment.runDeferred((PayLoadingDialogFragment)target);
        break;
      case 10:
        SweepStakesDialogFragment.dismissAfterDelay((SweepStakesDialogFragment)target);
        break;
      case 11:
        InventoryDeliveryOrderActivity.runDeferred((InventoryDeliveryOrderActivity)target);
        break;
      // Any code without a case lands here and casts target to BannerViewPager. While constructors
      // set only codes 0 to 12, just code 12 arrives.
      default:
        BannerViewPager.a((BannerViewPager)target);
        break;
    }
  }
}
