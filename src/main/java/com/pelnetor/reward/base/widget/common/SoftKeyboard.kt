package com.pelnetor.reward.base.widget.common

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/** Hides the soft keyboard from the activity's focused view (or its window). */
fun hideSoftKeyboard(activity: Activity) {
    val token = (activity.currentFocus ?: activity.window.decorView).windowToken
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(token, 0)
}
