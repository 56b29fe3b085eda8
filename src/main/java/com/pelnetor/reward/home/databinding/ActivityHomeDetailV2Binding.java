/*
 * Holds the views of the box detail page and a bindable click handler. Thirteen views are final
 * fields, filled once from the subclass's mapped array. mClick is written by setClick in the
 * subclass and read back by getClick, and each set leads the subclass to reattach its click
 * listeners.
 */
package com.pelnetor.reward.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the box detail page: title bar, gift list, the three buy buttons and their prices. The
 * buy buttons and the collection button call the click variable.
 */
public abstract class ActivityHomeDetailV2Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnBottom1;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView ivRules;
    @NonNull
    public final TextView ivHelp;
    @NonNull
    public final FrameLayout layoutTitle;
    @NonNull
    public final RecyclerView rvGiftList;
    @NonNull
    public final TextView tvTicketsOne;
    @NonNull
    public final TextView tvTicketsFive;
    @NonNull
    public final TextView tvTicketsTen;
    @NonNull
    public final TextView btnBottomFinal1;
    @NonNull
    public final TextView btnBottomFinal5;
    @NonNull
    public final TextView btnBottomFinal10;

    /**
     * Only setClick in the subclass writes this field. It may be null, and in that case the
     * subclass removes the listeners on its next rebind.
     */
    @Bindable
    protected com.pelnetor.reward.home.ui.activity.HomeDetailV2Activity.ProxyClick mClick;

    /**
     * Parameters map by position to the fields: btnBottom1 comes from slot 1 and the rest from
     * slots 5 to 16 in order. Slots 2 to 4 are not passed here and stay private in the subclass.
     */
    public ActivityHomeDetailV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout btnBottom1,
            ImageView ivBack,
            TextView tvTitle,
            TextView ivRules,
            TextView ivHelp,
            FrameLayout layoutTitle,
            RecyclerView rvGiftList,
            TextView tvTicketsOne,
            TextView tvTicketsFive,
            TextView tvTicketsTen,
            TextView btnBottomFinal1,
            TextView btnBottomFinal5,
            TextView btnBottomFinal10) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBottom1 = btnBottom1;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.ivRules = ivRules;
        this.ivHelp = ivHelp;
        this.layoutTitle = layoutTitle;
        this.rvGiftList = rvGiftList;
        this.tvTicketsOne = tvTicketsOne;
        this.tvTicketsFive = tvTicketsFive;
        this.tvTicketsTen = tvTicketsTen;
        this.btnBottomFinal1 = btnBottomFinal1;
        this.btnBottomFinal5 = btnBottomFinal5;
        this.btnBottomFinal10 = btnBottomFinal10;
    }

    /**
     * The subclass implements this to store the handler, mark it dirty and schedule a rebind.
     */
    public abstract void setClick(@Nullable com.pelnetor.reward.home.ui.activity.HomeDetailV2Activity.ProxyClick click);

    @Nullable
    public com.pelnetor.reward.home.ui.activity.HomeDetailV2Activity.ProxyClick getClick() {
        return mClick;
    }
}
