/*
 * Receives LiveData emissions for the deregister-phone screen and passes each CommonResponse to
 * one of two activity handlers, picked by the type fixed at construction.
 */
package com.pelnetor.reward.mine.ui.activity;

import androidx.lifecycle.Observer;

import com.pelnetor.reward.framework.api.entity.CommonResponse;

public final class DeregisterPhoneObserver implements Observer {
    /**
     * 0 routes to onRemoveUserResponse; any other value routes to onCodeResponse.
     */
    public final int type;

    public final DeregisterPhoneActivity activity;

    public DeregisterPhoneObserver(DeregisterPhoneActivity deregisterPhoneActivity, int i) {
        this.type = i;
        this.activity = deregisterPhoneActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        DeregisterPhoneActivity deregisterPhoneActivity = this.activity;
        switch (i) {
            case 0:
                // The cast throws ClassCastException if the observed LiveData emits anything other
                // than a CommonResponse.
                DeregisterPhoneActivity.onRemoveUserResponse(deregisterPhoneActivity, (CommonResponse) obj);
                return;
            default:
                DeregisterPhoneActivity.onCodeResponse(deregisterPhoneActivity, (CommonResponse) obj);
                return;
        }
    }
}
