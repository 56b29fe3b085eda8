package com.pelnetor.reward.base.widget.tab

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes

/** One tab of the BottomBar: its icon (a state-selected selector) over its title. */
class BottomBarTab(context: Context, @DrawableRes icon: Int, title: String) : LinearLayout(context) {

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(ImageView(context).apply { setImageResource(icon) })
        if (title.isNotEmpty()) addView(TextView(context).apply { text = title })
    }
}
