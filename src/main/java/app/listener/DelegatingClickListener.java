/*
 * Routes a View click to one of thirty static handlers, each taking a particular screen, dialog,
 * module or bean plus the clicked View. Each constructor overload records its target together with
 * a fixed integer code for that target's type. onClick later switches on that code, casts target
 * back and passes both target and view to the matching handler. Because type and target are final
 * and always set together, the constructor used is the only thing that decides which handler runs
 * for every later click on that listener.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.pelnetor.reward.base.widget.dialog.AdvertiseDialog;
import com.pelnetor.reward.base.widget.dialog.PreHintDialog;
import com.pelnetor.reward.base.widget.dialog.ProbabilityDialog;
import com.pelnetor.reward.dialog.Coupon2Dialog;
import com.pelnetor.reward.framework.base.activity.CommonWebActivity;
import com.pelnetor.reward.framework.widget.InventoryHintDialog;
import com.pelnetor.reward.home.adapter.BoxCardByHdAdapter;
import com.pelnetor.reward.home.bean.CaseBean;
import com.pelnetor.reward.home.ui.activity.AllIPActivity;
import com.pelnetor.reward.home.ui.activity.CaseChosenGiftRateActivity;
import com.pelnetor.reward.home.ui.activity.CaseGiftPayDetailActivity;
import com.pelnetor.reward.home.ui.activity.CaseGiftRateActivity;
import com.pelnetor.reward.home.ui.activity.DiscountListActivity;
import com.pelnetor.reward.home.ui.activity.HaniCardInfoActivity;
import com.pelnetor.reward.home.ui.activity.HdDetailsActivity;
import com.pelnetor.reward.home.ui.fragment.SearchResultFragment;
import com.pelnetor.reward.home.ui.fragment.SweepStakesDialogFragment;
import com.pelnetor.reward.home.ui.widget.ChangeBoxDialog;
import com.pelnetor.reward.home.ui.widget.RuleDialog;
import com.pelnetor.reward.home.ui.widget.ZsRecodeDialog;
import com.pelnetor.reward.inventory.ui.activity.InventoryDeliveryOrderActivity;
import com.pelnetor.reward.inventory.ui.activity.PickedUpLogisticsDetailActivity;
import com.pelnetor.reward.inventory.ui.activity.TabInventoryActivity;
import com.pelnetor.reward.inventory.ui.fragment.InventoryMainFragment;
import com.pelnetor.reward.mine.ui.activity.BusinessActivity;
import com.pelnetor.reward.mine.ui.activity.CouponDetailsActivity;
import com.pelnetor.reward.mine.ui.activity.DeregisterPhoneActivity;
import com.pelnetor.reward.mine.ui.activity.LoginActivity;
import com.pelnetor.reward.mine.ui.activity.MineAddressActivity;
import com.pelnetor.reward.mine.ui.activity.MineCouponActivity;
import com.pelnetor.reward.mine.ui.activity.MineOrderPayActivity;

/**
 * View.OnClickListener delegate pattern implementation.
 */
public final class DelegatingClickListener implements View.OnClickListener {
  // Selects which target's handler onClick forwards to.
  public final int type;
  /**
   * Held as Object so one field serves every overload; only the constructor that set type decides
   * what class it really is, and the cast in onClick depends on that.
   */
  public final Object target;

  /**
   * Java picks the overload at compile time from the argument's declared type, not its runtime
   * class, so the code stored is the one for the type the caller's expression has.
   */
  public DelegatingClickListener(BaseLoadMoreModule target) {
    this.type = 0;
    this.target = target;
  }

  public DelegatingClickListener(AdvertiseDialog target) {
    this.type = 1;
    this.target = target;
  }

  public DelegatingClickListener(PreHintDialog target) {
    this.type = 2;
    this.target = target;
  }

  public DelegatingClickListener(ProbabilityDialog target) {
    this.type = 3;
    this.target = target;
  }

  public DelegatingClickListener(Coupon2Dialog target) {
    this.type = 4;
    this.target = target;
  }

  public DelegatingClickListener(CommonWebActivity target) {
    this.type = 5;
    this.target = target;
  }

  /**
   * Code 19 sits here between 5 and 6. Codes are labels matched in onClick, not positions, so
   * their order among constructors and cases means nothing. A new overload must take a code no
   * other constructor uses and get a matching case.
   */
  public DelegatingClickListener(InventoryHintDialog target) {
    this.type = 19;
    this.target = target;
  }

  /**
   * A CaseBean target is not handled by its own class: code 6 sends it and the view to
   * BoxCardByHdAdapter.onCaseClick.
   */
  public DelegatingClickListener(CaseBean target) {
    this.type = 6;
    this.target = target;
  }

  public DelegatingClickListener(AllIPActivity target) {
    this.type = 7;
    this.target = target;
  }

  public DelegatingClickListener(CaseChosenGiftRateActivity target) {
    this.type = 8;
    this.target = target;
  }

  public DelegatingClickListener(CaseGiftPayDetailActivity target) {
    this.type = 9;
    this.target = target;
  }

  public DelegatingClickListener(CaseGiftRateActivity target) {
    this.type = 10;
    this.target = target;
  }

  public DelegatingClickListener(DiscountListActivity target) {
    this.type = 11;
    this.target = target;
  }

  public DelegatingClickListener(HaniCardInfoActivity target) {
    this.type = 12;
    this.target = target;
  }

  public DelegatingClickListener(HdDetailsActivity target) {
    this.type = 13;
    this.target = target;
  }

  public DelegatingClickListener(SearchResultFragment target) {
    this.type = 14;
    this.target = target;
  }

