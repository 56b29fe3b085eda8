// Stand-in for MagicIndicator's LinePagerIndicator (not served by Maven Central): a rounded line
// under the selected title that slides and changes colour with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line spans the whole title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line is lineWidth long, centred under the title. */
    public static final int MODE_EXACTLY = 1;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLine = new RectF();
    private final List<Rect> mTitles = new ArrayList<>();
    /**
     * The library's LinePagerIndicator also offers MODE_WRAP_CONTENT, numbered 1, and gives
     * MODE_EXACTLY the value 2, so a mode number passed in the library's terms means something
     * else here.
     */
    private int mMode = MODE_MATCH_EDGE;
    private float mLineWidth;
    private float mLineHeight;
    private float mRoundRadius;
    private float mYOffset;
    private int[] mColors = new int[0];
    private int mPosition;
    private float mOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mLineWidth = 10 * density;
        mLineHeight = 3 * density;
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
        invalidate();
    }

    public float getLineHeight() {
        return mLineHeight;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
        invalidate();
    }

    public float getRoundRadius() {
        return mRoundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
        invalidate();
    }

    /** Distance of the line from the bottom edge. */
    public float getYOffset() {
        return mYOffset;
    }

    /** One colour per title, repeating; the line blends between them while scrolling. */
    public void setColors(int... colors) {
        mColors = colors;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        mTitles.clear();
        mTitles.addAll(titleBounds);
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // The library's indicator leaves onPageSelected empty and moves only with scrolling; this
        // stub also snaps the line to the selected title at zero offset.
        onPageScrolled(position, 0f, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTitles.isEmpty()) {
            return;
        }
        Rect from = mTitles.get(Math.min(Math.max(mPosition, 0), mTitles.size() - 1));
        Rect to = mTitles.get(Math.min(Math.max(mPosition + 1, 0), mTitles.size() - 1));
        float fromLeft = lineLeft(from);
        float toLeft = lineLeft(to);
        float fromRight = lineRight(from);
        float toRight = lineRight(to);
        float bottom = getHeight() - mYOffset;
        mLine.set(fromLeft + (toLeft - fromLeft) * mOffset, bottom - mLineHeight,
                fromRight + (toRight - fromRight) * mOffset, bottom);
        if (mColors.length > 0) {
            int fromColor = mColors[Math.abs(mPosition) % mColors.length];
            int toColor = mColors[Math.abs(mPosition + 1) % mColors.length];
            mPaint.setColor((Integer) new ArgbEvaluator().evaluate(mOffset, fromColor, toColor));
        }
        canvas.drawRoundRect(mLine, mRoundRadius, mRoundRadius, mPaint);
    }

    private float lineLeft(Rect title) {
        return mMode == MODE_EXACTLY ? title.exactCenterX() - mLineWidth / 2 : title.left;
    }

    private float lineRight(Rect title) {
        return mMode == MODE_EXACTLY ? title.exactCenterX() + mLineWidth / 2 : title.right;
    }
}
