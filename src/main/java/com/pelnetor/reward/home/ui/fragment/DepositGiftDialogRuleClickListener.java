/*
 * Forwards a click to one of two dialog handlers on DepositGiftDialogFragment, passing the
 * SimpleDialog and the fragment held here plus the clicked view. Unlike the other rule-click
 * listeners in this package, it carries a SimpleDialog rather than a RuleDialog.
 */
package com.pelnetor.reward.home.ui.fragment;

import android.view.View;

import com.pelnetor.reward.framework.widget.dialog.SimpleDialog;

public final class DepositGiftDialogRuleClickListener implements View.OnClickListener {
    // selects which handler onClick forwards to
    public final int type;
    public final SimpleDialog dialog;
    public final DepositGiftDialogFragment fragment;

    public DepositGiftDialogRuleClickListener(SimpleDialog simpleDialog, DepositGiftDialogFragment depositGiftDialogFragment, int type) {
        this.type = type;
        this.dialog = simpleDialog;
        this.fragment = depositGiftDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        SimpleDialog simpleDialog = this.dialog;
        DepositGiftDialogFragment depositGiftDialogFragment = this.fragment;
        // 0 selects onDialogClick0. Every other value, for example 1 or 2, selects onDialogClick1.
        switch (type) {
            case 0:
                DepositGiftDialogFragment.onDialogClick0(simpleDialog, depositGiftDialogFragment, view);
                return;
            default:
                DepositGiftDialogFragment.onDialogClick1(simpleDialog, depositGiftDialogFragment, view);
                return;
        }
    }
}
