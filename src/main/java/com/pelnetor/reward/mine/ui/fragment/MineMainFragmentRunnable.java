/*
 * Runs one of two login-reset routines on MineMainFragment, resetLoginOnTokenInvalid for type 0
 * and resetLoginOnExit for any other type.
 */
package com.pelnetor.reward.mine.ui.fragment;

public final class MineMainFragmentRunnable implements Runnable {
    public final int type;

    /**
     * Held strongly, so the fragment stays reachable until this Runnable has run or been dropped.
     */
    public final MineMainFragment fragment;

    public MineMainFragmentRunnable(MineMainFragment mineMainFragment, int i) {
        this.type = i;
        this.fragment = mineMainFragment;
    }

    @Override
    public final void run() {
        int i = this.type;
        MineMainFragment mineMainFragment = this.fragment;
        switch (i) {
            case 0:
                MineMainFragment.resetLoginOnTokenInvalid(mineMainFragment);
                return;
            default:
                MineMainFragment.resetLoginOnExit(mineMainFragment);
                return;
        }
    }
}
