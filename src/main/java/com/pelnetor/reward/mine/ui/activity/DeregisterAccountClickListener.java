/*
 * Routes a click on the deregister-account screen to one of two static handlers on
 * DeregisterAccountActivity, chosen by the type fixed at construction.
 */
package com.pelnetor.reward.mine.ui.activity;

import android.view.View;

public final class DeregisterAccountClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; 0 selects the back handler and every other value selects the confirm
     * handler.
     */
    public final int type;

    public final DeregisterAccountActivity activity;

    public DeregisterAccountClickListener(DeregisterAccountActivity deregisterAccountActivity, int i) {
        this.type = i;
        this.activity = deregisterAccountActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        DeregisterAccountActivity deregisterAccountActivity = this.activity;
        switch (i) {
            case 0:
                DeregisterAccountActivity.onBackClick(deregisterAccountActivity, view);
                return;
            default:
                DeregisterAccountActivity.onConfirmClick(deregisterAccountActivity, view);
                return;
        }
    }
}
