/*
 * Abstract binding base for a dialog with two buttons, a MaxHeightRecyclerView and two text views;
 * only the component, root and field count are passed to ViewDataBinding.
 */
package com.pelnetor.reward.framework.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelnetor.reward.framework.widget.MaxHeightRecyclerView;

public abstract class DialogRecyclerviewBinding extends ViewDataBinding {

    public DialogRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btLeft, Button btRight, MaxHeightRecyclerView rvList, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
