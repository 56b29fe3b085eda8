/*
 * Implementers supply, through one method, the String text they display as.
 */
package com.pelnetor.reward.mine.bean

interface IPickerViewData {
    fun getPickerViewText(): String
}
