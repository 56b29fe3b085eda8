/*
 * Forwards each value delivered to this lifecycle Observer to ChosenBuyDialogNewFragment.
 * Depending on the integer selector, the value is cast to a List or to an Integer.
 */
package com.pelnetor.reward.home.ui.fragment;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ChosenBuyObserver implements Observer {
    // selects which handler onChanged forwards to
    public final int type;
    public final ChosenBuyDialogNewFragment fragment;

    public ChosenBuyObserver(ChosenBuyDialogNewFragment chosenBuyDialogNewFragment, int type) {
        this.type = type;
        this.fragment = chosenBuyDialogNewFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int type = this.type;
        ChosenBuyDialogNewFragment chosenBuyDialogNewFragment = this.fragment;
        // The cast must match what the observed source emits. A non-null value of another type
        // throws ClassCastException, while null passes the cast and reaches the handler as null.
        switch (type) {
            case 0:
                ChosenBuyDialogNewFragment.onListChanged(chosenBuyDialogNewFragment, (List) obj);
                return;
            default:
                ChosenBuyDialogNewFragment.onIntegerChanged(chosenBuyDialogNewFragment, (Integer) obj);
                return;
        }
    }
}
