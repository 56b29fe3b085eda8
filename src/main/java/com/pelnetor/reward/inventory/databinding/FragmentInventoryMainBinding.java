/*
 * Abstract binding type for the inventory main fragment layout. Its constructor accepts the
 * indicator, title, pager and spacer views but passes only the component, root and field count to
 * ViewDataBinding.
 */
package com.pelnetor.reward.inventory.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentInventoryMainBinding extends ViewDataBinding {


    public FragmentInventoryMainBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator indicator, LinearLayout indicatorLayout, ImageView ivTitle, ImageView ship, Space topSpace, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
