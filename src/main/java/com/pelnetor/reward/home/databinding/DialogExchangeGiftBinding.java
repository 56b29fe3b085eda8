/*
 * Base class for the exchange-gift dialog binding; it keeps no view and has no bindable variable.
 */
package com.pelnetor.reward.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelnetor.reward.framework.widget.MaxHeightRecyclerView;

/**
 * Base type of the exchange-gift dialog binding. Its user looks the views up by id, so none is kept.
 */
public abstract class DialogExchangeGiftBinding extends ViewDataBinding {
    /**
     * Takes eleven view arguments but hands only the component, root and field count to super. The
     * views are dropped, so a new field here also needs its own assignment.
     */
    public DialogExchangeGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnBottomExchange,
            ConstraintLayout clTipsInfo,
            ImageView ivClose,
            RelativeLayout rlGiftBackground,
            MaxHeightRecyclerView rvGift,
            TextView tvBottomTitleAll,
            TextView tvBottomTitleNumber,
            TextView tvBottomTotalPrice,
            TextView tvTipsMessage,
            TextView tvTipsTitle,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
