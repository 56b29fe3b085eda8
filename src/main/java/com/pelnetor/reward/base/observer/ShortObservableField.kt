/*
 * Observable Short, default 0, whose get throws if null was stored.
 */
package com.pelnetor.reward.base.observer

import androidx.databinding.ObservableField

class ShortObservableField @JvmOverloads constructor(value: Short = 0) : ObservableField<Short>(value) {

    override fun get(): Short {
        return super.get()!!
    }
}
