/*
 * Observable Byte, default 0, whose get throws if null was stored.
 */
package com.pelnetor.reward.base.observer

import androidx.databinding.ObservableField

class ByteObservableField @JvmOverloads constructor(value: Byte = 0) : ObservableField<Byte>(value) {

    override fun get(): Byte {
        return super.get()!!
    }
}
