/*
 * Holds the views of the coin choice page as final fields. The subclass fills them once from slots
 * 1 to 8 of its mapped view array, and no variable or expression in the binding writes to them
 * afterwards.
 */
package com.pelnetor.reward.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the coin choice page: the two choice rows with their check marks, the amounts and the confirm button.
 */
public abstract class ActivityHaniCoinChooseBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final ImageView notUseCoinCheck;
    @NonNull
    public final LinearLayout notUseCoinLayout;
    @NonNull
    public final TextView tvAllCoins;
    @NonNull
    public final TextView tvDeduction;
    @NonNull
    public final TextView tvMaxCoin;
    @NonNull
    public final ImageView useCoinCheck;
    @NonNull
    public final LinearLayout useCoinLayout;

    /**
     * The eight view parameters must come in the same order as slots 1 to 8 in the subclass,
     * because each one is assigned by position to the field of the same name.
     */
    public ActivityHaniCoinChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnConfirm,
            ImageView notUseCoinCheck,
            LinearLayout notUseCoinLayout,
            TextView tvAllCoins,
            TextView tvDeduction,
            TextView tvMaxCoin,
            ImageView useCoinCheck,
            LinearLayout useCoinLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.notUseCoinCheck = notUseCoinCheck;
        this.notUseCoinLayout = notUseCoinLayout;
        this.tvAllCoins = tvAllCoins;
        this.tvDeduction = tvDeduction;
        this.tvMaxCoin = tvMaxCoin;
        this.useCoinCheck = useCoinCheck;
        this.useCoinLayout = useCoinLayout;
    }
}
