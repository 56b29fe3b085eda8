/*
 * Declares the base binding for the main roll screen with a search bar, tab indicator and pager;
 * it keeps four views and two bindable variables whose setters the implementing class supplies.
 */
package com.pelnetor.reward.roll.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnetor.reward.roll.ui.fragment.RollMainFragment;
import com.pelnetor.reward.roll.vm.MainRollViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentMainRollBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView rulerText;

  /**
   * Bindable click proxy; null until setProxyClick runs.
   */
  @Bindable
  public RollMainFragment.ProxyClick mProxyClick;

  @Bindable
  public MainRollViewModel mViewModel;

  /**
   * Takes nine views and stores only iconView, searchInput, titleText and cancelText; the others
   * are not kept.
   */
  public FragmentMainRollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bar, MagicIndicator indicator, ImageView iconView, LinearLayout llContainer,
      LinearLayout llTopSearch, EditText searchInput, TextView titleText, TextView cancelText,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.searchInput = searchInput;
    this.titleText = titleText;
    // The cancelText parameter is stored in the rulerText field.
    this.rulerText = cancelText;
  }

  public abstract void setProxyClick(@Nullable RollMainFragment.ProxyClick proxyClick);

  public abstract void setViewModel(@Nullable MainRollViewModel viewModel);

  @Nullable
  public RollMainFragment.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  @Nullable
  public MainRollViewModel getViewModel() {
    return mViewModel;
  }
}
