/*
 * Base binding for a gift dialog layout that exposes its Button as giftButton; the gift ImageView
 * passed to the constructor is not stored, so it has no field here.
 */
package com.pelnetor.reward.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogWifeareGiftBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button giftButton;

    public DialogWifeareGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button giftButton, android.widget.ImageView giftImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftButton = giftButton;
    }
}
