package com.pelnetor.reward.base.widget.dialog

import android.os.Bundle
import android.view.View
import com.pelnetor.reward.base.R
import com.pelnetor.reward.framework.widget.dialog.BaseDialog

/**
 * 预售提示: shown instead of the server's message when the items chosen for shipping hold a pre-sale
 * gift (deliveryConfirm answers 5001). btnSubmit closes it.
 */
class PreHintDialog : BaseDialog() {

    override val layoutId: Int
        get() = R.layout.dialog_yushou_hint

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnSubmit).setOnClickListener { dismissAllowingStateLoss() }
    }
}
