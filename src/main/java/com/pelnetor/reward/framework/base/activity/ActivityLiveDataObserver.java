/*
 * Routes LiveData updates to many different screen and view model handlers through one Observer
 * class. Each constructor stores its argument as target and records a fixed kind code. onChanged
 * switches on that code, casts both target and the emitted value to the types that branch expects,
 * and calls a static method with the target as its first argument. The four base types receive a
 * Boolean for handleLoadingState, and the other kinds receive lists, pages, responses, beans or
 * integers. The constructor's kind and the case label are the only link between them, so they must
 * be changed together.
 */
package com.pelnetor.reward.framework.base.activity;

import androidx.lifecycle.Observer;

import com.pelnetor.reward.framework.api.entity.CommonResponse;
import com.pelnetor.reward.framework.base.data.BaseData;
import com.pelnetor.reward.framework.base.data.BaseList;
import com.pelnetor.reward.framework.base.data.BaseLiveResponse;
import com.pelnetor.reward.framework.base.data.BasePage;
import com.pelnetor.reward.framework.base.data.PageData;
import com.pelnetor.reward.framework.base.fragment.BaseDialogFragment;
import com.pelnetor.reward.framework.base.fragment.BaseFragment;
import com.pelnetor.reward.framework.base.fragment.BaseLazyFragment;
import com.pelnetor.reward.home.bean.BuyOrderBean;
import com.pelnetor.reward.home.bean.HomeRunningResponse;
import com.pelnetor.reward.home.ui.activity.AllIPActivity;
import com.pelnetor.reward.home.ui.activity.CaseChosenGiftRateActivity;
import com.pelnetor.reward.home.ui.activity.DiscountListActivity;
import com.pelnetor.reward.home.ui.activity.HdDetailsActivity;
import com.pelnetor.reward.home.ui.activity.HomeDetailChosenActivity;
import com.pelnetor.reward.home.ui.activity.HomeDetailV2Activity;
import com.pelnetor.reward.home.ui.fragment.BuyDialogNewFragment;
import com.pelnetor.reward.home.ui.fragment.DepositBuyDialogFragment;
import com.pelnetor.reward.home.ui.fragment.DepositGiftDialogFragment;
import com.pelnetor.reward.home.ui.fragment.ExchangeGiftDialogFragment;
import com.pelnetor.reward.home.ui.fragment.HomeDetailRewardListFragment;
import com.pelnetor.reward.home.ui.fragment.HomeDetailRewardRecordFragment;
import com.pelnetor.reward.home.ui.fragment.HomeMainChildFragment;
import com.pelnetor.reward.home.ui.fragment.SearchHistoryAndHotFragment;
import com.pelnetor.reward.home.vm.PayViewModel;
import com.pelnetor.reward.mine.bean.CouponDetailsInfo;
import com.pelnetor.reward.mine.ui.activity.CouponDetailsActivity;
import com.pelnetor.reward.mine.ui.activity.MineAddressMdfActivity;
import com.pelnetor.reward.mine.ui.activity.MineUserInfoActivity;
import com.pelnetor.reward.mine.ui.fragment.MineUnboxingOrderFragment;
import com.pelnetor.reward.roll.ui.activity.CreateRollRoomActivity;
import com.pelnetor.reward.roll.ui.activity.RollRoomDetailActivity;
import com.pelnetor.reward.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves exactly one target and holds no other state, so every emission on the
 * observed LiveData reaches the same handler.
 */
public final class ActivityLiveDataObserver implements Observer {

    /**
     * Declared as Object so one field can hold every constructor's argument; onChanged casts it
     * back to the type implied by kind.
     */
    public final Object target;

    // determines which method should call in onChanged().
    public final int kind;

    /**
     * Java picks among these overloads by the argument's static type, so a reference typed as a
     * base class gets kind 0 to 3 even when the object is a subclass that has its own constructor
     * here.
     */
    public ActivityLiveDataObserver(BaseActivity target) {
        this.target = target;
        this.kind = 0;
    }

    public ActivityLiveDataObserver(BaseDialogFragment target) {
        this.target = target;
        this.kind = 1;
    }

