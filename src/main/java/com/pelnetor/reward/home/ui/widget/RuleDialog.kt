/*
 * Fills a confirm dialog from its public fields and lets the user toggle a check row whose state
 * is kept in a boolean cache under cacheKey. Every field has to be set before the view is created,
 * since onViewCreated reads them once to set texts, visibility and click listeners. A button or
 * the title is hidden when its text is empty, and the description is hidden when isDescVisible is
 * false. Each tap on the check row flips isCheck, updates the check image and stores the new
 * value.
 */
package com.pelnetor.reward.home.ui.widget

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pelnetor.reward.framework.utils.CacheUtil
import com.pelnetor.reward.framework.widget.dialog.BaseDialog
import com.pelnetor.reward.home.R

class RuleDialog : BaseDialog() {
    override val layoutId: Int get() {
        return R.layout.dialog_young_ruler
    }

    /**
     * Title and both button texts are read with !! in onViewCreated, so they must be non-null by
     * then; an empty value hides the matching view.
     */
    var title: String? = ""
    var message: String? = ""
    var checkInfo: String? = ""
    var positiveButtonContent: String? = ""
    var negativeButtonContent: String? = ""
    var positiveButtonListener: View.OnClickListener? = null
    var negativeButtonListener: View.OnClickListener? = null
    var checkListener: View.OnClickListener? = null
    /**
     * Applied to the message text only.
     */
    var gravity: Int = Gravity.CENTER_HORIZONTAL
    var isDescVisible = true
    var isCheck = false
    /**
     * The check state is cached under this key when the view is created and again on every toggle.
     */
    var cacheKey = ""

    var isShowEditText = false;

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.bt_left).setOnClickListener(negativeButtonListener)
        requireView().findViewById<Button>(R.id.bt_right).setOnClickListener(positiveButtonListener)
        requireView().findViewById<Button>(R.id.bt_left).visibility =
            if (negativeButtonContent!!.isNotEmpty()) View.VISIBLE else View.GONE
        requireView().findViewById<Button>(R.id.bt_right).visibility =
            if (positiveButtonContent!!.isNotEmpty()) View.VISIBLE else View.GONE
        requireView().findViewById<Button>(R.id.bt_left).text = negativeButtonContent
        requireView().findViewById<Button>(R.id.bt_right).text = positiveButtonContent
        requireView().findViewById<TextView>(R.id.tv_title).text = title
        requireView().findViewById<TextView>(R.id.tv_title).visibility =
            if (title!!.isNotEmpty()) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.tv_check_info).text = checkInfo
        requireView().findViewById<TextView>(R.id.tv_content).text = message
        // Alignment of the message text comes from the gravity field, centered horizontally by
        // default.
        requireView().findViewById<TextView>(R.id.tv_content).gravity = gravity
        requireView().findViewById<TextView>(R.id.tv_desc_info).visibility =
            if (isDescVisible) View.VISIBLE else View.GONE
        CacheUtil.setBooleanCache(cacheKey, isCheck) // 设置默认选中状态
        // Tapping anywhere on the row toggles the check, not only the image.
        requireView().findViewById<LinearLayout>(R.id.ll_young_rule)
            .setOnClickListener { toggleCheck(this, it) }
    }

    companion object {
        @JvmStatic
        fun toggleCheck(dialog: RuleDialog, view: View) {
            dialog.isCheck = !dialog.isCheck
            dialog.requireView().findViewById<ImageView>(R.id.iv_check).isSelected = dialog.isCheck
            CacheUtil.setBooleanCache(dialog.cacheKey, dialog.isCheck)
        }
    }
}
