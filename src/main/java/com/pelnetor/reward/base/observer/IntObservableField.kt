/*
 * Observable Int, default 0, whose get throws if null was stored.
 */
package com.pelnetor.reward.base.observer

import androidx.databinding.ObservableField

class IntObservableField @JvmOverloads constructor(value: Int = 0) : ObservableField<Int>(value) {

    override fun get(): Int {
        return super.get()!!
    }
}
