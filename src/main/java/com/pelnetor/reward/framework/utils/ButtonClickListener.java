/*
 * Turns one click listener class into three different button actions: the kind tag chosen by the
 * constructor decides which static handler onClick calls. The four Object slots hold that
 * handler's arguments in order and are cast back only in onClick. The handler also receives the
 * clicked view. Kinds 0 and 1 go to camera and storage permission requests. Every other kind goes
 * to the coupon item click.
 */
package com.pelnetor.reward.framework.utils;

import android.content.Context;
import android.view.View;

import com.pelnetor.reward.framework.widget.dialog.SimpleDialog;
import com.pelnetor.reward.home.bean.HomeCouponBean;
import com.pelnetor.reward.home.ui.activity.CouponChooseActivity;
import com.pelnetor.reward.home.ui.activity.CouponChooseActivity$createObserver$1$1$onSuccess$1$1;
import com.pelnetor.reward.home.vm.CouponChooseViewModel;

import kotlin.jvm.functions.Function1;

public final class ButtonClickListener implements View.OnClickListener{
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * n must be 0 or 1, because any other value reaches the default branch, which casts these
     * slots to the coupon types.
     */
    public ButtonClickListener(SimpleDialog simpleDialog, Context context, Function1 onGranted, Function1 onDenied, int n) {
        this.kind = n;
        this.first = simpleDialog;
        this.second = context;
        this.third = onGranted;
        this.fourth = onDenied;
    }

    /**
     * Always sets kind 2, which falls into the default branch of onClick.
     */
    public ButtonClickListener(CouponChooseViewModel vm2, HomeCouponBean itemBean, CouponChooseActivity activity, CouponChooseActivity$createObserver$1$1$onSuccess$1$1 result) {
        this.kind = 2;
        this.first = vm2;
        this.second = itemBean;
        this.third = activity;
        this.fourth = result;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PermissionsUtils.dismissAndRequestCamera((SimpleDialog)this.first, (Context)this.second, (Function1)this.third, (Function1)this.fourth, view);
                break;
            }
            case 1: {
                PermissionsUtils.dismissAndRequestReadStore((SimpleDialog)this.first, (Context)this.second, (Function1)this.third, (Function1)this.fourth, view);
                break;
            }
            // Catches kind 2 and any other value not matched above.
            default: {
                CouponChooseActivity$createObserver$1$1$onSuccess$1$1.onItemClick((CouponChooseViewModel)this.first, (HomeCouponBean)this.second, (CouponChooseActivity)this.third, (CouponChooseActivity$createObserver$1$1$onSuccess$1$1)this.fourth, view);
            }
        }
    }
}
