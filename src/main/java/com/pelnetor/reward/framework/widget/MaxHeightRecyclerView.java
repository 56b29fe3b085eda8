/*
 * Caps the list's measured height. When maxHeight is positive, measurement swaps the parent's
 * height spec for an AT_MOST spec of that many pixels. Otherwise the parent's spec passes through
 * unchanged.
 */
package com.pelnetor.reward.framework.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnetor.reward.framework.R;
import com.pelnetor.reward.framework.utils.DensityUtils;

/**
 * 可以限制最大高度的 RecyclerView
 *
 */
public class MaxHeightRecyclerView extends RecyclerView {
    public int maxHeight = 0;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs,
                R.styleable.MaxHeightRecyclerView);
        // getLayoutDimension also accepts match_parent and wrap_content, which come back negative,
        // so they leave the cap off.
        maxHeight = array.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, maxHeight);
        array.recycle();
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray array = context.obtainStyledAttributes(attrs,
                R.styleable.MaxHeightRecyclerView);
        maxHeight = array.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, maxHeight);
        array.recycle();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // The parent's spec is replaced, not combined: with maxHeight 600 the list measures up to
        // 600 px whether the parent offered 400 or 1000.
        super.onMeasure(widthSpec, maxHeight > 0 ? MeasureSpec.makeMeasureSpec(
                maxHeight, MeasureSpec.AT_MOST) : heightSpec);
    }

    /**
     * 设置RecyclerView的最大高度
     * @param maxHeight  max height
     */
    public void setMaxHeight(int maxHeight) {
        // The argument goes through DensityUtils.dp2px before storing, while the XML value is
        // stored as read; nothing here requests a new layout.
        this.maxHeight = DensityUtils.dp2px(maxHeight);
    }

}
