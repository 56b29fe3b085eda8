/*
 * Maps this module's layout resources to their binding classes for Android data binding. A static
 * table turns each R.layout id into a local number from 1 to 33. getDataBinder switches on that
 * number, checks the root view's tag against the expected "layout/<name>_0" string and builds the
 * matching binding. getLayoutId goes the other way, from tag to R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads variable names from InnerBrLookup.
 * collectDependencies returns mapper instances from five other modules, which a caller can consult
 * for layouts not listed here. Every table is filled once in a static initializer, and the shown
 * methods only read them.
 */
package com.pelnetor.reward.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnetor.reward.home.databinding.ActivityCaseGiftRateBindingImpl;
import com.pelnetor.reward.home.databinding.ActivityCasePayGiftDetailBindingImpl;
import com.pelnetor.reward.home.databinding.ActivityChosenCaseGiftRateBindingImpl;
import com.pelnetor.reward.home.databinding.ActivityCouponChooseBindingImpl;
import com.pelnetor.reward.home.databinding.ActivityDiscountListBindingImpl;
import com.pelnetor.reward.home.databinding.ActivityHaniCardInfoBindingImpl;
import com.pelnetor.reward.home.databinding.ActivityHaniCoinChooseBindingImpl;
import com.pelnetor.reward.home.databinding.ActivityHdDetailsBindingImpl;
import com.pelnetor.reward.home.databinding.ActivityHomeDetailChosenBindingImpl;
import com.pelnetor.reward.home.databinding.ActivityHomeDetailV2BindingImpl;
import com.pelnetor.reward.home.databinding.ActivityHomeGiftDetailBindingImpl;
import com.pelnetor.reward.home.databinding.ActivityIpAllBindingImpl;
import com.pelnetor.reward.home.databinding.ActivitySearchAllBindingImpl;
import com.pelnetor.reward.home.databinding.DialogExchangeGiftBindingImpl;
import com.pelnetor.reward.home.databinding.DialogFinalWinningGiftDepositBindingImpl;
import com.pelnetor.reward.home.databinding.DialogGiftDepositBindingImpl;
import com.pelnetor.reward.home.databinding.DialogHomeBuy2BindingImpl;
import com.pelnetor.reward.home.databinding.DialogHomeChosenBuy2BindingImpl;
import com.pelnetor.reward.home.databinding.DialogHomeDepositBuyBindingImpl;
import com.pelnetor.reward.home.databinding.DialogRewardAnimBindingImpl;
import com.pelnetor.reward.home.databinding.DialogSweepStakesGiftBindingImpl;
import com.pelnetor.reward.home.databinding.DialogWinningGiftBindingImpl;
import com.pelnetor.reward.home.databinding.DialogYoungExchangeBindingImpl;
import com.pelnetor.reward.home.databinding.DialogYoungRulerBindingImpl;
import com.pelnetor.reward.home.databinding.FragmentHomeGiftDetailBindingImpl;
import com.pelnetor.reward.home.databinding.FragmentHomeMainBindingImpl;
import com.pelnetor.reward.home.databinding.FragmentHomeMainChildBindingImpl;
import com.pelnetor.reward.home.databinding.FragmentHomePollListBindingImpl;
import com.pelnetor.reward.home.databinding.FragmentRecodeListBindingImpl;
import com.pelnetor.reward.home.databinding.FragmentSearchHistoryAndHotBindingImpl;
import com.pelnetor.reward.home.databinding.FragmentSearchResultBindingImpl;
import com.pelnetor.reward.home.databinding.IncludeHomeToolbarBindingImpl;
import com.pelnetor.reward.home.databinding.PayLoadingDialogLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of this module's layouts". Each constant must stay unique and match exactly one
   * case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCASEGIFTRATE = 1;

  private static final int LAYOUT_ACTIVITYCASEPAYGIFTDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCHOSENCASEGIFTRATE = 3;

  private static final int LAYOUT_ACTIVITYCOUPONCHOOSE = 4;

  private static final int LAYOUT_ACTIVITYDISCOUNTLIST = 5;

  private static final int LAYOUT_ACTIVITYHANICARDINFO = 6;

  private static final int LAYOUT_ACTIVITYHANICOINCHOOSE = 7;

  private static final int LAYOUT_ACTIVITYHDDETAILS = 8;

  private static final int LAYOUT_ACTIVITYHOMEDETAILCHOSEN = 9;

  private static final int LAYOUT_ACTIVITYHOMEDETAILV2 = 10;

  private static final int LAYOUT_ACTIVITYHOMEGIFTDETAIL = 11;

  private static final int LAYOUT_ACTIVITYIPALL = 12;

  private static final int LAYOUT_ACTIVITYSEARCHALL = 13;

  private static final int LAYOUT_DIALOGEXCHANGEGIFT = 14;

  private static final int LAYOUT_DIALOGFINALWINNINGGIFTDEPOSIT = 15;

  private static final int LAYOUT_DIALOGGIFTDEPOSIT = 16;

  private static final int LAYOUT_DIALOGHOMEBUY2 = 17;

  private static final int LAYOUT_DIALOGHOMECHOSENBUY2 = 18;

  private static final int LAYOUT_DIALOGHOMEDEPOSITBUY = 19;

  private static final int LAYOUT_DIALOGREWARDANIM = 20;

  private static final int LAYOUT_DIALOGSWEEPSTAKESGIFT = 21;

  private static final int LAYOUT_DIALOGWINNINGGIFT = 22;

  private static final int LAYOUT_DIALOGYOUNGEXCHANGE = 23;

  private static final int LAYOUT_DIALOGYOUNGRULER = 24;

  private static final int LAYOUT_FRAGMENTHOMEGIFTDETAIL = 25;

  private static final int LAYOUT_FRAGMENTHOMEMAIN = 26;

  private static final int LAYOUT_FRAGMENTHOMEMAINCHILD = 27;

  private static final int LAYOUT_FRAGMENTHOMEPOLLLIST = 28;

  private static final int LAYOUT_FRAGMENTRECODELIST = 29;

  private static final int LAYOUT_FRAGMENTSEARCHHISTORYANDHOT = 30;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 31;

  private static final int LAYOUT_INCLUDEHOMETOOLBAR = 32;

  /**
   * This is the highest local id; it equals the number of layouts and the initial capacity given
   * to both lookup tables.
   */
  private static final int LAYOUT_PAYLOADINGDIALOGLAYOUT = 33;

  /**
   * Keyed by R.layout id and valued by the LAYOUT_ constants. The initial capacity of 33 equals
   * the number of entries put in the static block below. Being public and static, it is shared by
   * every instance.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Each of the 33 puts pairs one layout resource with its local id. A layout added here also
    // needs a LAYOUT_ constant, a switch case in getDataBinder and an entry in
    // InnerLayoutIdLookup, or the three lookups fall out of step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetor.reward.home.R.layout.activity_case_gift_rate, LAYOUT_ACTIVITYCASEGIFTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetor.reward.home.R.layout.activity_case_pay_gift_detail, LAYOUT_ACTIVITYCASEPAYGIFTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetor.reward.home.R.layout.activity_chosen_case_gift_rate, LAYOUT_ACTIVITYCHOSENCASEGIFTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetor.reward.home.R.layout.activity_coupon_choose, LAYOUT_ACTIVITYCOUPONCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetor.reward.home.R.layout.activity_discount_list, LAYOUT_ACTIVITYDISCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetor.reward.home.R.layout.activity_hani_card_info, LAYOUT_ACTIVITYHANICARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetor.reward.home.R.layout.activity_hani_coin_choose, LAYOUT_ACTIVITYHANICOINCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetor.reward.home.R.layout.activity_hd_details, LAYOUT_ACTIVITYHDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetor.reward.home.R.layout.activity_home_detail_chosen, LAYOUT_ACTIVITYHOMEDETAILCHOSEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetor.reward.home.R.layout.activity_home_detail_v2, LAYOUT_ACTIVITYHOMEDETAILV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetor.reward.home.R.layout.activity_home_gift_detail, LAYOUT_ACTIVITYHOMEGIFTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetor.reward.home.R.layout.activity_ip_all, LAYOUT_ACTIVITYIPALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetor.reward.home.R.layout.activity_search_all, LAYOUT_ACTIVITYSEARCHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetor.reward.home.R.layout.dialog_exchange_gift, LAYOUT_DIALOGEXCHANGEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetor.reward.home.R.layout.dialog_final_winning_gift_deposit, LAYOUT_DIALOGFINALWINNINGGIFTDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetor.reward.home.R.layout.dialog_gift_deposit, LAYOUT_DIALOGGIFTDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetor.reward.home.R.layout.dialog_home_buy2, LAYOUT_DIALOGHOMEBUY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetor.reward.home.R.layout.dialog_home_chosen_buy2, LAYOUT_DIALOGHOMECHOSENBUY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetor.reward.home.R.layout.dialog_home_deposit_buy, LAYOUT_DIALOGHOMEDEPOSITBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetor.reward.home.R.layout.dialog_reward_anim, LAYOUT_DIALOGREWARDANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetor.reward.home.R.layout.dialog_sweep_stakes_gift, LAYOUT_DIALOGSWEEPSTAKESGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetor.reward.home.R.layout.dialog_winning_gift, LAYOUT_DIALOGWINNINGGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetor.reward.home.R.layout.dialog_young_exchange, LAYOUT_DIALOGYOUNGEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetor.reward.home.R.layout.dialog_young_ruler, LAYOUT_DIALOGYOUNGRULER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetor.reward.home.R.layout.fragment_home_gift_detail, LAYOUT_FRAGMENTHOMEGIFTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetor.reward.home.R.layout.fragment_home_main, LAYOUT_FRAGMENTHOMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetor.reward.home.R.layout.fragment_home_main_child, LAYOUT_FRAGMENTHOMEMAINCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetor.reward.home.R.layout.fragment_home_poll_list, LAYOUT_FRAGMENTHOMEPOLLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetor.reward.home.R.layout.fragment_recode_list, LAYOUT_FRAGMENTRECODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetor.reward.home.R.layout.fragment_search_history_and_hot, LAYOUT_FRAGMENTSEARCHHISTORYANDHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetor.reward.home.R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetor.reward.home.R.layout.include_home_toolbar, LAYOUT_INCLUDEHOMETOOLBAR);
    // This is the last of the 33 entries. Its resource id must also appear as a key in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnetor.reward.home.R.layout.pay_loading_dialog_layout, LAYOUT_PAYLOADINGDIALOGLAYOUT);
  }

  /**
   * Resolves a binding for a single inflated root view. For example, a layoutId equal to
   * R.layout.dialog_home_buy2 maps to 17; the tag must then read "layout/dialog_home_buy2_0", and
   * a new DialogHomeBuy2BindingImpl wrapping component and view is returned. Each call builds a
   * new binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId absent from the table yields 0. That skips the whole block and falls through to
    // the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this table, so views from
      // other layouts are never required to carry a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is rejected before the switch, so every case compares against a non-null tag.
        // The check sits inside the if, so it applies only to layouts in this table.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCASEGIFTRATE: {
          // The string literal is the receiver of equals, so a tag of any type can be passed. A
          // non-String or differently spelled tag simply fails the test and reaches the throw
          // below.
          if ("layout/activity_case_gift_rate_0".equals(tag)) {
            return new ActivityCaseGiftRateBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation, which uses the tag's toString.
          throw new IllegalArgumentException("The tag for activity_case_gift_rate is invalid. Received: " + tag);
        }
        // Cases follow the local ids in ascending order, 1 through 33. Each case either returns a
        // binding or throws, so no case falls through to the next.
        case  LAYOUT_ACTIVITYCASEPAYGIFTDETAIL: {
          if ("layout/activity_case_pay_gift_detail_0".equals(tag)) {
            return new ActivityCasePayGiftDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_case_pay_gift_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOSENCASEGIFTRATE: {
          if ("layout/activity_chosen_case_gift_rate_0".equals(tag)) {
            return new ActivityChosenCaseGiftRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chosen_case_gift_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONCHOOSE: {
          if ("layout/activity_coupon_choose_0".equals(tag)) {
            return new ActivityCouponChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCOUNTLIST: {
          if ("layout/activity_discount_list_0".equals(tag)) {
            return new ActivityDiscountListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discount_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHANICARDINFO: {
          if ("layout/activity_hani_card_info_0".equals(tag)) {
            return new ActivityHaniCardInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hani_card_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHANICOINCHOOSE: {
          if ("layout/activity_hani_coin_choose_0".equals(tag)) {
            return new ActivityHaniCoinChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hani_coin_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHDDETAILS: {
          if ("layout/activity_hd_details_0".equals(tag)) {
            return new ActivityHdDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hd_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEDETAILCHOSEN: {
          if ("layout/activity_home_detail_chosen_0".equals(tag)) {
            return new ActivityHomeDetailChosenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_detail_chosen is invalid. Received: " + tag);
        }
        // The v2 suffix is part of the layout name, so the expected tag ends in "_v2_0"; the
        // trailing "_0" is common to every case.
        case  LAYOUT_ACTIVITYHOMEDETAILV2: {
          if ("layout/activity_home_detail_v2_0".equals(tag)) {
            return new ActivityHomeDetailV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_detail_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEGIFTDETAIL: {
          if ("layout/activity_home_gift_detail_0".equals(tag)) {
            return new ActivityHomeGiftDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_gift_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIPALL: {
          if ("layout/activity_ip_all_0".equals(tag)) {
            return new ActivityIpAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ip_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHALL: {
          if ("layout/activity_search_all_0".equals(tag)) {
            return new ActivitySearchAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_all is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXCHANGEGIFT: {
          if ("layout/dialog_exchange_gift_0".equals(tag)) {
            return new DialogExchangeGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exchange_gift is invalid. Received: " + tag);
        }
        // The tag literal and the error message use the same layout name, so a rejected view can
        // be traced to its layout from the message alone.
        case  LAYOUT_DIALOGFINALWINNINGGIFTDEPOSIT: {
          if ("layout/dialog_final_winning_gift_deposit_0".equals(tag)) {
            return new DialogFinalWinningGiftDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_final_winning_gift_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIFTDEPOSIT: {
          if ("layout/dialog_gift_deposit_0".equals(tag)) {
            return new DialogGiftDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_deposit is invalid. Received: " + tag);
        }
        // This is the case behind the worked example above: local id 17 accepts only
        // "layout/dialog_home_buy2_0".
        case  LAYOUT_DIALOGHOMEBUY2: {
          if ("layout/dialog_home_buy2_0".equals(tag)) {
            return new DialogHomeBuy2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_buy2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMECHOSENBUY2: {
          if ("layout/dialog_home_chosen_buy2_0".equals(tag)) {
            return new DialogHomeChosenBuy2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_chosen_buy2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMEDEPOSITBUY: {
          if ("layout/dialog_home_deposit_buy_0".equals(tag)) {
            return new DialogHomeDepositBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_deposit_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARDANIM: {
          if ("layout/dialog_reward_anim_0".equals(tag)) {
            return new DialogRewardAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSWEEPSTAKESGIFT: {
          if ("layout/dialog_sweep_stakes_gift_0".equals(tag)) {
            return new DialogSweepStakesGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sweep_stakes_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWINNINGGIFT: {
          if ("layout/dialog_winning_gift_0".equals(tag)) {
            return new DialogWinningGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_winning_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYOUNGEXCHANGE: {
          if ("layout/dialog_young_exchange_0".equals(tag)) {
            return new DialogYoungExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_young_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYOUNGRULER: {
          if ("layout/dialog_young_ruler_0".equals(tag)) {
            return new DialogYoungRulerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_young_ruler is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEGIFTDETAIL: {
          if ("layout/fragment_home_gift_detail_0".equals(tag)) {
            return new FragmentHomeGiftDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_gift_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMAIN: {
          if ("layout/fragment_home_main_0".equals(tag)) {
            return new FragmentHomeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMAINCHILD: {
          if ("layout/fragment_home_main_child_0".equals(tag)) {
            return new FragmentHomeMainChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_main_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPOLLLIST: {
          if ("layout/fragment_home_poll_list_0".equals(tag)) {
            return new FragmentHomePollListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_poll_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECODELIST: {
          if ("layout/fragment_recode_list_0".equals(tag)) {
            return new FragmentRecodeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recode_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHHISTORYANDHOT: {
          if ("layout/fragment_search_history_and_hot_0".equals(tag)) {
            return new FragmentSearchHistoryAndHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_history_and_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULT: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new FragmentSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHOMETOOLBAR: {
          if ("layout/include_home_toolbar_0".equals(tag)) {
            return new IncludeHomeToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_home_toolbar is invalid. Received: " + tag);
        }
        // This is the last of the 33 cases. A local id without a case here would leave the switch
        // without returning and reach the null below.
        case  LAYOUT_PAYLOADINGDIALOGLAYOUT: {
          if ("layout/pay_loading_dialog_layout_0".equals(tag)) {
            return new PayLoadingDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_loading_dialog_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns or throws.
    return null;
  }

  /**
   * Multi-root variant; it takes the tag from the first view only. For a layout in this table it
   * throws when that tag is null. In every other case, including a non-null tag, it returns null,
   * since no case here builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps views[0] from throwing
    // an index exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view method: a layoutId from another module gives 0
    // and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on any later views play no part.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: it maps a tag string back to its R.layout id. For
   * example, "layout/fragment_home_main_0" gives R.layout.fragment_home_main, while
   * "layout/fragment_home_main_1" or any unknown string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers need to test for 0 only.
    if (tag == null) {
      return 0;
    }
    // The Integer is checked for null before it is unboxed. Returning tmpVal directly on a miss
    // would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the binding variable name for a local id in InnerBrLookup. For example, 1 gives
   * "click" and 2 gives "viewmodel". An id such as 7 that was never put gives null, since
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call with five mapper instances: the androidx base adapters, a
   * webview library's mapper and three sibling reward modules. The capacity of 5 matches the five
   * adds, and list order is the order of the adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.effective.android.webview.DataBinderMapperImpl());
    result.add(new com.pelnetor.reward.advertise.DataBinderMapperImpl());
    result.add(new com.pelnetor.reward.base.DataBinderMapperImpl());
    result.add(new com.pelnetor.reward.framework.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding variable names keyed by local id. Three entries are put, and within this code
   * only convertBrIdToString reads them.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all", and the other ids follow in ascending order. SparseArray keeps its
      // keys sorted and searches them by binary search.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "viewmodel");
    }
  }

  /**
   * Maps tag strings to R.layout ids, the reverse of INTERNAL_LAYOUT_ID_LOOKUP combined with the
   * tag literals in getDataBinder. Each key must match the literal there character for character,
   * or getLayoutId and getDataBinder would disagree about the same view.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 33 matches the entry count. With the default load factor of 0.75,
     * HashMap rounds it up to a 64-slot table with a resize threshold of 48, so the 33 entries fit
     * without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Each key is the layout name wrapped as "layout/<name>_0"; for example, activity_ip_all
      // becomes "layout/activity_ip_all_0" and maps to R.layout.activity_ip_all.
      sKeys.put("layout/activity_case_gift_rate_0", com.pelnetor.reward.home.R.layout.activity_case_gift_rate);
      sKeys.put("layout/activity_case_pay_gift_detail_0", com.pelnetor.reward.home.R.layout.activity_case_pay_gift_detail);
      sKeys.put("layout/activity_chosen_case_gift_rate_0", com.pelnetor.reward.home.R.layout.activity_chosen_case_gift_rate);
      sKeys.put("layout/activity_coupon_choose_0", com.pelnetor.reward.home.R.layout.activity_coupon_choose);
      sKeys.put("layout/activity_discount_list_0", com.pelnetor.reward.home.R.layout.activity_discount_list);
      sKeys.put("layout/activity_hani_card_info_0", com.pelnetor.reward.home.R.layout.activity_hani_card_info);
      sKeys.put("layout/activity_hani_coin_choose_0", com.pelnetor.reward.home.R.layout.activity_hani_coin_choose);
      sKeys.put("layout/activity_hd_details_0", com.pelnetor.reward.home.R.layout.activity_hd_details);
      sKeys.put("layout/activity_home_detail_chosen_0", com.pelnetor.reward.home.R.layout.activity_home_detail_chosen);
      sKeys.put("layout/activity_home_detail_v2_0", com.pelnetor.reward.home.R.layout.activity_home_detail_v2);
      sKeys.put("layout/activity_home_gift_detail_0", com.pelnetor.reward.home.R.layout.activity_home_gift_detail);
      sKeys.put("layout/activity_ip_all_0", com.pelnetor.reward.home.R.layout.activity_ip_all);
      sKeys.put("layout/activity_search_all_0", com.pelnetor.reward.home.R.layout.activity_search_all);
      sKeys.put("layout/dialog_exchange_gift_0", com.pelnetor.reward.home.R.layout.dialog_exchange_gift);
      sKeys.put("layout/dialog_final_winning_gift_deposit_0", com.pelnetor.reward.home.R.layout.dialog_final_winning_gift_deposit);
      sKeys.put("layout/dialog_gift_deposit_0", com.pelnetor.reward.home.R.layout.dialog_gift_deposit);
      sKeys.put("layout/dialog_home_buy2_0", com.pelnetor.reward.home.R.layout.dialog_home_buy2);
      sKeys.put("layout/dialog_home_chosen_buy2_0", com.pelnetor.reward.home.R.layout.dialog_home_chosen_buy2);
      sKeys.put("layout/dialog_home_deposit_buy_0", com.pelnetor.reward.home.R.layout.dialog_home_deposit_buy);
      sKeys.put("layout/dialog_reward_anim_0", com.pelnetor.reward.home.R.layout.dialog_reward_anim);
      sKeys.put("layout/dialog_sweep_stakes_gift_0", com.pelnetor.reward.home.R.layout.dialog_sweep_stakes_gift);
      sKeys.put("layout/dialog_winning_gift_0", com.pelnetor.reward.home.R.layout.dialog_winning_gift);
      sKeys.put("layout/dialog_young_exchange_0", com.pelnetor.reward.home.R.layout.dialog_young_exchange);
      sKeys.put("layout/dialog_young_ruler_0", com.pelnetor.reward.home.R.layout.dialog_young_ruler);
      sKeys.put("layout/fragment_home_gift_detail_0", com.pelnetor.reward.home.R.layout.fragment_home_gift_detail);
      sKeys.put("layout/fragment_home_main_0", com.pelnetor.reward.home.R.layout.fragment_home_main);
      sKeys.put("layout/fragment_home_main_child_0", com.pelnetor.reward.home.R.layout.fragment_home_main_child);
      sKeys.put("layout/fragment_home_poll_list_0", com.pelnetor.reward.home.R.layout.fragment_home_poll_list);
      sKeys.put("layout/fragment_recode_list_0", com.pelnetor.reward.home.R.layout.fragment_recode_list);
      sKeys.put("layout/fragment_search_history_and_hot_0", com.pelnetor.reward.home.R.layout.fragment_search_history_and_hot);
      sKeys.put("layout/fragment_search_result_0", com.pelnetor.reward.home.R.layout.fragment_search_result);
      sKeys.put("layout/include_home_toolbar_0", com.pelnetor.reward.home.R.layout.include_home_toolbar);
      // This is the final entry, making 33 in all, one for each LAYOUT_ constant. A tag accepted
      // by getDataBinder therefore always resolves here to the same layoutId that selected its
      // case.
      sKeys.put("layout/pay_loading_dialog_layout_0", com.pelnetor.reward.home.R.layout.pay_loading_dialog_layout);
    }
  }
}
