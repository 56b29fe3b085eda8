/*
 * Declares the abstract binding base for the account-deregistration layout. The constructor
 * receives the exit button, the confirmation checkbox and five text views. Only the exit button
 * and checkbox are stored as public fields; the text views are passed in but not kept.
 */
package com.pelnetor.reward.mine.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class ActivityDeregisterAccountBinding extends ViewDataBinding {

    public ActivityDeregisterAccountBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, TextView btnExit, CheckBox checkVerDeregister,
                                               TextView tvMessage01, TextView tvMessage02, TextView tvMessage03,
                                               TextView tvMessage04, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExit = btnExit;
        this.checkVerDeregister = checkVerDeregister;
    }

    @NonNull
    public final TextView btnExit;
    @NonNull
    public final CheckBox checkVerDeregister;

}
