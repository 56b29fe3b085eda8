/*
 * Shows a privacy-consent dialog through a callback flow and acts on the user's choice. Confirm
 * saves consent, runs the application's third-party init and opens the main activity. Cancel opens
 * a second dialog whose cancel ends the process. Nothing is shown until the returned flow is
 * collected.
 */
package com.pelnetor.reward.utils

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.pelnetor.reward.dialog.PrivacyDialog
import com.pelnetor.reward.framework.app.BaseApplication
import com.pelnetor.reward.framework.utils.CacheUtil
import com.taobao.tao.log.TLog
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import kotlin.system.exitProcess

class MainPrivacyHelper {
    companion object {
        val TAG: String = MainPrivacyHelper::class.java.name
    }

    /**
     * The suspend modifier starts nothing, because callbackFlow is cold: each collection shows a
     * new dialog. The flow never completes after a click, since awaitClose waits until the
     * collector cancels.
     */
    suspend fun showAndAwait(
        context: Context,
        manager: FragmentManager
    ) = callbackFlow {
        val dialog = PrivacyDialog()

        fun onConfirmClicked(dialog: PrivacyDialog) {
            dialog.dismiss()

            TLog.loge("sampleapp", TAG, "Confirm")
            // trySend is used because click listeners cannot suspend. It hands the result to the
            // map stage below.
            trySend(ConfirmDialogResult.Confirm)
        }

        fun onCancelClicked(dialog: PrivacyDialog) {
            dialog.dismiss()

            TLog.loge("sampleapp", TAG, "Cancel")
            trySend(ConfirmDialogResult.Cancel)
        }

        dialog.negativeButtonListener = View.OnClickListener {
            onCancelClicked(dialog)
        }

        dialog.positiveButtonListener = View.OnClickListener {
            onConfirmClicked(dialog)
        }

        dialog.title = "隐私声明提示"
        dialog.show(manager, "1")

        awaitClose { TLog.loge("sampleapp", TAG, "awaitClose") }
    }.map {
        // Consent is saved before performThirdInit runs, and navigation comes last. The result
        // passes on unchanged so that filter can drop Confirm.
        if (it == ConfirmDialogResult.Confirm) {
            CacheUtil.setAgreePrivacy(true)
            BaseApplication.getInstance().performThirdInit()

            ARouter.getInstance().build("/main/activity").navigation()
        }
        it
    }.filter { it == ConfirmDialogResult.Cancel }.flatMapConcat {
        //用户拒绝后再次提示，仍拒绝则退出应用
        callbackFlow {
            val dialog = PrivacyDialog()

            fun onCancelClicked(dialog: PrivacyDialog) {
                dialog.dismiss()

                TLog.loge("sampleapp", TAG, "Cancel")
                trySend(ConfirmDialogResult.Cancel)
                // exitProcess(0) ends the process right after the send, so nothing downstream sees
                // this Cancel.
                exitProcess(0)
            }

            dialog.negativeButtonListener = View.OnClickListener {
                onCancelClicked(dialog)
            }

            // This confirm path repeats the first dialog's confirm steps inline and sends no
            // value.
            dialog.positiveButtonListener = View.OnClickListener {
                dialog.dismiss()

                TLog.loge("sampleapp", TAG, "Confirm")
                CacheUtil.setAgreePrivacy(true)
                BaseApplication.getInstance().performThirdInit()

                ARouter.getInstance().build("/main/activity").navigation()
            }

            dialog.content = ("如您不同意《隐私协议》和《用户协议》，我们将无法为您提供SampleApp的完整功能，您可以选择浏览首页或直接退出应用。")
            dialog.show(manager, "1")

            awaitClose { TLog.loge("sampleapp", TAG, "awaitClose") }
        }
    }
}
