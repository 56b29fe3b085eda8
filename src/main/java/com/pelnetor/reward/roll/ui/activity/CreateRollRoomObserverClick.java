/*
 * A single click listener covers two actions on CreateRollRoomActivity$createObserver$1:
 * switching_field chooses which static method receives the observer, the holder and the clicked
 * view.
 */
package com.pelnetor.reward.roll.ui.activity;

public final class CreateRollRoomObserverClick implements android.view.View.OnClickListener  {
    
    @Override
    public final void onClick(android.view.View it) {
        // 0 selects onItemClick; any other value, such as 1, falls through to default and selects
        // onDeleteClick.
        switch (switching_field) {
        case 0:
        {
            com.pelnetor.reward.roll.ui.activity.CreateRollRoomActivity$createObserver$1.onItemClick(observer, holder, it);
            break;
        }
        default:
        {
            com.pelnetor.reward.roll.ui.activity.CreateRollRoomActivity$createObserver$1.onDeleteClick(observer, holder, it);
            break;
        }
        }
    }
    
    public final com.pelnetor.reward.roll.ui.activity.CreateRollRoomActivity$createObserver$1 observer;
    public final com.chad.library.adapter.base.viewholder.BaseViewHolder holder;
    // Switching field
    public final int switching_field;
    /**
     * observer, holder and switching_field are fixed at construction, so each instance always
     * performs one action for one view holder.
     */
    public CreateRollRoomObserverClick(com.pelnetor.reward.roll.ui.activity.CreateRollRoomActivity$createObserver$1 observer, com.chad.library.adapter.base.viewholder.BaseViewHolder holder, int switching_field) {
        this.switching_field = switching_field;
        this.observer = observer;
        this.holder = holder;
    }
}
