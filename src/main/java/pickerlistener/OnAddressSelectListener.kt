package pickerlistener

import android.view.View

/** Told the indexes of the chosen province, city and area when the picker is confirmed. */
fun interface OnAddressSelectListener {
    fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?)
}
