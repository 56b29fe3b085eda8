/*
 * Forwards a click to one of two rule-dialog handlers on DepositBuyDialogFragment. Each handler
 * gets the RuleDialog and the fragment captured at construction plus the clicked view.
 */
package com.pelnetor.reward.home.ui.fragment;

import android.view.View;

import com.pelnetor.reward.home.ui.widget.RuleDialog;

public final class DepositBuyDialogRuleClickListener implements View.OnClickListener {
    // selects which handler onClick forwards to
    public final int type;
    public final RuleDialog ruleDialog;
    /**
     * Both references are passed on every click, in the order dialog, fragment, view, which the
     * handler signatures expect.
     */
    public final DepositBuyDialogFragment fragment;

    public DepositBuyDialogRuleClickListener(RuleDialog ruleDialog, DepositBuyDialogFragment depositBuyDialogFragment, int type) {
        this.type = type;
        this.ruleDialog = ruleDialog;
        this.fragment = depositBuyDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        RuleDialog ruleDialog = this.ruleDialog;
        DepositBuyDialogFragment depositBuyDialogFragment = this.fragment;
        // A selector of 0 runs onRuleDialogClick0. Every other value, for example 1 or 4, runs
        // onRuleDialogClick1.
        switch (type) {
            case 0:
                DepositBuyDialogFragment.onRuleDialogClick0(ruleDialog, depositBuyDialogFragment, view);
                return;
            default:
                DepositBuyDialogFragment.onRuleDialogClick1(ruleDialog, depositBuyDialogFragment, view);
                return;
        }
    }
}
