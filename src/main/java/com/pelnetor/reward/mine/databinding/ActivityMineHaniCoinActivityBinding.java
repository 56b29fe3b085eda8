/*
 * Abstract binding for the Hani coin screen, holding a MineHaniCoinViewModel as its one bindable
 * variable; the Impl subclass implements setViewModel and all binding logic.
 */
package com.pelnetor.reward.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnetor.reward.mine.vm.MineHaniCoinViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMineHaniCoinActivityBinding extends ViewDataBinding {
    /**
     * Read by the subclass's inverse listener and executeBindings, and returned by getViewModel.
     */
    @Bindable
    protected MineHaniCoinViewModel viewModel;

    public ActivityMineHaniCoinActivityBinding(Object bindingComponent, View root, int localFieldCount, View includeToolbar, MagicIndicator indicator, LinearLayout haniCoinLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(
            @Nullable MineHaniCoinViewModel viewModel);

    @Nullable
    public MineHaniCoinViewModel getViewModel() {
        return viewModel;
    }
}
