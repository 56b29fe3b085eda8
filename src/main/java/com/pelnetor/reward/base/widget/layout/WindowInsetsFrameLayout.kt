/*
 * Sends the same window insets to every child in turn, instead of the default dispatch that can
 * stop once one child consumes them. Adding a child requests a fresh insets pass, so views added
 * later also receive insets. The insets are returned to the parent unchanged.
 */
package com.pelnetor.reward.base.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.core.view.children

class WindowInsetsFrameLayout : FrameLayout {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) {
                this@WindowInsetsFrameLayout.requestApplyInsets()
            }
            override fun onChildViewRemoved(parent: View?, child: View?) {}
        })
    }

    override fun dispatchApplyWindowInsets(insets: WindowInsets?): WindowInsets? {
        children.forEach {
            it.dispatchApplyWindowInsets(insets)
        }
        return insets
    }
}
