/*
 * A dialog configured by setting its public properties before it is shown. onViewCreated copies
 * those properties into the views once, so changes made afterwards do not appear. An empty title
 * or button label hides that view, and the button listeners are attached as given, including null.
 * Tapping the rule row toggles isCheck, updates the check icon and writes the new value to
 * CacheUtil under cacheKey.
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

class ExchangeDialog : BaseDialog() {

    var isCheck = false

    var isShowEditText: Boolean = false

    var positiveButtonListener: View.OnClickListener? = null


    var negativeButtonListener: View.OnClickListener? = null

    var checkListener: View.OnClickListener? = null

    var title: String? = ""

    var message: CharSequence? = ""

    var checkInfo: String? = ""

    var positiveButtonContent: String? = ""

    var negativeButtonContent: String? = ""

    var gravity = Gravity.CENTER_HORIZONTAL

    var isDescVisible: Boolean = true

    var cacheKey: String = ""

    override val layoutId: Int get() {
        return R.layout.dialog_young_exchange
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.bt_left).setOnClickListener(negativeButtonListener)
        requireView().findViewById<Button>(R.id.bt_right).setOnClickListener(positiveButtonListener)
        // The button labels and the title must not be null when the view is created, because the
        // !! operator throws on null.
        requireView().findViewById<Button>(R.id.bt_left).visibility =
            if (negativeButtonContent!!.isNotEmpty()) View.VISIBLE else View.GONE
        requireView().findViewById<Button>(R.id.bt_right).visibility =
            if (positiveButtonContent!!.isNotEmpty()) View.VISIBLE else View.GONE
        requireView().findViewById<Button>(R.id.bt_left).text = negativeButtonContent
        requireView().findViewById<Button>(R.id.bt_right).text = positiveButtonContent
        requireView().findViewById<TextView>(R.id.tv_title).text = title
        requireView().findViewById<TextView>(R.id.tv_title).visibility =
            if (title!!.isNotEmpty()) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.tv_check_info).text =
            checkInfo
        requireView().findViewById<TextView>(R.id.tv_content).text =
            message
        // This gravity applies only to the message text; it defaults to horizontal centring.
        requireView().findViewById<TextView>(R.id.tv_content).gravity = gravity
        requireView().findViewById<TextView>(R.id.tv_desc_info).visibility =
            if (!isDescVisible) View.GONE else View.VISIBLE


        // The starting value of isCheck is stored right away, so the cache matches the dialog even
        // if the row is never tapped.
        CacheUtil.setBooleanCache(cacheKey, isCheck)
        requireView().findViewById<LinearLayout>(R.id.ll_young_rule).setOnClickListener {
            isCheck = !isCheck
            requireView().findViewById<ImageView>(R.id.iv_check).isSelected = isCheck
            CacheUtil.setBooleanCache(cacheKey, isCheck)
        }

    }
}
