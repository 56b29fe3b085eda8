/*
 * A custom View that draws adapter items as five text rows, with the centre row dark between two
 * divider lines, and turns by whole rows on touch. clamp keeps currentItem inside the adapter's
 * range on every change. Only a touch that lands on a different item calls the
 * OnItemSelectedListener; setAdapter and setCurrentItem never call it.
 */
package com.pelnetor.reward.framework.widget.pickerview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import wheeladapter.ArrayWheelAdapter;
import wheellistener.OnItemSelectedListener;

/**
 * One wheel of the picker: five rows with the current item between two divider lines. Dragging
 * turns it by whole rows; tapping a row above or below the middle turns it to that row.
 */
public class WheelView extends View {

    /**
     * An odd count leaves VISIBLE_ROWS / 2 = 2 rows on each side of the centre row.
     */
    private static final int VISIBLE_ROWS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayWheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private int dividerColor = 0xFFD5D5D5;
    private float downY;
    /**
     * The finger's vertical offset since ACTION_DOWN. It shifts drawing by whole rows and is reset
     * to 0 once the gesture ends.
     */
    private float dragY;
    /** Linked wheels (province, city, area) show no per-row unit labels; this wheel draws none. */
    private boolean isOptions;

    public WheelView(Context context) {
        super(context);
        // Text size defaults to 18sp.
        setTextSize(18);
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        // Keeps the old index when it fits the new list, otherwise moves to the last item.
        currentItem = clamp(currentItem);
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = clamp(currentItem);
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setIsOptions(boolean isOptions) {
        this.isOptions = isOptions;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setTextSize(float sp) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int index) {
        // With count 0, min gives −1 and max lifts it to 0, so an empty wheel reports item 0.
        return Math.max(0, Math.min(index, count() - 1));
    }

    private float rowHeight() {
        return paint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height ignores heightMeasureSpec. 18sp at density 3 is 54 px of text, so each row is
        // 108 px and the view is 540 px tall.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), (int) (rowHeight() * VISIBLE_ROWS));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, centerY - row / 2, getWidth(), centerY - row / 2, paint);
        canvas.drawLine(0, centerY + row / 2, getWidth(), centerY + row / 2, paint);
        // A drag of 1.6 rows down rounds to 2. Through currentItem − shift the centre then shows
        // the item two before currentItem.
        int shift = Math.round(dragY / row);
        for (int i = -VISIBLE_ROWS / 2; i <= VISIBLE_ROWS / 2; i++) {
            int index = currentItem - shift + i;
            if (index < 0 || index >= count()) {
                continue;
            }
            String text = String.valueOf(adapter.getItem(index));
            paint.setColor(i == 0 ? 0xFF2A2A2A : 0xFFA8A8A8);
            // Subtracting half of descent + ascent (ascent is negative) centres the glyphs
            // vertically on the row's middle.
            float y = centerY + i * row - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(text, (getWidth() - paint.measureText(text)) / 2, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragY = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragY = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // A move under half a row counts as a tap. On a 540 px view with 108 px rows, a
                // tap at y = 100 gives round(−1.57) = −2, two rows up. A 250 px drag down gives
                // −round(2.31) = −2.
                int steps = Math.abs(dragY) < rowHeight() / 2
                        ? Math.round((event.getY() - getHeight() / 2f) / rowHeight())
                        : -Math.round(dragY / rowHeight());
                dragY = 0;
                select(currentItem + steps);
                return true;
            // Cancel and any other action drop the drag offset without selecting.
            default:
                dragY = 0;
                invalidate();
                return true;
        }
    }

    /**
     * Clamps the index first, so a drag past either end stops at the first or last item.
     */
    private void select(int index) {
        int item = clamp(index);
        boolean changed = item != currentItem;
        currentItem = item;
        invalidate();
        if (changed && onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(item);
        }
    }
}
