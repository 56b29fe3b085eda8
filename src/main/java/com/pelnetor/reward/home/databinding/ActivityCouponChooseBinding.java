/*
 * Holds direct references to four views of the coupon choice page. The subclass pulls them out of
 * the inflated tree and passes them to the constructor in a fixed order, so callers can read them
 * without looking views up.
 */
package com.pelnetor.reward.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the coupon choice page: the confirm button, the no-coupon row and the two coupon lists.
 */
public abstract class ActivityCouponChooseBinding extends ViewDataBinding {
    @NonNull
    public final TextView buttonChoose;
    @NonNull
    public final LinearLayout llChooseNo;
    @NonNull
    public final RecyclerView rvCouponUse;
    @NonNull
    public final RecyclerView rvCouponUseless;

    /**
     * Argument order must match the casts in the subclass. _localFieldCount is the number of
     * observable fields the superclass tracks, and the subclass passes 0.
     */
    public ActivityCouponChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView buttonChoose,
            LinearLayout llChooseNo,
            RecyclerView rvCouponUse,
            RecyclerView rvCouponUseless) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonChoose = buttonChoose;
        this.llChooseNo = llChooseNo;
        this.rvCouponUse = rvCouponUse;
        this.rvCouponUseless = rvCouponUseless;
    }
}
