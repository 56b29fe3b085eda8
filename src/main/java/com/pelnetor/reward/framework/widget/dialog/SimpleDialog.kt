/*
 * A configurable message or input dialog. Callers set the title, message, button labels,
 * listeners, gravity and edit mode before the view is created. onViewCreated then copies them once
 * into the dialog_simple layout, hiding each button or title whose text is empty and showing
 * either the message or the edit field. Changes made after view creation are not shown, and
 * getEditContent reads the typed text back while the view exists.
 */
package com.pelnetor.reward.framework.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.pelnetor.reward.framework.R

class SimpleDialog : BaseDialog() {

    /**
     * title and the two button labels must be non-null when the view is created, because
     * onViewCreated dereferences them with !!; message and hint are assigned without that.
     */
    var title: String? = ""
    var message: String? = ""
    var positiveButtonContent: String? = ""
    var negativeButtonContent: String? = ""
    /**
     * Applied only to the message TextView tv_content, not to the title or the edit field.
     */
    var gravity = Gravity.CENTER_HORIZONTAL
    /**
     * When true the message is hidden and et_content is shown in its place; the hint is set on
     * et_content in both modes.
     */
    var isShowEditText = false
    var hint: String? = ""

    var positiveButtonListener: View.OnClickListener? = null
    var negativeButtonListener: View.OnClickListener? = null

    // Java-style setters for the callers that use them (the property setters keep their names).
    @JvmName("setTitleValue") fun setTitle(title: String?) { this.title = title }
    @JvmName("setMessageValue") fun setMessage(message: String?) { this.message = message }
    @JvmName("setPositiveButtonContentValue") fun setPositiveButtonContent(positiveButtonContent: String?) { this.positiveButtonContent = positiveButtonContent }
    @JvmName("setNegativeButtonContentValue") fun setNegativeButtonContent(negativeButtonContent: String?) { this.negativeButtonContent = negativeButtonContent }
    @JvmName("setGravityValue") fun setGravity(gravity: Int) { this.gravity = gravity }
    @JvmName("setPositiveButtonListenerValue") fun setPositiveButtonListener(positiveButtonListener: View.OnClickListener?) { this.positiveButtonListener = positiveButtonListener }
    @JvmName("setNegativeButtonListenerValue") fun setNegativeButtonListener(negativeButtonListener: View.OnClickListener?) { this.negativeButtonListener = negativeButtonListener }

    override val layoutId: Int
        get() = R.layout.dialog_simple

    /**
     * An empty label hides its button: with negativeButtonContent "" and positiveButtonContent
     * "OK", bt_left is GONE and only bt_right shows "OK". The listeners are attached before this,
     * and a null listener leaves the button without a click handler.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view!!.findViewById<Button>(R.id.bt_left).setOnClickListener(negativeButtonListener)
        this.view!!.findViewById<Button>(R.id.bt_right)
            .setOnClickListener(positiveButtonListener)

        this.view!!.findViewById<Button>(R.id.bt_left).visibility =
            if (negativeButtonContent!!.isNotEmpty()) View.VISIBLE else View.GONE
        this.view!!.findViewById<Button>(R.id.bt_right).visibility =
            if (positiveButtonContent!!.isNotEmpty()) View.VISIBLE else View.GONE

        this.view!!.findViewById<Button>(R.id.bt_left).text = negativeButtonContent
        this.view!!.findViewById<Button>(R.id.bt_right).text = positiveButtonContent

        this.view!!.findViewById<TextView>(R.id.tv_title).text = title
        this.view!!.findViewById<TextView>(R.id.tv_title).visibility =
            if (title!!.isNotEmpty()) View.VISIBLE else View.GONE
        this.view!!.findViewById<TextView>(R.id.tv_content).text = message
        this.view!!.findViewById<TextView>(R.id.tv_content).gravity = gravity

        this.view!!.findViewById<EditText>(R.id.et_content).hint = hint

        this.view!!.findViewById<TextView>(R.id.tv_content).visibility =
            if (isShowEditText) View.GONE else View.VISIBLE
        this.view!!.findViewById<EditText>(R.id.et_content).visibility =
            if (isShowEditText) View.VISIBLE else View.GONE
    }

    /**
     * Throws if called before the view exists or after it is destroyed, because of view!!.
     * Surrounding whitespace is trimmed, so "  abc " gives "abc".
     */
    fun getEditContent(): String = view!!.findViewById<EditText>(R.id.et_content).text
        .toString().trim()
}
