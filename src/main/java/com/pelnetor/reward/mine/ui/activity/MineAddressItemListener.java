/*
 * Adapts two BaseQuickAdapter item callback interfaces to static handlers on MineAddressActivity,
 * so one instance can be registered for both.
 */
package com.pelnetor.reward.mine.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import v2.b_2;
import v2.d_2;

public final class MineAddressItemListener implements b_2, d_2 {
    public final MineAddressActivity activity;

    public MineAddressItemListener(MineAddressActivity mineAddressActivity, int i) {
        this.activity = mineAddressActivity;
    }

    @Override
    public void c(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Forwards the adapter, the clicked view and its position unchanged; the position is not
        // range-checked here.
        MineAddressActivity.onItemClick(this.activity, baseQuickAdapter, view, i);
    }

    @Override
    public void d(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MineAddressActivity.onItemChildClick(this.activity, baseQuickAdapter, view, i);
    }
}
