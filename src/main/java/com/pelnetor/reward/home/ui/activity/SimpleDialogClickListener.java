/*
 * Forwards a click to a dialog-click handler in one of eight owners, chosen by the integer given
 * at construction. It always passes the SimpleDialog stored here and the clicked view. The
 * handlers sit in activities, fragments and nested classes across several packages, so one
 * listener class serves SimpleDialog buttons in all of them.
 */
package com.pelnetor.reward.home.ui.activity;

import android.view.View;

import com.pelnetor.reward.framework.widget.dialog.SimpleDialog;
import com.pelnetor.reward.home.ui.fragment.PayLoadingDialogFragment$onViewCreated$1$1;
import com.pelnetor.reward.inventory.ui.activity.InventoryDeliveryOrderActivity;
import com.pelnetor.reward.mine.ui.activity.MineHaniCoinActivity;
import com.pelnetor.reward.mine.ui.fragment.MineUnboxingOrderFragment;
import com.pelnetor.reward.roll.ui.activity.RollRoomDetailActivity;

public final class SimpleDialogClickListener implements View.OnClickListener {
    // selects which handler onClick forwards to
    public final int type;
    public final SimpleDialog dialog;

    public SimpleDialogClickListener(SimpleDialog simpleDialog, int type) {
        this.type = type;
        this.dialog = simpleDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        SimpleDialog simpleDialog = this.dialog;
        // Cases 0 to 6 each select one owner. Any other value, such as 7 or 12, goes to the nested
        // RollRoomDetailActivity.ProxyClick handler. RollRoomDetailActivity is therefore reached
        // two ways: case 6 calls its own handler and the default calls the nested one.
        switch (type) {
            case 0:
                HaniCoinChooseActivity.onDialogClick(simpleDialog, view);
                return;
            case 1:
                HdDetailsActivity.onDialogClick(simpleDialog, view);
                return;
            case 2:
                PayLoadingDialogFragment$onViewCreated$1$1.onDialogClick(simpleDialog, view);
                return;
            case 3:
                InventoryDeliveryOrderActivity.onDialogClick(simpleDialog, view);
                return;
            case 4:
                MineHaniCoinActivity.onDialogClick(simpleDialog, view);
                return;
            case 5:
                MineUnboxingOrderFragment.onDialogClick(simpleDialog, view);
                return;
            case 6:
                RollRoomDetailActivity.onDialogClick(simpleDialog, view);
                return;
            default:
                RollRoomDetailActivity.ProxyClick.onDialogClick(simpleDialog, view);
                return;
        }
    }
}
