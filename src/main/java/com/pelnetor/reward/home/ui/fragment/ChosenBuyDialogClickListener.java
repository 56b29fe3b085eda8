/*
 * Sends a view click to one of ten static handlers on ChosenBuyDialogNewFragment, with the
 * fragment and the clicked view as arguments. The integer set at construction picks the handler.
 * It mirrors the buy-dialog listener but targets a different fragment, so the handler numbers are
 * independent: type 3 here reaches ChosenBuyDialogNewFragment.onClick3 and never a
 * BuyDialogNewFragment handler.
 */
package com.pelnetor.reward.home.ui.fragment;

import android.view.View;

public final class ChosenBuyDialogClickListener implements View.OnClickListener {
    // selects which handler onClick forwards to
    public final int type;
    public final ChosenBuyDialogNewFragment fragment;

    public ChosenBuyDialogClickListener(ChosenBuyDialogNewFragment chosenBuyDialogNewFragment, int type) {
        this.type = type;
        this.fragment = chosenBuyDialogNewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        ChosenBuyDialogNewFragment chosenBuyDialogNewFragment = this.fragment;
        // Values 0 through 8 map one to one onto onClick0 to onClick8. Any other value, for
        // example 9, 20 or -3, falls to the default and runs onClick9.
        switch (type) {
            case 0:
                ChosenBuyDialogNewFragment.onClick0(chosenBuyDialogNewFragment, view);
                return;
            case 1:
                ChosenBuyDialogNewFragment.onClick1(chosenBuyDialogNewFragment, view);
                return;
            case 2:
                ChosenBuyDialogNewFragment.onClick2(chosenBuyDialogNewFragment, view);
                return;
            case 3:
                ChosenBuyDialogNewFragment.onClick3(chosenBuyDialogNewFragment, view);
                return;
            case 4:
                ChosenBuyDialogNewFragment.onClick4(chosenBuyDialogNewFragment, view);
                return;
            case 5:
                ChosenBuyDialogNewFragment.onClick5(chosenBuyDialogNewFragment, view);
                return;
            case 6:
                ChosenBuyDialogNewFragment.onClick6(chosenBuyDialogNewFragment, view);
                return;
            case 7:
                ChosenBuyDialogNewFragment.onClick7(chosenBuyDialogNewFragment, view);
                return;
            case 8:
                ChosenBuyDialogNewFragment.onClick8(chosenBuyDialogNewFragment, view);
                return;
            default:
                ChosenBuyDialogNewFragment.onClick9(chosenBuyDialogNewFragment, view);
                return;
        }
    }
}
