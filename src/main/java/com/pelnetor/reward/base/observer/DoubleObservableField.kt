/*
 * Observable Double, default 0.0, open for subclassing, whose get throws if null was stored.
 */
package com.pelnetor.reward.base.observer

import androidx.databinding.ObservableField

open class DoubleObservableField @JvmOverloads constructor(value: Double = 0.0) :
    ObservableField<Double>(value) {

    override fun get(): Double {
        return super.get()!!
    }
}
