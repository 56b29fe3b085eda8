/*
 * A code-and-name pair whose picker text is the name alone.
 */
package com.pelnetor.reward.mine.bean

data class AddressInfoPO(val code: String, val name: String) : IPickerViewData {
    override fun getPickerViewText(): String {
        return name
    }
}
