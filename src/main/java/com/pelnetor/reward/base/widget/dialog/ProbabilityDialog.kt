package com.pelnetor.reward.base.widget.dialog

import android.os.Bundle
import android.view.View
import com.pelnetor.reward.base.R
import com.pelnetor.reward.framework.widget.dialog.BaseDialog

/**
 * Probability notice, the first dialog of the home popup queue; its button closes it, which lets
 * DialogManager show the next one.
 */
class ProbabilityDialog : BaseDialog() {

    override val layoutId: Int
        get() = R.layout.dialog_probability

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.bt_right).setOnClickListener { dismissAllowingStateLoss() }
    }
}
