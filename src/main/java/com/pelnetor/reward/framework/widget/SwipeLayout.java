/*
 * Lets the second child be dragged left over the first with ViewDragHelper, then settle either out
 * by the first child's width or back to the padding position. Touches reach the helper through
 * onInterceptTouchEvent, which also claims horizontal moves past the paging touch slop, and
 * through onTouchEvent, which feeds it every event. The drag callback clamps the content's
 * position and, on release, either calls swipeOut or slides the content back, updating state and
 * notifying the listener. computeScroll drives each settle animation frame by frame.
 */
package com.pelnetor.reward.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * 这个实现实现了一个常见的应用场景----手指左右滑动，成功两步，先滑走一个view，再重新滑回来。
 *
 *
 */
public class SwipeLayout extends FrameLayout {

    //定义状态常量，表示状态
    public final static int OPEN = 1001;
    public final static int CLOSE = 1002;

    /**
     * OPEN while the content rests at its padding position, CLOSE once swipeOut sends it away;
     * both are set when the slide starts, not when it ends.
     */
    public int state = OPEN;

    //SwipeLayout都有两个子View，左边是菜单，右边是内容。
    public View menuView, contentView;
    public ViewDragHelper dragHelper;

    /**
     * Taken from the menu's measured width in onSizeChanged; with a 240 px menu the content may
     * travel left to -240.
     */
    public int dragRange;//可拖动的范围

    public int touchSlop;//触发拦截的最小滑动距离

    public float lastX;//按下时的横坐标，用于判断水平滑动距离

    //滑出和滑回时的回调
    public interface SwipeOutListener{
        void onSwipeOut(SwipeLayout swipeLayout);
        void onSwipeBack(SwipeLayout swipeLayout);
    }

    public void setOnSwipeOutListener(SwipeOutListener listener){
        swipeOutListener = listener;
    }

    //滑动回调
    public SwipeOutListener swipeOutListener;

    //DragHelper的所有事件处理行为都在这里处理
    public ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {


        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // 指定拖拽的子View对象
            return child == contentView;
        }

        // A positive range lets the helper check touch slop on the horizontal axis and capture the
        // drag; the value does not limit travel.
        @Override
        public int getViewHorizontalDragRange(View child) {
            return touchSlop;
        }

        // Keeps left between -dragRange and paddingLeft. With dragRange 240 and no padding, a
        // requested -300 becomes -240 and a requested 15 becomes 0.
        @Override
        public int clampViewPositionHorizontal(View child, int wannaPosition, int dx) {
            // wannaPosition:这个值是计算出来的知道手指移动距离之后计算的，这个方法会将wannaPosition作为方法参数传进来。
            // 进行控制view水平方向拖拽的范围
            if (wannaPosition > getPaddingLeft()) {
                return getPaddingLeft();
            } else if (wannaPosition < -dragRange) {
                return -dragRange;
            }
            return wannaPosition;
        }

        // Pinning top to paddingTop makes the drag purely horizontal.
        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // 覆盖原有的滑动机制
            return getPaddingTop();
        }

        // Any horizontal step keeps the parent from intercepting for the rest of the gesture, so a
        // paging parent cannot take over mid-drag.
        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // 更新滑动移动的距离
            if(dx!=0){
                //禁止父View拦截触摸事件
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            // A leftward step while CLOSE, or a rightward step while OPEN, returns before the
            // invalidate. The drag helper has already moved the content view by dx.
            if(dx<0&&state==CLOSE){
                return;
            } else if (dx>0&&state==OPEN){
                return;
            }
            if (changedView == contentView) {
                contentView.getLeft();
            }
            ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
        }

        // A release with zero velocity swipes out only past half the menu width. With dragRange
        // 240, left -130 is below -120 and slides out, while left -100 slides back. Otherwise any
        // leftward velocity swipes out, and rightward velocity returns the content.
        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            //松手时向左甩动，或静止时已滑过菜单宽度的一半，则滑出；否则滑回原位
            if(xvel==0&&contentView.getLeft()<-dragRange*0.5f){
                swipeOut(SwipeLayout.this);
                ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
                return;
            }
            if(xvel<0){
                swipeOut(SwipeLayout.this);
            }else {
                if (dragHelper.smoothSlideViewTo(contentView,getPaddingLeft(),getPaddingTop())){
                    ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
                }
                state = OPEN;
                if(swipeOutListener!=null){
                    swipeOutListener.onSwipeBack(SwipeLayout.this);
                }
            }
            ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
        }
    };

    /**
     * smoothSlideViewTo returns true when motion is needed, and computeScroll then runs the
     * animation. state and the callback are updated at once, so the listener runs while the
     * content is still moving.
     */
    public static void swipeOut(SwipeLayout swipeLayout){
        //平滑滑出，设置 contentView 要到达的位置，第二个参数是x左边坐标，第三个参数是y上边坐标
        if (swipeLayout.dragHelper.smoothSlideViewTo(
                swipeLayout.contentView, swipeLayout.getPaddingLeft() - swipeLayout.dragRange,
                swipeLayout.getPaddingTop())) {
            ViewCompat.postInvalidateOnAnimation(swipeLayout);
        }
        swipeLayout.state = CLOSE;
        if (swipeLayout.swipeOutListener != null) {
            swipeLayout.swipeOutListener.onSwipeOut(swipeLayout);
        }
    }

    public SwipeLayout(Context context) {
        super(context);
        init();
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Every constructor calls this, so the helper and touchSlop are ready before any touch event
     * or computeScroll reaches them.
     */
    public final void init() {
        dragHelper = ViewDragHelper.create(this, dragCallback);
        //得到系统定义的最小距离
        touchSlop = ViewConfiguration.get(getContext()).getScaledPagingTouchSlop();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();

        // 拖拽动画未结束时继续重绘
        if (dragHelper.continueSettling(true)) {
            // continueSettling(true) advances the helper's scroller one step; while it returns
            // true another frame is requested.
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // 至少需要两个子View：第一个是菜单，第二个是内容
        if (getChildCount() < 2) {
            // The first child is taken as the menu and the second as the content; only the content
            // is ever captured, and the menu only supplies dragRange.
            throw new IllegalStateException("Two children is needed");
        }
        menuView = getChildAt(0);
        contentView = getChildAt(1);
    }

    //要操作view对象的事件拦截要交给 dragHelper 处理
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // On cancel the helper's drag state is cleared and interception is refused.
        if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            dragHelper.cancel();
            // 事件停止了，不拦截
            return false;
        }
        // 以 dragHelper 为主要判断
        boolean action = dragHelper.shouldInterceptTouchEvent(event);

        final float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                break;
            case MotionEvent.ACTION_MOVE:
                // Claims the gesture once the pointer moves more than touchSlop horizontally from
                // the down position, even if the helper has not yet decided to intercept.
                if (Math.abs(x - lastX) > touchSlop) {
                    // 水平方向上拖过阈值的时候，直接拦截处理，而不是让父控件消耗事件。
                    action = true;
                }
                break;
        }

        return action;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 尺寸发生变化时候记录dragRange
        int contentWidth = contentView.getMeasuredWidth();
        int contentHeight = contentView.getMeasuredHeight();
        dragRange = menuView.getMeasuredWidth();
    }

    //如果事件被拦截，直接交给onTouchEvent处理
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Every event except up is reported as consumed so the rest of the gesture keeps arriving
        // here; up returns FrameLayout's own result.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        return true;
    }
}
