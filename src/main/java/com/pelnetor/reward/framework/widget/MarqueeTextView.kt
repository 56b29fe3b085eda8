/*
 * Keeps a single-line text view scrolling as a marquee with no focus or selection from the user.
 * Each constructor sets marquee ellipsizing, single-line mode, unlimited repeats and selection.
 * The isFocused and isSelected overrides always answer true, which is what the framework checks
 * before it keeps the marquee running.
 */
package com.pelnetor.reward.framework.widget

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * <pre>
 *     desc   :        跑马灯文本
 * </pre>
 */
class MarqueeTextView: AppCompatTextView  {
    constructor(context: Context) : super(context) {
        initView(context)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle) {
        initView(context)
    }

    private fun initView(context: Context?) {
        ellipsize = TextUtils.TruncateAt.MARQUEE
        setSingleLine(true)
        // -1 repeats the marquee indefinitely.
        marqueeRepeatLimit = -1
        isSelected = true
    }

    //重写fouse方法
    override fun isFocused(): Boolean {
        //一定要返回true表 明该控件获取到焦点
        return true
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
    }

    /**
     * 重写该函数并返回true让这个view 选中
     */
    override fun isSelected(): Boolean {
        //一定要返回true表明该控件已经被选中
        return true
    }
}
