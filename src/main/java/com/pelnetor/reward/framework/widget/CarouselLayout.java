/*
 * Shows adapter items two at a time in a vertical LinearLayout and cycles through them. A
 * main-thread Handler runs autoScrollTask, which animates the top child up and out while the
 * bottom child grows and fades in, then reposts itself every interval milliseconds. setAdapter
 * must come first, because bindAdapter is what stores the adapter and creates the two children
 * that every step reuses. Visibility, window visibility and screen state start or stop the loop,
 * and detaching clears all queued callbacks. Any adapter data change rebuilds the children and
 * restarts the loop.
 */
package com.pelnetor.reward.framework.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import widgetsupport.CarouselAnimListener;
import common.BaseItemAdapter;

public class CarouselLayout extends LinearLayout {
    public static final int START_INDEX = 0;

    public BaseItemAdapter adapter;

    /**
     * Registered by setAdapter; on each data change it calls bindAdapter again with the stored
     * adapter.
     */
    public AdapterObserver dataObserver = new AdapterObserver();

    /**
     * The position shown in the top child, moved on by one after each step and wrapped by the item
     * count.
     */
    public int currentIndex = START_INDEX;

    public Handler handler = new Handler(Looper.getMainLooper());

    public Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            startAnimation();

            // 再次调度自己
            handler.postDelayed(this, interval);
        }
    };
    public int interval = 2000;

    public CarouselLayout(Context context) {
        super(context);
        setupLayout();
    }

    public CarouselLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupLayout();
    }

    public CarouselLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout();
    }

    public void setAdapter(BaseItemAdapter adapter) {
        adapter.registerDataSetObserver(dataObserver);

        bindAdapter(adapter);
    }

    /**
     * Builds exactly two children, for positions 0 and 1, after removing any earlier ones. The
     * callback is removed before posting so that a single scroll loop runs, and its first step
     * happens as soon as the post is handled.
     */
    public final void bindAdapter(BaseItemAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        for (int i = 0; i < 2; i++) {
            View view = adapter.getView(i, null, this);
            addView(view);
        }
        handler.removeCallbacks(autoScrollTask);
        handler.post(autoScrollTask);
    }

    /**
     * Removing before posting means repeated calls, such as several visibility callbacks in a row,
     * never start a second loop.
     */
    public final void startAutoScroll() {
        if (handler != null) {
            handler.removeCallbacks(autoScrollTask);
            handler.post(autoScrollTask);
        }
    }

    public final void setupLayout() {
        getResources().getInteger(android.R.integer.config_longAnimTime);
        interval = 1000 * 2;

        setOrientation(VERTICAL);
    }

    private void startAnimation() {
        // The step is skipped while detached or before bindAdapter has added children, but the
        // loop itself keeps rescheduling.
        if (isAttachedToWindow() && getChildCount() != 0) {
            View topView = getChildAt(0);
            View bottomView = getChildAt(1);

            // An index left beyond a shrunken list is wrapped: with 3 items, a currentIndex of 5
            // becomes 2.
            if (currentIndex >= adapter.getCount()) {
                currentIndex = currentIndex % adapter.getCount();
            }
            // Wraps at the end: with 3 items and currentIndex 2, the bottom child shows item 0.
            int nextPosition = (currentIndex + 1) % adapter.getCount();

            // Both children are rebound on each step, the top with currentIndex and the bottom
            // with the item after it.
            Object data1 = adapter.getItem(currentIndex);
            adapter.initView(topView, currentIndex, data1);
            Object data2 = adapter.getItem(nextPosition);
            adapter.initView(bottomView, nextPosition, data2);


            //topViewAnimator
            ObjectAnimator topScaleXAnimator = ObjectAnimator.ofFloat(topView, "scaleX", 1.0f, 0.8f);
            ObjectAnimator topScaleYAnimator = ObjectAnimator.ofFloat(topView, "scaleY", 1.0f, 0.8f);
            ObjectAnimator topAlphaAnimator = ObjectAnimator.ofFloat(topView, "alpha", 1.0f, 0);
            // With the pivot at the top-left corner, the top child shrinks toward its top edge
            // while it slides up by its own height and fades out.
            topView.setPivotY(0);
            topView.setPivotX(0);
            ObjectAnimator topTranslationYAnimator = ObjectAnimator
                    .ofFloat(topView, "translationY", 0, -topView.getHeight());
            AnimatorSet topAnimatorSet = new AnimatorSet();
            topAnimatorSet.play(topScaleXAnimator)
                    .with(topScaleYAnimator)
                    .with(topAlphaAnimator)
                    .with(topTranslationYAnimator);
            topAnimatorSet.setDuration(1000L);
            topAnimatorSet.start();

            // With the pivot at the bottom-left corner, the bottom child grows from 0.8 to full
            // size while it moves up by its own height into the top slot and fades in.
            bottomView.setPivotY(bottomView.getHeight());
            bottomView.setPivotX(0);
            ObjectAnimator bottomScaleXAnimator = ObjectAnimator.ofFloat(bottomView, "scaleX", 0.8f, 1.0f);
            ObjectAnimator bottomScaleYAnimator = ObjectAnimator.ofFloat(bottomView, "scaleY", 0.8f, 1.0f);
            ObjectAnimator bottomTranslationYAnimator = ObjectAnimator
                    .ofFloat(bottomView, "translationY", 0, -bottomView.getHeight());
            ObjectAnimator bottomAlphaAnimator = ObjectAnimator.ofFloat(bottomView, "alpha", 0, 1.0f);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(bottomScaleXAnimator)
                    .with(bottomScaleYAnimator)
                    .with(bottomAlphaAnimator)
                    .with(bottomTranslationYAnimator);
            animatorSet.setDuration(1000L);
            animatorSet.start();

            animatorSet.addListener(new CarouselAnimListener(this));


            // Advanced here, so the next step starts from the item that has just moved into the
            // top slot.
            currentIndex = nextPosition;
        }
    }

    public final void stopAutoScroll() {
        if (handler != null) {
            handler.removeCallbacks(autoScrollTask);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Passing null removes every pending runnable and message on this handler, autoScrollTask
        // included.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
        // Any screen state other than SCREEN_STATE_OFF restarts the loop.
        if (screenState == SCREEN_STATE_OFF) {
            stopAutoScroll();
        } else {
            startAutoScroll();
        }
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // VISIBLE resumes the loop, and INVISIBLE or GONE on this view or on an ancestor stops it.
        if (visibility == View.VISIBLE) {
            startAutoScroll();
        } else {
            stopAutoScroll();
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE) {
            startAutoScroll();
        } else {
            stopAutoScroll();
        }
    }

    /**
     * 监听数据变化
     */
    public class AdapterObserver extends DataSetObserver {

        @Override
        public void onChanged() {
            super.onChanged();
            bindAdapter(adapter);
        }
    }

}
