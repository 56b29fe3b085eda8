/*
 * Declares the abstract binding base for a layout whose flContainer is a WindowInsetsFrameLayout;
 * the constructor passes only the component, root and field count upward.
 */
package com.pelnetor.reward.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelnetor.reward.base.widget.layout.WindowInsetsFrameLayout;

public abstract class ActivityCommonActivityBinding extends ViewDataBinding {

  public ActivityCommonActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WindowInsetsFrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
