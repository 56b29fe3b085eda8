package com.pelnetor.reward.framework.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import common.BaseItemAdapter;

/**
 * Vertical marquee of the adapter's items. It shows the item at currentIndex; each message 100 sent
 * to its MarqueeHandler scrolls the next view up to show the item currentIndex points at then (the
 * detail screen moves currentIndex with its rotating gift image).
 */
public class MarqueeLayout extends LinearLayout {
    public static final int MSG_SCROLL = 100;

    public BaseItemAdapter adapter;

    public int currentIndex = 0;

    public MarqueeHandler marqueeHandler;

    public MarqueeLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public MarqueeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(BaseItemAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        currentIndex = 0;
        // The shown view and the one that scrolls in under it; a single item needs no second view.
        for (int i = 0; i < Math.min(2, adapter.getCount()); i++) {
            addView(adapter.getView(i, null, this));
        }
    }

    /**
     * Fills the hidden second view with the current item and slides both views up by one row; the
     * first view then takes the item and both return to their places.
     */
    public void scrollToCurrent() {
        if (adapter == null || getChildCount() < 2 || adapter.getCount() == 0) {
            return;
        }
        currentIndex = currentIndex % adapter.getCount();
        final View topView = getChildAt(0);
        final View bottomView = getChildAt(1);
        final int index = currentIndex;
        adapter.initView(bottomView, index, adapter.getItem(index));
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(topView, "translationY", 0, -topView.getHeight()),
                ObjectAnimator.ofFloat(bottomView, "translationY", 0, -topView.getHeight()));
        set.setDuration(500L);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                adapter.initView(topView, index, adapter.getItem(index));
                topView.setTranslationY(0);
                bottomView.setTranslationY(0);
            }
        });
        set.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (marqueeHandler != null) {
            marqueeHandler.removeCallbacksAndMessages(null);
        }
    }

    public static class MarqueeHandler extends Handler {
        private final MarqueeLayout layout;

        public MarqueeHandler(MarqueeLayout layout) {
            super(Looper.getMainLooper());
            this.layout = layout;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == MSG_SCROLL) {
                layout.scrollToCurrent();
            }
        }
    }
}
