/*
 * Click listener shared by two controls of InventoryDeliveryOrderActivity; kind picks which static
 * handler runs, and each handler receives the activity and the clicked view.
 */
package com.pelnetor.reward.inventory.ui.activity;

import android.view.View;

public final class DeliveryOrderClickListener implements View.OnClickListener {
    public final int kind;
    public final InventoryDeliveryOrderActivity activity;

    public DeliveryOrderClickListener(InventoryDeliveryOrderActivity inventoryDeliveryOrderActivity, int i10) {
        this.kind = i10;
        this.activity = inventoryDeliveryOrderActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                InventoryDeliveryOrderActivity.finishOnClick(this.activity, view);
                return;
            // Every kind other than 0 opens the coupon chooser.
            default:
                InventoryDeliveryOrderActivity.launchCouponChooser(this.activity, view);
                return;
        }
    }
}
