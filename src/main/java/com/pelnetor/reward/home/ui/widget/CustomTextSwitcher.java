/*
 * A TextSwitcher whose factory builds each child as a grey, bold, single-line TextView at size 10
 * that cuts off overflowing text with an end ellipsis.
 */
package com.pelnetor.reward.home.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

public class CustomTextSwitcher extends TextSwitcher implements ViewSwitcher.ViewFactory {

    public Context context;


    //每次切换时间，毫秒
    public long switchIntervalMs = 1000;


    //当前
    public int currentIndex = 0;

    public CustomTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        new Handler(Looper.getMainLooper()) {
            @Override
            public void dispatchMessage(Message msg) {
                super.dispatchMessage(msg);
                switch (currentIndex) {

                }
                throw null;
            }
        };
        // The context is stored before setFactory because setFactory calls makeView right away,
        // and makeView builds its TextView from this field.
        this.context = context;
        setFactory(this);
    }

    @Override
    public View makeView() {
        // The ViewSwitcher calls this for each child it needs. A TextSwitcher holds two children
        // and alternates between them when its text is set.
        TextView textView = new TextView(context);
        //设置TextView的一些属性
        textView.setTextColor(Color.parseColor("#929292"));
        textView.setTextSize(10f);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        return textView;
    }

}
