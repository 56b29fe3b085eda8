/*
 * Only onMeasure differs from a plain RecyclerView, and the three constructors forward their
 * arguments unchanged.
 */
package com.pelnetor.reward.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that takes its parent's height as measured height before measuring normally.
 */
public class CompRecyclerView extends RecyclerView {

    public CompRecyclerView(@NonNull Context context) {
        super(context);
    }

    public CompRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CompRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {

        // getParent is null while the view is detached, which skips the early size. A parent that
        // is not a ViewGroup makes the cast throw ClassCastException.
        ViewGroup parent=(ViewGroup)getParent();
        if (null != parent){
            // This is the parent's height from its last layout, which is 0 before the parent has
            // been laid out.
            int height=parent.getHeight();
            // getDefaultSize gives the spec size for AT_MOST and EXACTLY, and the suggested
            // minimum width for UNSPECIFIED.
            int width= getDefaultSize(getSuggestedMinimumWidth(),widthSpec);
            setMeasuredDimension(width,height);
        }

        super.onMeasure(widthSpec, heightSpec);
    }

}
