/*
 * One click-listener class shared by ten unrelated screens: each constructor stores its argument
 * as the target together with a fixed type from 0 to 9, and onClick switches on that type to cast
 * the target back and call the matching static handler. Eight cases call an onBackClick or
 * onToolbarBackClick handler on an activity, one passes a CaseDialog to
 * MineUnboxingOrderFragment.dismissCaseDialog, and one passes a RollMainBean to copyRollId.
 * Because both fields are final and set together, the cast in each case matches the object its
 * constructor stored.
 */
package com.pelnetor.reward.mine.ui.activity;

import android.view.View;

import com.pelnetor.reward.framework.widget.dialog.CaseDialog;
import com.pelnetor.reward.mine.ui.fragment.MineUnboxingOrderFragment;
import com.pelnetor.reward.roll.bean.RollMainBean;
import com.pelnetor.reward.roll.ui.activity.CreateRollRoomActivity;
import com.pelnetor.reward.roll.ui.activity.RollRecordActivity;
import com.pelnetor.reward.roll.ui.activity.RollRewardPoolActivity;
import com.pelnetor.reward.roll.ui.activity.RollRoomDetailActivity;
import com.pelnetor.reward.roll.ui.activity.RollSelectRewardActivity;
import com.pelnetor.reward.roll.ui.fragment.RollRecordMineJoinListFragment$initAdapter$1;

public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * Held as Object so one field can carry any of the ten argument types; its runtime class is
     * fixed by the constructor that also set type.
     */
    public final Object target;
    // Selected by the constructor used; decides which handler receives the click.
    public final int type;

    /**
     * Each constructor pairs its argument class with a distinct type; adding a target means a new
     * constructor, a new type value and a new case placed before default.
     */
    public MultiActionClickListener(MinePhoneUpdateActivity minePhoneUpdateActivity) {
        this.type = 0;
        this.target = minePhoneUpdateActivity;
    }

    public MultiActionClickListener(MineUnboxingOrderActivity mineUnboxingOrderActivity) {
        this.type = 1;
        this.target = mineUnboxingOrderActivity;
    }

    public MultiActionClickListener(MineUserInfoActivity mineUserInfoActivity) {
        this.type = 2;
        this.target = mineUserInfoActivity;
    }

    public MultiActionClickListener(CaseDialog caseDialog) {
        this.type = 3;
        this.target = caseDialog;
    }

    public MultiActionClickListener(CreateRollRoomActivity createRollRoomActivity) {
        this.type = 4;
        this.target = createRollRoomActivity;
    }

    public MultiActionClickListener(RollRecordActivity rollRecordActivity) {
        this.type = 5;
        this.target = rollRecordActivity;
    }

    public MultiActionClickListener(RollRewardPoolActivity rollRewardPoolActivity) {
        this.type = 6;
        this.target = rollRewardPoolActivity;
    }

    public MultiActionClickListener(RollRoomDetailActivity rollRoomDetailActivity) {
        this.type = 7;
        this.target = rollRoomDetailActivity;
    }

    public MultiActionClickListener(RollSelectRewardActivity rollSelectRewardActivity) {
        this.type = 8;
        this.target = rollSelectRewardActivity;
    }

    public MultiActionClickListener(RollMainBean rollMainBean) {
        this.type = 9;
        this.target = rollMainBean;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MinePhoneUpdateActivity.onBackClick((MinePhoneUpdateActivity) this.target, view);
                return;
            case 1:
                MineUnboxingOrderActivity.onToolbarBackClick((MineUnboxingOrderActivity) this.target, view);
                return;
            case 2:
                MineUserInfoActivity.onBackClick((MineUserInfoActivity) this.target, view);
                return;
            case 3:
                // The dialog itself is the target here, so the static handler on the fragment
                // receives the dialog rather than an activity.
                MineUnboxingOrderFragment.dismissCaseDialog((CaseDialog) this.target, view);
                return;
            case 4:
                CreateRollRoomActivity.onBackClick((CreateRollRoomActivity) this.target, view);
                return;
            case 5:
                RollRecordActivity.onBackClick((RollRecordActivity) this.target, view);
                return;
            case 6:
                RollRewardPoolActivity.onBackClick((RollRewardPoolActivity) this.target, view);
                return;
            case 7:
                RollRoomDetailActivity.onBackClick((RollRoomDetailActivity) this.target, view);
                return;
            case 8:
                RollSelectRewardActivity.onBackClick((RollSelectRewardActivity) this.target, view);
                return;
            // Reached only by type 9, the RollMainBean constructor, since no constructor assigns a
            // value outside 0 to 9.
            default:
                RollRecordMineJoinListFragment$initAdapter$1.copyRollId((RollMainBean) this.target, view);
                return;
        }
    }
}
