/*
 * Serves RollSelectRewardActivity as both load-more listener and item-click listener, forwarding
 * each event to a static activity method together with the stored activity.
 */
package com.pelnetor.reward.roll.ui.activity;

import listener.OnItemClickListener;
import listener.OnLoadMoreListener;

public final class RollSelectRewardClick

     implements OnLoadMoreListener, OnItemClickListener  {
    
    @Override
    public void onLoadMore() {
        com.pelnetor.reward.roll.ui.activity.RollSelectRewardActivity.onLoadMoreRewards(activity);
    }
    
    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter , android.view.View view , int position) {
        com.pelnetor.reward.roll.ui.activity.RollSelectRewardActivity.onItemSelected(activity, adapter, view, position);
    }
    
    /**
     * variant is not kept, so every instance behaves the same whatever value is passed.
     */
    public RollSelectRewardClick(com.pelnetor.reward.roll.ui.activity.RollSelectRewardActivity activity, int variant) {
        this.activity = activity;
    }
    public final com.pelnetor.reward.roll.ui.activity.RollSelectRewardActivity activity;
}