  public DelegatingClickListener(SweepStakesDialogFragment target) {
    this.type = 15;
    this.target = target;
  }

  public DelegatingClickListener(ChangeBoxDialog target) {
    this.type = 16;
    this.target = target;
  }

  public DelegatingClickListener(RuleDialog target) {
    this.type = 17;
    this.target = target;
  }

  public DelegatingClickListener(ZsRecodeDialog target) {
    this.type = 18;
    this.target = target;
  }

  public DelegatingClickListener(PickedUpLogisticsDetailActivity target) {
    this.type = 20;
    this.target = target;
  }

  public DelegatingClickListener(TabInventoryActivity target) {
    this.type = 21;
    this.target = target;
  }

  public DelegatingClickListener(InventoryMainFragment target) {
    this.type = 22;
    this.target = target;
  }

  public DelegatingClickListener(BusinessActivity target) {
    this.type = 23;
    this.target = target;
  }

  public DelegatingClickListener(CouponDetailsActivity target) {
    this.type = 24;
    this.target = target;
  }

  public DelegatingClickListener(DeregisterPhoneActivity target) {
    this.type = 25;
    this.target = target;
  }

  public DelegatingClickListener(LoginActivity target) {
    this.type = 26;
    this.target = target;
  }

  public DelegatingClickListener(MineAddressActivity target) {
    this.type = 27;
    this.target = target;
  }

  public DelegatingClickListener(MineCouponActivity target) {
    this.type = 28;
    this.target = target;
  }

  /**
   * Code 29 has no explicit case in onClick and is reached through the default branch.
   */
  public DelegatingClickListener(MineOrderPayActivity target) {
    this.type = 29;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    // Each case casts target to the class its constructor accepted and hands it, with the clicked
    // view, to a static handler. No handler result is used, and nothing runs after the switch.
    switch (this.type) {
      case 0:
        BaseLoadMoreModule.c((BaseLoadMoreModule) target, view);
        break;
      case 1:
        AdvertiseDialog.onViewClick((AdvertiseDialog) target, view);
        break;
      case 2:
        PreHintDialog.onViewClick((PreHintDialog) target, view);
        break;
      case 3:
        ProbabilityDialog.onViewClick((ProbabilityDialog) target, view);
        break;
      case 4:
        Coupon2Dialog.onViewClick((Coupon2Dialog) target, view);
        break;
      case 5:
        CommonWebActivity.onToolbarBackClicked((CommonWebActivity) target, view);
        break;
      // Case 19 is listed after 5 only by placement. It passes the InventoryHintDialog to a
      // handler on InventoryDeliveryOrderActivity.ProxyClick rather than to one on the dialog's
      // own class.
      case 19:
        InventoryDeliveryOrderActivity.ProxyClick.onHintDialogClick((InventoryHintDialog) target, view);
        break;
      case 6:
        BoxCardByHdAdapter.onCaseClick((CaseBean) target, view);
        break;
      case 7:
        AllIPActivity.onViewClick((AllIPActivity) target, view);
        break;
      case 8:
        CaseChosenGiftRateActivity.onViewClick((CaseChosenGiftRateActivity) target, view);
        break;
      // Codes 5, 9 to 13 and 27 call handlers with back-click names instead of onViewClick. The
      // listener forwards the target and view the same way for both kinds.
      case 9:
        CaseGiftPayDetailActivity.onToolbarBackClick((CaseGiftPayDetailActivity) target, view);
        break;
      case 10:
        CaseGiftRateActivity.onToolbarBackClick((CaseGiftRateActivity) target, view);
        break;
      case 11:
        DiscountListActivity.onBackClick((DiscountListActivity) target, view);
        break;
      case 12:
        HaniCardInfoActivity.onBackClick((HaniCardInfoActivity) target, view);
        break;
      case 13:
        HdDetailsActivity.onBackClick((HdDetailsActivity) target, view);
        break;
      case 14:
        SearchResultFragment.onViewClick((SearchResultFragment) target, view);
        break;
      case 15:
        SweepStakesDialogFragment.onViewClick((SweepStakesDialogFragment) target, view);
        break;
      case 16:
        ChangeBoxDialog.onViewClick((ChangeBoxDialog) target, view);
        break;
      case 17:
        RuleDialog.onViewClick((RuleDialog) target, view);
        break;
      case 18:
        ZsRecodeDialog.onViewClick((ZsRecodeDialog) target, view);
        break;
      case 20:
        PickedUpLogisticsDetailActivity.onViewClick((PickedUpLogisticsDetailActivity) target, view);
        break;
      case 21:
        TabInventoryActivity.onViewClick((TabInventoryActivity) target, view);
        break;
      case 22:
        InventoryMainFragment.onViewClick((InventoryMainFragment) target, view);
        break;
      case 23:
        BusinessActivity.onViewClick((BusinessActivity) target, view);
        break;
      case 24:
        CouponDetailsActivity.onViewClick((CouponDetailsActivity) target, view);
        break;
      case 25:
        DeregisterPhoneActivity.onViewClick((DeregisterPhoneActivity) target, view);
        break;
      case 26:
        LoginActivity.onViewClick((LoginActivity) target, view);
        break;
      case 27:
        MineAddressActivity.onBackClick((MineAddressActivity) target, view);
        break;
      case 28:
        MineCouponActivity.onViewClick((MineCouponActivity) target, view);
        break;
      // Constructors only set codes 0 to 29, so in practice this branch runs for code 29 alone. A
      // code added without its own case would also land here, and its cast to MineOrderPayActivity
      // would throw ClassCastException.
      default:
        MineOrderPayActivity.onViewClick((MineOrderPayActivity) target, view);
        break;
    }
  }
}
