/*
 * Lets a vertically scrolling list inside a paging parent decide, per touch, whether the parent
 * may take the gesture. A touch inside nonInterceptView, or on a child list whose tracked scroll
 * offset is not positive, is dispatched normally with no change to the parent. Otherwise, while
 * the list can still scroll up, each event sets the parent's disallow-intercept flag from the
 * gesture direction. nonInterceptView is filled and cleared by attach listeners that
 * setNotInterceptTouchEventView adds to a view.
 */
package com.pelnetor.reward.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewAtViewPager2 extends RecyclerView {
    public View nonInterceptView;
    public int downX;
    public int downY;
    /**
     * Running sum of every dy reported by onScrolled, so it tracks how far the list has moved
     * since it was built; dispatchTouchEvent only consults it when isChild is set.
     */
    public int scrollOffset = 0;
    public boolean isChild;

    public RecyclerViewAtViewPager2(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollOffset += dy;
            }
        });
    }

    /**
     * 事件分发。
     * 触摸点在不拦截的View内，或作为子列表且未滚动时，正常走事件分发；
     * 否则在可以向上滚动时，根据滑动方向决定是否禁止父View拦截事件。
     *
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean isPointInView = false;
        //判断触摸点是否在不拦截的View内
        View view = nonInterceptView;
        float ex = ev.getRawX();
        float ey = ev.getRawY();
        if (view != null) {
            int[] l = {0, 0};
            view.getLocationOnScreen(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + view.getMeasuredHeight();
            int right = left + view.getMeasuredWidth();
            // Raw screen coordinates are compared with the view's screen origin plus its measured
            // size, edges inclusive. A view at (0, 300) sized 1080x200 matches any raw y from 300
            // to 500.
            if (ey >= top && ey <= bottom && ex >= left
                    && ex <= right) {
                isPointInView = true;
            }
        }
        if (isPointInView || (isChild && scrollOffset <= 0)) {
            return super.dispatchTouchEvent(ev);
        }
        // When the list cannot scroll up, no request is made here, so the parent keeps its default
        // freedom to intercept.
        if (canScrollVertically(-1)) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = (int) ev.getX();
                    downY = (int) ev.getY();
                    // ViewGroup resets the disallow flag on each down, so setting it here keeps
                    // the parent out until the move branch judges the direction.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    int moveX = (int) ev.getX();
                    int moveY = (int) ev.getY();
                    int disX = Math.abs(moveX - downX);
                    int disY = Math.abs(moveY - downY);
                    // The parent stays blocked when vertical travel is at least the horizontal
                    // travel or exceeds 20 px. From a down at (100, 100), a move to (130, 110)
                    // gives disX 30 and disY 10, so the parent may intercept.
                    boolean isIntercept = Math.abs(moveY - downY) > 20;
                    getParent().requestDisallowInterceptTouchEvent((disX <= disY) || isIntercept);
                    break;
                case MotionEvent.ACTION_UP:
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Only the view's direct parent is checked, so this suits views added straight into a
     * RecyclerViewAtViewPager2. A view already attached when this is called is picked up only on
     * its next attach.
     */
    public static void setNotInterceptTouchEventView(final View view) {
        if (view == null) {
            return;
        }
        view.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                ViewParent parent = view.getParent();
                if (parent instanceof RecyclerViewAtViewPager2) {
                    ((RecyclerViewAtViewPager2) parent).nonInterceptView = view;
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                ViewParent parent = view.getParent();
                if (parent instanceof RecyclerViewAtViewPager2) {
                    ((RecyclerViewAtViewPager2) parent).nonInterceptView = null;
                }
            }
        });
    }

    public void setChild(boolean child) {
        this.isChild = child;
    }
}
