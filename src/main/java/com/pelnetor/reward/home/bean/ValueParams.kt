/*
 * Holds a mutable key and value string pair, both required.
 */
package com.pelnetor.reward.home.bean

data class ValueParams(
    var key: String,
    var value: String,
)
