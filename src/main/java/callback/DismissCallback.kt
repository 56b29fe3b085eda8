package callback

import android.content.DialogInterface

/**
 * Told when a dialog has been dismissed.
 */
fun interface DismissCallback {
    fun onDismissed(dialog: DialogInterface)
}
