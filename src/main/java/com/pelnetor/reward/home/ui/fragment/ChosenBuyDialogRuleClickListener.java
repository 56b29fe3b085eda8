/*
 * Forwards a click to one of two rule-dialog handlers on ChosenBuyDialogNewFragment. It hands over
 * the RuleDialog and the fragment stored at construction together with the clicked view.
 */
package com.pelnetor.reward.home.ui.fragment;

import android.view.View;

import com.pelnetor.reward.home.ui.widget.RuleDialog;

public final class ChosenBuyDialogRuleClickListener implements View.OnClickListener {
    // selects which handler onClick forwards to
    public final int type;
    /**
     * Both references are final, so every click on this instance reaches the same dialog and
     * fragment.
     */
    public final RuleDialog ruleDialog;
    public final ChosenBuyDialogNewFragment fragment;

    public ChosenBuyDialogRuleClickListener(RuleDialog ruleDialog, ChosenBuyDialogNewFragment chosenBuyDialogNewFragment, int type) {
        this.type = type;
        this.ruleDialog = ruleDialog;
        this.fragment = chosenBuyDialogNewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        RuleDialog ruleDialog = this.ruleDialog;
        ChosenBuyDialogNewFragment chosenBuyDialogNewFragment = this.fragment;
        // Only 0 picks onRuleDialogClick0. All other values pick onRuleDialogClick1.
        switch (type) {
            case 0:
                ChosenBuyDialogNewFragment.onRuleDialogClick0(ruleDialog, chosenBuyDialogNewFragment, view);
                return;
            default:
                ChosenBuyDialogNewFragment.onRuleDialogClick1(ruleDialog, chosenBuyDialogNewFragment, view);
                return;
        }
    }
}
