/*
 * Forwards a click to one of two rule-dialog handlers on BuyDialogNewFragment. It passes the
 * RuleDialog and the fragment captured at construction plus the clicked view, so the static
 * handler receives both objects directly.
 */
package com.pelnetor.reward.home.ui.fragment;

import android.view.View;

import com.pelnetor.reward.home.ui.widget.RuleDialog;

public final class BuyDialogRuleClickListener implements View.OnClickListener {
    // selects which handler onClick forwards to
    public final int type;
    public final RuleDialog ruleDialog;
    public final BuyDialogNewFragment fragment;

    public BuyDialogRuleClickListener(RuleDialog ruleDialog, BuyDialogNewFragment buyDialogNewFragment, int type) {
        this.type = type;
        this.ruleDialog = ruleDialog;
        this.fragment = buyDialogNewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        RuleDialog ruleDialog = this.ruleDialog;
        BuyDialogNewFragment buyDialogNewFragment = this.fragment;
        // 0 selects onRuleDialogClick0. Any other value, for example 1 or 3, selects
        // onRuleDialogClick1.
        switch (type) {
            case 0:
                BuyDialogNewFragment.onRuleDialogClick0(ruleDialog, buyDialogNewFragment, view);
                return;
            default:
                BuyDialogNewFragment.onRuleDialogClick1(ruleDialog, buyDialogNewFragment, view);
                return;
        }
    }
}
