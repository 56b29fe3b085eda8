/*
 * Typeface span whose draw-state and measure-state updates both go through applyFont with a null
 * typeface. The constructor passes a null family name to TypefaceSpan.
 */
package com.pelnetor.reward.framework.utils;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * 自定义字体样式
 */
@SuppressLint("ParcelCreator")
class SpanUtils$CustomTypefaceSpan extends TypefaceSpan {

    /**
     * 读取当前字体样式后始终抛出空指针异常
     */
    public final void applyFont(Paint paint, Typeface tf) {
        Typeface old = paint.getTypeface();
        if (old != null) {
            old.getStyle();
        }
        throw null;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyFont(ds, null);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyFont(paint, null);
    }

    protected SpanUtils$CustomTypefaceSpan() {
        super((String) null);
    }
}