    public ActivityLiveDataObserver(BaseFragment target) {
        this.target = target;
        this.kind = 2;
    }

    public ActivityLiveDataObserver(BaseLazyFragment target) {
        this.target = target;
        this.kind = 3;
    }

    /**
     * Kinds 4 to 9 and 13 to 24 each pair one screen class with one of its handlers; the numbers
     * do not follow constructor order.
     */
    public ActivityLiveDataObserver(AllIPActivity target) {
        this.target = target;
        this.kind = 4;
    }

    public ActivityLiveDataObserver(CaseChosenGiftRateActivity target) {
        this.target = target;
        this.kind = 5;
    }

    public ActivityLiveDataObserver(DiscountListActivity target) {
        this.target = target;
        this.kind = 6;
    }

    public ActivityLiveDataObserver(HdDetailsActivity target) {
        this.target = target;
        this.kind = 7;
    }

    public ActivityLiveDataObserver(HomeDetailChosenActivity target) {
        this.target = target;
        this.kind = 8;
    }

    public ActivityLiveDataObserver(HomeDetailV2Activity target) {
        this.target = target;
        this.kind = 9;
    }

    public ActivityLiveDataObserver(BuyDialogNewFragment target) {
        this.target = target;
        this.kind = 10;
    }

    public ActivityLiveDataObserver(DepositBuyDialogFragment target) {
        this.target = target;
        this.kind = 11;
    }

    /**
     * Kind 12 is skipped here and is assigned by the PayViewModel constructor further down.
     */
    public ActivityLiveDataObserver(ExchangeGiftDialogFragment target) {
        this.target = target;
        this.kind = 13;
    }

    public ActivityLiveDataObserver(HomeDetailRewardListFragment target) {
        this.target = target;
        this.kind = 14;
    }

    public ActivityLiveDataObserver(HomeDetailRewardRecordFragment target) {
        this.target = target;
        this.kind = 15;
    }

    public ActivityLiveDataObserver(HomeMainChildFragment target) {
        this.target = target;
        this.kind = 16;
    }

    public ActivityLiveDataObserver(SearchHistoryAndHotFragment target) {
        this.target = target;
        this.kind = 17;
    }

    /**
     * The target stored here is a PayViewModel, yet the handler reached for kind 12 is a static
     * method of DepositGiftDialogFragment that takes the view model and a BuyOrderBean.
     */
    public ActivityLiveDataObserver(PayViewModel target) {
        this.target = target;
        this.kind = 12;
    }

    public ActivityLiveDataObserver(CouponDetailsActivity target) {
        this.target = target;
        this.kind = 18;
    }

    public ActivityLiveDataObserver(MineAddressMdfActivity target) {
        this.target = target;
        this.kind = 19;
    }

    public ActivityLiveDataObserver(MineUserInfoActivity target) {
        this.target = target;
        this.kind = 20;
    }

    public ActivityLiveDataObserver(MineUnboxingOrderFragment target) {
        this.target = target;
        this.kind = 21;
    }

    public ActivityLiveDataObserver(CreateRollRoomActivity target) {
        this.target = target;
        this.kind = 22;
    }

    public ActivityLiveDataObserver(RollRoomDetailActivity target) {
        this.target = target;
        this.kind = 23;
    }

    /**
     * Kind 24 has no case label of its own; onChanged reaches the MainActivity handler through the
     * default branch.
     */
    public ActivityLiveDataObserver(MainActivity target) {
        this.target = target;
        this.kind = 24;
    }

