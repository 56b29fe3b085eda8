/*
 * Declares the abstract binding base for the business layout. Its constructor passes the
 * component, root and field count to ViewDataBinding and keeps no reference to the image view.
 */
package com.pelnetor.reward.mine.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityBusinessBinding extends ViewDataBinding {
  public ActivityBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
