/*
 * Copies text to the system clipboard and confirms it with a toast.
 */
package com.pelnetor.reward.framework.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.pelnetor.reward.framework.app.BaseApplication
import toast.ToastUtil

object CmUtil {

    /** Puts the text on the clipboard and says so. */
    fun copy(text: String?) {
        // The application context lets any caller copy without an activity at hand.
        val clipboard = BaseApplication.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("", text))
        ToastUtil.show("复制成功")
    }
}
