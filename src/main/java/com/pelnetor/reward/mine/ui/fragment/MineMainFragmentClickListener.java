/*
 * Dispatches clicks on the main mine fragment to one of three MineMainFragment handlers by the
 * type fixed at construction.
 */
package com.pelnetor.reward.mine.ui.fragment;

import android.view.View;

public final class MineMainFragmentClickListener implements View.OnClickListener {
    public final int type;

    public final MineMainFragment fragment;

    public MineMainFragmentClickListener(MineMainFragment mineMainFragment, int i) {
        this.type = i;
        this.fragment = mineMainFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        MineMainFragment mineMainFragment = this.fragment;
        switch (i) {
            // 0 calls copyUserId and 1 calls onUserInfoClick, while 2 or any larger or negative
            // value falls through to onUserInfoEntryClick.
            case 0:
                MineMainFragment.copyUserId(mineMainFragment, view);
                return;
            case 1:
                MineMainFragment.onUserInfoClick(mineMainFragment, view);
                return;
            default:
                MineMainFragment.onUserInfoEntryClick(mineMainFragment, view);
                return;
        }
    }
}