    @Override
    public final void onChanged(Object t) {
        // Each cast assumes the observed LiveData emits the type named in that case; a value of
        // another type throws ClassCastException, while null passes any cast and reaches the
        // handler as null.
        switch (kind) {

            case 0: {
                BaseActivity.handleLoadingState((BaseActivity) target, (Boolean) t);
                break;
            }

            case 1: {
                BaseDialogFragment.handleLoadingState((BaseDialogFragment) target, (Boolean) t);
                break;
            }

            case 2: {
                BaseFragment.handleLoadingState((BaseFragment) target, (Boolean) t);
                break;
            }

            case 3: {
                BaseLazyFragment.handleLoadingState((BaseLazyFragment) target, (Boolean) t);
                break;
            }

            case 4: {
                // The BaseList, BasePage, BaseData and List casts are raw, so element types are
                // not checked here; a wrong element type fails only later, where elements are
                // read.
                AllIPActivity.onIpListChanged((AllIPActivity) target, (BaseList) t);
                break;
            }

            case 5: {
                CaseChosenGiftRateActivity.onGiftRecordsChanged((CaseChosenGiftRateActivity) target, (List) t);
                break;
            }

            case 6: {
                DiscountListActivity.onDataLoaded((DiscountListActivity) target, (BasePage) t);
                break;
            }

            case 7: {
                HdDetailsActivity.onHdDetailsChanged((HdDetailsActivity) target, (BaseData) t);
                break;
            }

            case 8: {
                HomeDetailChosenActivity.onHomeRunningResponse((HomeDetailChosenActivity) target, (HomeRunningResponse) t);
                break;
            }

            case 9: {
                HomeDetailV2Activity.onHomeRunningResponse((HomeDetailV2Activity) target, (HomeRunningResponse) t);
                break;
            }

            case 10: {
                // Kinds 10 and 11 both take an Integer but go to different dialog fragment
                // classes.
                BuyDialogNewFragment.onButtonStatusChanged((BuyDialogNewFragment) target, (Integer) t);
                break;
            }

            case 11: {
                DepositBuyDialogFragment.onButtonStatusChanged((DepositBuyDialogFragment) target, (Integer) t);
                break;
            }

            case 13: {
                // Kinds 13 and 19 to 22 all take a CommonResponse and differ only in which screen
                // handles it.
                ExchangeGiftDialogFragment.onConfirmExchangeResult((ExchangeGiftDialogFragment) target, (CommonResponse) t);
                break;
            }

            case 14: {
                // This branch requires an ArrayList specifically; any other List implementation
                // fails the cast.
                HomeDetailRewardListFragment.onGiftListChanged((HomeDetailRewardListFragment) target, (ArrayList) t);
                break;
            }

            case 15: {
                HomeDetailRewardRecordFragment.onRecordListChanged((HomeDetailRewardRecordFragment) target, (List) t);
                break;
            }

            case 16: {
                HomeMainChildFragment.onPageDataChanged((HomeMainChildFragment) target, (PageData) t);
                break;
            }

            case 17: {
                SearchHistoryAndHotFragment.onSearchDataChanged((SearchHistoryAndHotFragment) target, (BaseData) t);
                break;
            }

            // Listed after 17, but a switch matches by value, so the position of this case has no
            // effect.
            case 12: {
                DepositGiftDialogFragment.requestReceiveCheck((PayViewModel) target, (BuyOrderBean) t);
                break;
            }

            case 18: {
                CouponDetailsActivity.bindDetails((CouponDetailsActivity) target, (CouponDetailsInfo) t);
                break;
            }

            case 19: {
                MineAddressMdfActivity.onSaveSucceeded((MineAddressMdfActivity) target, (CommonResponse) t);
                break;
            }

            case 20: {
                MineUserInfoActivity.onUpdateResponse((MineUserInfoActivity) target, (CommonResponse) t);
                break;
            }

            case 21: {
                MineUnboxingOrderFragment.reloadOnResponse((MineUnboxingOrderFragment) target, (CommonResponse) t);
                break;
            }

            case 22: {
                CreateRollRoomActivity.onCreateRoomResponse((CreateRollRoomActivity) target, (CommonResponse) t);
                break;
            }

            case 23: {
                RollRoomDetailActivity.handleRollResponse((RollRoomDetailActivity) target, (BaseLiveResponse) t);
                break;
            }

            // Only kind 24 arrives here today, because every other constructor's code has its own
            // case; a new constructor whose code lacks a case would also land here and throw on
            // the MainActivity cast unless its target is one.
            default: {
                MainActivity.onNetworkExceptionChanged((MainActivity) target, (Boolean) t);
                break;
            }

        }
    }

}
