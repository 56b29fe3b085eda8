/*
 * Declares the binding type for the hint dialog, exposing its submit text view, which a subclass
 * supplies after mapping the layout.
 */
package com.pelnetor.reward.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogYushouHintBinding extends ViewDataBinding {
  public final TextView btnSubmit;

  public DialogYushouHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
  }
}
