/*
 * Feeds CommonResponse values observed from LiveData to MinePhoneUpdateActivity, to closeOnSuccess
 * for type 0 or to showMessage for any other type, so two instances with different types can watch
 * two streams.
 */
package com.pelnetor.reward.mine.ui.activity;

import androidx.lifecycle.Observer;

import com.pelnetor.reward.framework.api.entity.CommonResponse;

public final class MinePhoneUpdateObserver implements Observer {
    public final int type;

    public final MinePhoneUpdateActivity activity;

    public MinePhoneUpdateObserver(MinePhoneUpdateActivity minePhoneUpdateActivity, int i) {
        this.type = i;
        this.activity = minePhoneUpdateActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        MinePhoneUpdateActivity minePhoneUpdateActivity = this.activity;
        switch (i) {
            case 0:
                // Only CommonResponse values may reach this observer; any other type fails the
                // cast with ClassCastException.
                MinePhoneUpdateActivity.closeOnSuccess(minePhoneUpdateActivity, (CommonResponse) obj);
                return;
            default:
                MinePhoneUpdateActivity.showMessage(minePhoneUpdateActivity, (CommonResponse) obj);
                return;
        }
    }
}
