package com.pelnetor.reward.base.utils

import android.annotation.SuppressLint
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A ClickableSpan whose click does nothing and whose drawing keeps the default link styling, left
 * open for subclasses to override.
 */
@SuppressLint("ParcelCreator")
internal open class NoRefCopySpan : ClickableSpan() {
    override fun onClick(widget: View) {

    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
    }
}
