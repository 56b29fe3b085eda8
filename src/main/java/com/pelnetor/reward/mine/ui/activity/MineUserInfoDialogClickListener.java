/*
 * Forwards a click from a dialog on the user-info screen to MineUserInfoActivity's take-photo or
 * album handler, passing the dialog along so the handler receives it as well as the view.
 */
package com.pelnetor.reward.mine.ui.activity;

import android.app.Dialog;
import android.view.View;

public final class MineUserInfoDialogClickListener implements View.OnClickListener {
    /**
     * 0 chooses onTakePhotoClick; any other value chooses onTakeAlbumClick.
     */
    public final int type;

    public final MineUserInfoActivity activity;

    /**
     * The dialog given at construction, passed unchanged to whichever handler runs.
     */
    public final Dialog dialog;

    public MineUserInfoDialogClickListener(MineUserInfoActivity mineUserInfoActivity, Dialog dialog, int i) {
        this.type = i;
        this.activity = mineUserInfoActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        MineUserInfoActivity mineUserInfoActivity = this.activity;
        Dialog dialog = this.dialog;
        switch (i) {
            case 0:
                MineUserInfoActivity.onTakePhotoClick(mineUserInfoActivity, dialog, view);
                return;
            default:
                MineUserInfoActivity.onTakeAlbumClick(mineUserInfoActivity, dialog, view);
                return;
        }
    }
}
