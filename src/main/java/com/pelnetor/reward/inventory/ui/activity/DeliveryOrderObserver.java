/*
 * LiveData observer reused for four streams of InventoryDeliveryOrderActivity; kind picks the
 * static handler that receives each new value along with the activity.
 */
package com.pelnetor.reward.inventory.ui.activity;

import androidx.lifecycle.Observer;

import com.pelnetor.reward.home.bean.BuyOrderBean;

public final class DeliveryOrderObserver implements Observer {
    public final int kind;
    public final InventoryDeliveryOrderActivity activity;

    public DeliveryOrderObserver(InventoryDeliveryOrderActivity inventoryDeliveryOrderActivity, int i10) {
        this.kind = i10;
        this.activity = inventoryDeliveryOrderActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kinds 0 and 1 expect a BuyOrderBean and kinds 2 and 3 expect a Boolean; a value of the
        // wrong type throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                InventoryDeliveryOrderActivity.onPayOrderReceived(this.activity, (BuyOrderBean) obj);
                return;
            case 1:
                InventoryDeliveryOrderActivity.handlePayResult(this.activity, (BuyOrderBean) obj);
                return;
            case 2:
                InventoryDeliveryOrderActivity.toggleLoadingDialog(this.activity, (Boolean) obj);
                return;
            // Any kind other than 0, 1 or 2 shows the timeout dialog.
            default:
                InventoryDeliveryOrderActivity.showTimeoutDialog(this.activity, (Boolean) obj);
                return;
        }
    }
}
