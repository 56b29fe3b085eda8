/*
 * A click listener for a SimpleDialog shown from RollRoomDetailActivity: switching_field 0 calls
 * navigateHomeAndFinish, and any other value calls ProxyClick.onPasswordDialogConfirm, each
 * receiving the dialog, the activity and the clicked view.
 */
package com.pelnetor.reward.roll.ui.activity;

public final class RollRoomDetailDialogClick implements android.view.View.OnClickListener  {
    
    @Override
    public final void onClick(android.view.View it) {
        // Any value other than 0 takes the default branch, so only 0 reaches
        // navigateHomeAndFinish.
        switch (switching_field) {
        case 0:
        {
            com.pelnetor.reward.roll.ui.activity.RollRoomDetailActivity.navigateHomeAndFinish(dialog, activity, it);
            break;
        }
        default:
        {
            com.pelnetor.reward.roll.ui.activity.RollRoomDetailActivity.ProxyClick.onPasswordDialogConfirm(dialog, activity, it);
            break;
        }
        }
    }
    
    public final com.pelnetor.reward.framework.widget.dialog.SimpleDialog dialog;
    public final com.pelnetor.reward.roll.ui.activity.RollRoomDetailActivity activity;
    // Switching field
    public final int switching_field;
    /**
     * All three fields are final, so an instance always triggers the same action for the same
     * dialog.
     */
    public RollRoomDetailDialogClick(com.pelnetor.reward.framework.widget.dialog.SimpleDialog dialog, com.pelnetor.reward.roll.ui.activity.RollRoomDetailActivity activity, int switching_field) {
        this.switching_field = switching_field;
        this.dialog = dialog;
        this.activity = activity;
    }
}
