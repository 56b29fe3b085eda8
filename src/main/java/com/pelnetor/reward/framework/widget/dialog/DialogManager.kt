/*
 * Queues BaseDialogs for one activity and shows them one at a time. Each shown dialog's dismiss
 * callback calls showDialog again, so dismissing it brings up the next one.
 */
package com.pelnetor.reward.framework.widget.dialog

import androidx.fragment.app.FragmentActivity
import callback.DismissCallback

class DialogManager(var activity: FragmentActivity) : IDialogManager {
    private val dialogQueue: ArrayDeque<BaseDialog> = ArrayDeque()

    override fun addDialog(dialog: BaseDialog) {
        dialogQueue.add(dialog)
    }

    /**
     * Takes the head of the queue; an empty queue ends the chain without showing anything. Every
     * dialog is shown under the same tag "1".
     */
    override fun showDialog() {
        // Dismissing the current dialog shows the next one in the queue
        dialogQueue.takeIf { !it.isEmpty() }?.removeFirst()?.apply {
            onDismissListener = DismissCallback { showDialog() }
            show(this@DialogManager.activity.supportFragmentManager, "1")
        }
    }

    private fun clearDialogs() {
        dialogQueue.clear()
    }

    /**
     * Drops the pending dialogs only; a dialog already showing is left as it is.
     */
    override fun onLifecycleDestroy() {
        clearDialogs()
    }
}
