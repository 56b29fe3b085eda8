/*
 * Observable String, default empty, open for subclassing, whose get throws if null was stored.
 */
package com.pelnetor.reward.base.observer

import androidx.databinding.ObservableField

open class StringObservableField @JvmOverloads constructor(value: String = "") :
    ObservableField<String>(value) {

    override fun get(): String {
        return super.get()!!
    }
}
