// Stand-in for BannerViewPager (com.zhpan.bannerview, not served by Maven Central): a looping
// banner over a ViewPager2 that turns to the next page every few seconds while its lifecycle is
// resumed and it is on screen.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout implements DefaultLifecycleObserver {
    private static final long INTERVAL_MS = 3000;

    private final ViewPager2 mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mNextPage = this::showNextPage;
    private BaseBannerAdapter<T> mAdapter;
    private OnPageClickListener mOnPageClickListener;
    private boolean mResumed = true;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // A page turned by hand starts the wait for the next automatic turn again.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    stopLoop();
                } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    startLoop();
                }
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        mOnPageClickListener = listener;
        if (mAdapter != null) {
            mAdapter.setPageClickListener(listener);
        }
    }

    public void setUserInputEnabled(boolean enabled) {
        mViewPager.setUserInputEnabled(enabled);
    }

    /** Shows the items through the adapter, on the first one, and starts turning the pages. */
    public void create(List<T> data) {
        stopLoop();
        mAdapter.setData(data, true);
        mAdapter.setPageClickListener(mOnPageClickListener);
        mViewPager.setAdapter(mAdapter);
        int size = mAdapter.getListSize();
        if (size > 1) {
            int middle = BaseBannerAdapter.LOOP_PAGES / 2;
            mViewPager.setCurrentItem(middle - middle % size, false);
        }
        startLoop();
    }

    /** The item shown, counted from 0 in the list given to create. */
    public int getCurrentItem() {
        return mAdapter == null ? 0 : mAdapter.getRealPosition(mViewPager.getCurrentItem());
    }

    /** Moves to the item; one before the first or one after the last wraps round. */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (mAdapter == null || mAdapter.getListSize() == 0) {
            return;
        }
        int page = mViewPager.getCurrentItem() + item - getCurrentItem();
        if (mAdapter.getItemCount() != BaseBannerAdapter.LOOP_PAGES) {
            page = Math.min(Math.max(page, 0), mAdapter.getItemCount() - 1);
        }
        mViewPager.setCurrentItem(page, smoothScroll);
    }

    private void showNextPage() {
        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
        mHandler.postDelayed(mNextPage, INTERVAL_MS);
    }

    private void startLoop() {
        stopLoop();
        if (mResumed && isAttachedToWindow() && mAdapter != null && mAdapter.getListSize() > 1) {
            mHandler.postDelayed(mNextPage, INTERVAL_MS);
        }
    }

    private void stopLoop() {
        mHandler.removeCallbacks(mNextPage);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        mResumed = true;
        startLoop();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        mResumed = false;
        stopLoop();
    }

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }
}
