package event

import android.net.Uri

/**
 * The payment app returned to the detail screen with a success code; uri is its return intent's data.
 */
class PayFinishEvent(val uri: Uri?)
