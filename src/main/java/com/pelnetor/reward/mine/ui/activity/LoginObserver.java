/*
 * Observes two LiveData streams for the login screen: type 0 expects a CommonResponse for
 * showResponseMessage, and any other type expects a String for handleOrderId.
 */
package com.pelnetor.reward.mine.ui.activity;

import androidx.lifecycle.Observer;

import com.pelnetor.reward.framework.api.entity.CommonResponse;

public final class LoginObserver implements Observer {
    public final int type;

    public final LoginActivity activity;

    public LoginObserver(LoginActivity loginActivity, int i) {
        this.type = i;
        this.activity = loginActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        LoginActivity loginActivity = this.activity;
        switch (i) {
            case 0:
                LoginActivity.showResponseMessage(loginActivity, (CommonResponse) obj);
                return;
            default:
                // Attach a non-zero type only to a LiveData that emits strings or null, since
                // anything else fails this cast.
                LoginActivity.handleOrderId(loginActivity, (String) obj);
                return;
        }
    }
}
