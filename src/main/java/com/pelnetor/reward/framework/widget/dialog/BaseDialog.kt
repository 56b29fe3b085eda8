/*
 * Provides a DialogFragment base whose subclasses only supply a layout id. It inflates that
 * layout, applies a shared style in onCreate, stretches the window across the screen in onStart,
 * and passes dismissal on to an optional callback.
 */
package com.pelnetor.reward.framework.widget.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import callback.DismissCallback
import com.pelnetor.reward.framework.R
import com.pelnetor.reward.framework.utils.DensityUtils

/**
 * 基类弹窗
 */
abstract class BaseDialog : DialogFragment() {

    /**
     * Holds the view inflated in onCreateView, so it stays null until then.
     */
    var rootView: View? = null

    /**
     * Invoked after the framework's own dismiss handling; DialogManager sets it to show the next
     * queued dialog.
     */
    var onDismissListener: DismissCallback? = null

    abstract val layoutId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.WinningDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(layoutId, container, false)
        return rootView
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismissed(dialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        window?.setGravity(Gravity.CENTER)
        // Padding on the decor view, not a window margin, keeps a 24dp gap on each side while the
        // window width is MATCH_PARENT.
        window?.decorView?.setPadding(DensityUtils.dp2px(24f), 0, DensityUtils.dp2px(24f), 0)
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.horizontalMargin = 0f
        window.attributes = lp
        // Setting the minimum width to the screen width stops the decor from shrinking to fit its
        // content; this line and window!! above expect an attached context and window.
        window.decorView.minimumWidth = context?.resources?.displayMetrics?.widthPixels!!
    }
}
