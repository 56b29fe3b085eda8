/*
 * Declares the binding type for the roll record layout; its constructor takes the background
 * frame, indicator, view pager and pager container, and passes only the binding component, root
 * view and observed-field count to ViewDataBinding.
 */
package com.pelnetor.reward.roll.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentRollRecordMainBinding extends ViewDataBinding {

    public FragmentRollRecordMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flBg
        , net.lucode.hackware.magicindicator.MagicIndicator indicator
        , androidx.viewpager2.widget.ViewPager2 viewPager
        , com.pelnetor.reward.framework.widget.ViewPager2Container viewPager2Container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
