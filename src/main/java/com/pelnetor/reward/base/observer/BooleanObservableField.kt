/*
 * Observable Boolean, default false, whose get unwraps with !! and throws if null was stored.
 */
package com.pelnetor.reward.base.observer

import androidx.databinding.ObservableField

open class BooleanObservableField @JvmOverloads constructor(value: Boolean = false) :
    ObservableField<Boolean>(value) {

    override fun get(): Boolean {
        return super.get()!!
    }
}
