/*
 * Declares the binding type for the advertise dialog, holding the close and content image views
 * that a subclass passes in after mapping the layout.
 */
package com.pelnetor.reward.base.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogAdvertiseBinding extends ViewDataBinding {
  public final ImageView ivClose;

  public final ImageView ivContent;

  public DialogAdvertiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivContent = ivContent;
  }
}
