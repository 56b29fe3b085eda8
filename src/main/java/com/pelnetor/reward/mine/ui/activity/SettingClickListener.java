/*
 * Sends clicks on the settings screen to SettingActivity: type 0 to onBackClick and any other type
 * to onCheckToggleClick.
 */
package com.pelnetor.reward.mine.ui.activity;

import android.view.View;

public final class SettingClickListener implements View.OnClickListener {
    public final int type;

    public final SettingActivity activity;

    public SettingClickListener(SettingActivity settingActivity, int i) {
        this.type = i;
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        SettingActivity settingActivity = this.activity;
        switch (i) {
            case 0:
                SettingActivity.onBackClick(settingActivity, view);
                return;
            default:
                // A type of 1 and any other non-zero value both land here, so only 0 reaches the
                // back handler.
                SettingActivity.onCheckToggleClick(settingActivity, view);
                return;
        }
    }
}
