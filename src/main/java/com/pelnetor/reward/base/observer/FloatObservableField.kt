/*
 * Observable Float, default 0.0f, whose get throws if null was stored.
 */
package com.pelnetor.reward.base.observer

import androidx.databinding.ObservableField

class FloatObservableField @JvmOverloads constructor(value: Float = 0.0f) : ObservableField<Float>(value) {

    override fun get(): Float {
        return super.get()!!
    }
}
