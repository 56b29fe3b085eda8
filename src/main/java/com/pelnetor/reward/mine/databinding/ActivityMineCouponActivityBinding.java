/*
 * Abstract binding for the coupon screen layout, whose only bindable variable is a
 * MineCouponViewModel; the generated subclass supplies setViewModel.
 */
package com.pelnetor.reward.mine.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnetor.reward.mine.vm.MineCouponViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMineCouponActivityBinding extends ViewDataBinding {
    @Bindable
    protected MineCouponViewModel mViewModel;

    public ActivityMineCouponActivityBinding(Object bindingComponent, View root, int localFieldCount, View includeToolbar, MagicIndicator indicator, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(
            @Nullable MineCouponViewModel viewModel);

    @Nullable
    public MineCouponViewModel getViewModel() {
        return mViewModel;
    }
}
