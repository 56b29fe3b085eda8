package pickeroptions

import android.content.Context
import picker.OnTimeSelectListener
import pickerlistener.OnAddressSelectListener

/**
 * Options of the app's picker views (`framework.widget.pickerview`): build type 1 is the
 * province/city/area picker, 2 the date-time picker.
 */
class TimePickerOptions(val buildType: Int) {
    var context: Context? = null
    var selectListener: OnAddressSelectListener? = null
    var timeSelectListener: OnTimeSelectListener? = null

    /** Which of year, month, day, hour, minute, second the time picker shows. */
    var type = booleanArrayOf(true, true, true, false, false, false)

    /** Colour of the area around the picker. */
    var outSideColor = 0x60000000
    var cancelColor = 0xFF057DFF.toInt()
    var submitColor = 0xFF057DFF.toInt()
    var dividerColor = 0xFFD5D5D5.toInt()

    /** Text size of the wheels, in sp. */
    var textSize = 18
}
