/*
 * Forwards a click to a dialog-click handler in one of four owners: HomeDetailV2Activity,
 * BoxRuleDialog's companion, MineUserInfoActivity or RollMainFragment. The integer given at
 * construction picks the owner. Each handler receives the Dialog held here and the clicked view,
 * so the handler always gets the dialog this listener was built with.
 */
package com.pelnetor.reward.home.ui.activity;

import android.app.Dialog;
import android.view.View;

import com.pelnetor.reward.home.ui.widget.BoxRuleDialog;
import com.pelnetor.reward.mine.ui.activity.MineUserInfoActivity;
import com.pelnetor.reward.roll.ui.fragment.RollMainFragment;

public final class DialogClickListener implements View.OnClickListener {
    // selects which handler onClick forwards to
    public final int type;
    public final Dialog dialog;

    public DialogClickListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Dialog dialog = this.dialog;
        // Values 0 to 2 each select a fixed owner. Any other value, for example 3 or 7, lands in
        // the default branch and goes to RollMainFragment.
        switch (type) {
            case 0:
                HomeDetailV2Activity.onDialogClick(dialog, view);
                return;
            case 1:
                BoxRuleDialog.Companion.onDialogClick(dialog, view);
                return;
            case 2:
                MineUserInfoActivity.onDialogClick(dialog, view);
                return;
            default:
                RollMainFragment.onDialogClick(dialog, view);
                return;
        }
    }
}
