/*
 * Gives the coupon details screen typed access to the seven text views its activity fills in. It
 * declares no bindable variables. The constructor takes ten views in layout order and keeps only
 * the texts.
 */
package com.pelnetor.reward.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the coupon details page: the texts its activity fills in (hint, type, time range, device
 * type, range, id and value).
 */
public abstract class ActivityCouponDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvRange;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final TextView tvValue;
    @NonNull
    public final TextView tvEquipmentType;
    @NonNull
    public final TextView tvTimeRange;
    @NonNull
    public final TextView tvType;

    /**
     * couponMsgLayout, includeToolbar and topLayout arrive along with the texts but are not kept
     * as fields.
     */
    public ActivityCouponDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout couponMsgLayout,
            View includeToolbar,
            LinearLayout topLayout,
            TextView tvHint,
            TextView tvRange,
            TextView tvId,
            TextView tvValue,
            TextView tvEquipmentType,
            TextView tvTimeRange,
            TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHint = tvHint;
        this.tvRange = tvRange;
        this.tvId = tvId;
        this.tvValue = tvValue;
        this.tvEquipmentType = tvEquipmentType;
        this.tvTimeRange = tvTimeRange;
        this.tvType = tvType;
    }
}
