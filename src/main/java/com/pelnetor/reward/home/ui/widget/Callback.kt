/*
 * Declares three listener hooks: again with an int type, exChange, onClose.
 */
package com.pelnetor.reward.home.ui.widget

interface Callback {
    fun again(type: Int)
    fun exChange()
    fun onClose()
}
