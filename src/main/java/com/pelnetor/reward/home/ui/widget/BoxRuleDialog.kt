/*
 * Shows a bottom-anchored, full-width dialog that displays the given rules text under a fixed
 * title. A shared flag makes sure only one such dialog is open at a time. The flag is set before
 * the dialog is built and is cleared again by the dismiss listener.
 */
package com.pelnetor.reward.home.ui.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.pelnetor.reward.home.R

class BoxRuleDialog {
    companion object {

        /**
         * Process-wide guard shared by all callers; it is true from the moment a dialog is
         * requested until that dialog is dismissed.
         */
        var isShowRules = false

        @SuppressLint("SetTextI18n")
        fun showRulesDialog(
            context: Context,
            gameRules: String,
        ) {
            // A second call while a dialog is open returns without effect, so rapid repeated taps
            // open a single dialog.
            if (isShowRules)
                return
            isShowRules = true
            //设置内容布局
            val dialog = Dialog(
                context,
                R.style.ActionSheetDialogsStyle
            )
            val mView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_home_detail_rules, null)
            dialog.setContentView(mView)
            dialog.show()
            //设置对话框的窗口属性
            val window = dialog.window
            //设置Dialog从窗体底部弹出
            window?.setGravity(Gravity.BOTTOM)
            window?.decorView?.setPadding(0, 0, 0, 0)
            //设置窗口的layoutParams属性
            val attributes = window!!.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.horizontalMargin=0f
            window.attributes = attributes
            // With the decor padding removed above and the minimum width forced to the screen
            // width, the sheet spans edge to edge.
            window.decorView.minimumWidth = context.resources.displayMetrics.widthPixels
            val cardRule: TextView = mView.findViewById(R.id.tv_home_detail_rules)
            val tvTitle: TextView = mView.findViewById(R.id.tv_title)
            val ivClose: ImageView = mView.findViewById(R.id.iv_close)
            val ivImage: ImageView = mView.findViewById(R.id.iv_image)
            cardRule.text = gameRules
            tvTitle.text = "规则"
            ivImage.visibility=View.GONE
            ivClose.setOnClickListener { dialog.dismiss() }
            // Clearing the flag here covers every path that closes the dialog, including the close
            // icon, which only calls dismiss.
            dialog.setOnDismissListener {
                isShowRules = false
            }
        }
    }
}
