/*
 * Contract for queueing dialogs, showing them in order, and dropping them on destroy.
 */
package com.pelnetor.reward.framework.widget.dialog

interface IDialogManager {

    fun onLifecycleDestroy()
    fun showDialog()
    fun addDialog(dialog: BaseDialog)


}
