/*
 * Routes a view click to one of ten static handlers on DepositBuyDialogFragment and passes the
 * fragment plus the clicked view. The integer fixed at construction picks the handler. Both fields
 * are final, so each instance stays bound to one fragment and one handler, and wiring a view to
 * another handler takes a new instance with a different selector.
 */
package com.pelnetor.reward.home.ui.fragment;

import android.view.View;

public final class DepositBuyDialogClickListener implements View.OnClickListener {
    // selects which handler onClick forwards to
    public final int type;
    public final DepositBuyDialogFragment fragment;

    public DepositBuyDialogClickListener(DepositBuyDialogFragment depositBuyDialogFragment, int type) {
        this.type = type;
        this.fragment = depositBuyDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        DepositBuyDialogFragment depositBuyDialogFragment = this.fragment;
        // Values 0 to 8 hit the matching onClickN. Any other value, such as 9, 11 or -1, goes to
        // onClick9.
        switch (type) {
            case 0:
                DepositBuyDialogFragment.onClick0(depositBuyDialogFragment, view);
                return;
            case 1:
                DepositBuyDialogFragment.onClick1(depositBuyDialogFragment, view);
                return;
            case 2:
                DepositBuyDialogFragment.onClick2(depositBuyDialogFragment, view);
                return;
            case 3:
                DepositBuyDialogFragment.onClick3(depositBuyDialogFragment, view);
                return;
            case 4:
                DepositBuyDialogFragment.onClick4(depositBuyDialogFragment, view);
                return;
            case 5:
                DepositBuyDialogFragment.onClick5(depositBuyDialogFragment, view);
                return;
            case 6:
                DepositBuyDialogFragment.onClick6(depositBuyDialogFragment, view);
                return;
            case 7:
                DepositBuyDialogFragment.onClick7(depositBuyDialogFragment, view);
                return;
            case 8:
                DepositBuyDialogFragment.onClick8(depositBuyDialogFragment, view);
                return;
            default:
                DepositBuyDialogFragment.onClick9(depositBuyDialogFragment, view);
                return;
        }
    }
}
