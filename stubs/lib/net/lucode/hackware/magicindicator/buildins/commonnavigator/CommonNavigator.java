// Stand-in for MagicIndicator's CommonNavigator (not served by Maven Central): lays out the titles
// and the indicator the adapter makes, and tells them where the pager is.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter mAdapter;
    /** Adjust mode shares the width out evenly; otherwise titles keep their width and scroll. */
    private boolean mAdjustMode;
    private boolean mAttached;
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private final List<IPagerTitleView> mTitles = new ArrayList<>();
    private final List<Rect> mTitleBounds = new ArrayList<>();
    /** How much of each title's page is on screen (1 = the whole page). */
    private float[] mShown = new float[0];
    private boolean[] mDeselected = new boolean[0];
    private int mSelected;
    private int mScrollPosition;
    private float mScrollOffset;
    private float mLastScrollSum;

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * The library's CommonNavigator registers a data-set observer on the adapter and rebuilds when
     * notified; this stub reads the count only when it builds, so a changed count shows only after
     * setAdapter or setAdjustMode.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        if (mAttached) {
            build();
        }
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
        if (mAttached) {
            build();
        }
    }

    /** Called by MagicIndicator once this navigator is its content. */
    public void onAttachToMagicIndicator() {
        mAttached = true;
        build();
    }

    private void build() {
        removeAllViews();
        mTitles.clear();
        mTitleBounds.clear();
        mIndicator = null;
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        mShown = new float[count];
        mDeselected = new boolean[count];
        FrameLayout content = new FrameLayout(getContext());
        if (mAdjustMode) {
            mScrollView = null;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(getContext());
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.setFillViewport(true);
            mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mAdapter == null) {
            return;
        }
        mIndicator = mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            content.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mTitleContainer = new LinearLayout(getContext());
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(mTitleContainer, new LayoutParams(
                mAdjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            mTitles.add(title);
            // Each adjust-mode title gets weight 1 here, whereas the library asks the adapter's
            // getTitleWeight, which gives 1 unless overridden.
            mTitleContainer.addView((View) title, mAdjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mTitleBounds.clear();
        for (IPagerTitleView title : mTitles) {
            View view = (View) title;
            // The library hands the indicator PositionData that also carries each title's content
            // bounds; this stub gives only the title view's outer bounds.
            mTitleBounds.add(new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom()));
        }
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mTitleBounds);
            mIndicator.onPageScrolled(mScrollPosition, mScrollOffset, 0);
        }
        scrollToTitles();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mScrollPosition = position;
        mScrollOffset = positionOffset;
        float sum = position + positionOffset;
        boolean leftToRight = sum >= mLastScrollSum;
        mLastScrollSum = sum;
        for (int i = 0; i < mTitles.size(); i++) {
            show(i, i == position ? 1f - positionOffset : i == position + 1 ? positionOffset : 0f, leftToRight);
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        scrollToTitles();
    }

    public void onPageSelected(int position) {
        mSelected = position;
        int count = mTitles.size();
        for (int i = 0; i < count; i++) {
            if (i != position && !mDeselected[i]) {
                mDeselected[i] = true;
                mTitles.get(i).onDeselected(i, count);
            }
        }
        if (position >= 0 && position < count) {
            mDeselected[position] = false;
            mTitles.get(position).onSelected(position, count);
        }
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
    }

    /** When the pager comes to rest, the selected title is fully in and every other fully out. */
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            for (int i = 0; i < mTitles.size(); i++) {
                show(i, i == mSelected ? 1f : 0f, mSelected >= mScrollPosition);
            }
        }
    }

    private void show(int index, float shown, boolean leftToRight) {
        int count = mTitles.size();
        if (shown > mShown[index]) {
            mTitles.get(index).onEnter(index, count, shown, leftToRight);
        } else if (shown < mShown[index]) {
            mTitles.get(index).onLeave(index, count, 1f - shown, leftToRight);
        }
        mShown[index] = shown;
    }

    /** Without adjust mode, keeps the current title centred as far as the strip allows. */
    private void scrollToTitles() {
        if (mScrollView == null || mTitleBounds.isEmpty()) {
            return;
        }
        Rect from = mTitleBounds.get(Math.min(Math.max(mScrollPosition, 0), mTitleBounds.size() - 1));
        Rect to = mTitleBounds.get(Math.min(Math.max(mScrollPosition + 1, 0), mTitleBounds.size() - 1));
        float center = from.exactCenterX() + (to.exactCenterX() - from.exactCenterX()) * mScrollOffset;
        mScrollView.scrollTo((int) (center - getWidth() / 2f), 0);
    }
}
