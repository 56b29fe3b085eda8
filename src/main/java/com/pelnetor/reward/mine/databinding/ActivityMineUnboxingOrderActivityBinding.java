/*
 * Base binding for the unboxing-order screen, whose layout has a toolbar include, a MagicIndicator
 * and a ViewPager2; the constructor forwards the component, root and field count to
 * ViewDataBinding.
 */
package com.pelnetor.reward.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMineUnboxingOrderActivityBinding extends ViewDataBinding {

    public ActivityMineUnboxingOrderActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View includeToolbar, MagicIndicator indicator, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
