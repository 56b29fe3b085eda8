/*
 * Placeholder for an empty list that inflates a layout holding a message and a button. On each
 * visibility change it picks its content from CacheUtil's login state: logged-in users see a
 * no-data message, and others see a log-in prompt with a button that opens the login route.
 */
package com.pelnetor.reward.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnetor.reward.framework.R;
import com.pelnetor.reward.framework.utils.CacheUtil;

import router.ArouterNavigator;

public class EmptyView extends FrameLayout {

    public static final int DEFAULT_STYLE = 0;


    public TextView emptyText;
    public TextView loginButton;


    public EmptyView(@NonNull Context context) {
        this(context, null);

    }

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // DEFAULT_STYLE is 0, which means no default style attribute is used.
        this(context, attrs, DEFAULT_STYLE);
    }

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.empty_view, this, true);
        emptyText = (TextView) findViewById(R.id.tv_empty_data);
        loginButton = (TextView) findViewById(R.id.btn_load);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The login state is checked again on every call, including visibility changes of
        // ancestors, so a login made while the view was hidden shows the next time it appears. The
        // click listener is attached again each time, replacing the previous one.
        if (CacheUtil.INSTANCE.isLogin()) {
            loginButton.setVisibility(GONE);
            emptyText.setText("暂无数据");
        } else {
            loginButton.setVisibility(VISIBLE);
            emptyText.setText("请登录后查看");
            loginButton.setOnClickListener(v -> ArouterNavigator.navigate("/mine/activity/LoginActivity"));

        }
    }


}
