/*
 * Abstract binding base for a dialog with two buttons, an EditText and two text views; only the
 * component, root and field count are passed to ViewDataBinding.
 */
package com.pelnetor.reward.framework.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogSimpleBinding extends ViewDataBinding {

    public DialogSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btLeft, Button btRight, EditText etContent, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
