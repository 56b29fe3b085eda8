/*
 * Builds and shows a plain Dialog with a message and two buttons. Each button runs its callback
 * and then dismisses the dialog.
 */
package com.pelnetor.reward.framework.widget.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.pelnetor.reward.framework.R

/**
 * Description: 通用弹框
 */
@SuppressLint("InflateParams")
 fun showMessageDialog(
    context: Context,
    message: String,
    isInvertColor: Boolean = false,
    positiveButtonText: String = "确定",
    positiveAction: () -> Unit,
    negativeButtonText: String = "取消",
    negativeAction: () -> Unit
) {
    val commonDialog = Dialog(context, R.style.CommonDialogStyle)
    // Inflated with a null parent, hence the suppressed lint warning; the dialog's content view
    // hosts the result.
    val inflate = LayoutInflater.from(context).inflate(R.layout.custom_dialog_normal, null)
    val tvCommit: TextView = inflate.findViewById(R.id.tvCommit)
    val tvCancel: TextView = inflate.findViewById(R.id.tvCancel)
    val tvMessage: TextView = inflate.findViewById(R.id.tvMessage)
    tvMessage.text = message
    tvCommit.text = positiveButtonText
    tvCancel.text = negativeButtonText

    // isInvertColor swaps the two backgrounds, giving the cancel button the commit look and the
    // commit button the cancel look.
    if(isInvertColor){
        tvCancel.setBackgroundResource(R.drawable.bg_button_commit_red)
        tvCommit.setBackgroundResource(R.drawable.bg_button_cancel_red)
    }else{
        tvCancel.setBackgroundResource(R.drawable.bg_button_cancel_red)
        tvCommit.setBackgroundResource(R.drawable.bg_button_commit_red)
    }

    // The action runs before dismiss, so it still sees the dialog showing; an action that throws
    // leaves the dialog open.
    tvCommit.setOnClickListener {
        positiveAction()
        commonDialog.dismiss()
    }
    tvCancel.setOnClickListener {
        negativeAction()
        commonDialog.dismiss()
    }
    commonDialog.setContentView(inflate)
    commonDialog.show()
}
