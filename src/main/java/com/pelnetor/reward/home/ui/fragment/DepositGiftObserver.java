/*
 * Receives observed values and forwards them to DepositGiftDialogFragment. Each value is cast to
 * CommonResponse, BuyOrderBean or Boolean according to the selector fixed at construction. An
 * instance therefore fits only a source whose value type matches its selector.
 */
package com.pelnetor.reward.home.ui.fragment;

import androidx.lifecycle.Observer;

import com.pelnetor.reward.framework.api.entity.CommonResponse;
import com.pelnetor.reward.home.bean.BuyOrderBean;

public final class DepositGiftObserver implements Observer {
    // selects which handler onChanged forwards to
    public final int type;
    public final DepositGiftDialogFragment fragment;

    public DepositGiftObserver(DepositGiftDialogFragment depositGiftDialogFragment, int type) {
        this.type = type;
        this.fragment = depositGiftDialogFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int type = this.type;
        DepositGiftDialogFragment depositGiftDialogFragment = this.fragment;
        // 0 expects a CommonResponse, 1 a BuyOrderBean and anything else a Boolean. A mismatched
        // non-null value throws ClassCastException, while null is passed on unchanged.
        switch (type) {
            case 0:
                DepositGiftDialogFragment.onResponseChanged(depositGiftDialogFragment, (CommonResponse) obj);
                return;
            case 1:
                DepositGiftDialogFragment.onBuyOrderChanged(depositGiftDialogFragment, (BuyOrderBean) obj);
                return;
            default:
                DepositGiftDialogFragment.onBooleanChanged(depositGiftDialogFragment, (Boolean) obj);
                return;
        }
    }
}
