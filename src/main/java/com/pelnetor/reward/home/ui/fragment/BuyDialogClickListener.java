/*
 * Dispatches a view click to one of ten static handlers on BuyDialogNewFragment and passes the
 * fragment and the clicked view. The integer fixed at construction selects the handler. The
 * fragment reference is final and strong, so the fragment stays reachable for as long as a view
 * keeps this listener.
 */
package com.pelnetor.reward.home.ui.fragment;

import android.view.View;

public final class BuyDialogClickListener implements View.OnClickListener {
    // selects which handler onClick forwards to
    public final int type;
    public final BuyDialogNewFragment fragment;

    public BuyDialogClickListener(BuyDialogNewFragment buyDialogNewFragment, int type) {
        this.type = type;
        this.fragment = buyDialogNewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        BuyDialogNewFragment buyDialogNewFragment = this.fragment;
        // Each value 0 to 8 selects the same-numbered onClickN. Anything outside that range, for
        // example 9, 15 or -1, reaches onClick9, so adding an eleventh handler needs a new case
        // and not just a new value.
        switch (type) {
            case 0:
                BuyDialogNewFragment.onClick0(buyDialogNewFragment, view);
                return;
            case 1:
                BuyDialogNewFragment.onClick1(buyDialogNewFragment, view);
                return;
            case 2:
                BuyDialogNewFragment.onClick2(buyDialogNewFragment, view);
                return;
            case 3:
                BuyDialogNewFragment.onClick3(buyDialogNewFragment, view);
                return;
            case 4:
                BuyDialogNewFragment.onClick4(buyDialogNewFragment, view);
                return;
            case 5:
                BuyDialogNewFragment.onClick5(buyDialogNewFragment, view);
                return;
            case 6:
                BuyDialogNewFragment.onClick6(buyDialogNewFragment, view);
                return;
            case 7:
                BuyDialogNewFragment.onClick7(buyDialogNewFragment, view);
                return;
            case 8:
                BuyDialogNewFragment.onClick8(buyDialogNewFragment, view);
                return;
            default:
                BuyDialogNewFragment.onClick9(buyDialogNewFragment, view);
                return;
        }
    }
}
