/*
 * Abstract binding base for a download dialog layout with two buttons, a container, an
 * InnerProgressBar and four text views; only the component, root and field count are passed to
 * ViewDataBinding.
 */
package com.pelnetor.reward.framework.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelnetor.reward.framework.widget.progress.InnerProgressBar;

public abstract class DialogDownloadBinding extends ViewDataBinding {

    public DialogDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btLeft, Button btRight, LinearLayout llBeforeDownload, InnerProgressBar progressBar, TextView tvContent, TextView tvDownloadInfo, TextView tvTitle, TextView tvVersionCode) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
