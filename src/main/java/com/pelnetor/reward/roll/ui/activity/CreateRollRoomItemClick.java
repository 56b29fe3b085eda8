/*
 * Forwards BaseQuickAdapter item clicks and item-child clicks to CreateRollRoomActivity's static
 * onRewardItemClick and onRewardItemChildClick, passing the stored activity along with the
 * adapter, view and position.
 */
package com.pelnetor.reward.roll.ui.activity;

import listener.OnItemChildClickListener;
import listener.OnItemClickListener;

public final class CreateRollRoomItemClick
     implements OnItemChildClickListener, OnItemClickListener  {
    
    @Override
    public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter , android.view.View view , int position) {
        com.pelnetor.reward.roll.ui.activity.CreateRollRoomActivity.onRewardItemChildClick(activity, adapter, view, position);
    }
    
    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter , android.view.View view , int position) {
        com.pelnetor.reward.roll.ui.activity.CreateRollRoomActivity.onRewardItemClick(activity, adapter, view, position);
    }
    
    /**
     * Both branches store the activity, so variant changes no state.
     */
    public CreateRollRoomItemClick(com.pelnetor.reward.roll.ui.activity.CreateRollRoomActivity activity, int variant) {
        if (variant != 1) {
            this.activity = activity;
            return;
        }
        this.activity = activity;
    }
    public final com.pelnetor.reward.roll.ui.activity.CreateRollRoomActivity activity;
}
