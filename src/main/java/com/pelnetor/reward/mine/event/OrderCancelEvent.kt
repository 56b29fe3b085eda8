/*
 * Holds a single mutable caseName string, empty until a caller assigns it.
 */
package com.pelnetor.reward.mine.event

class OrderCancelEvent {
    var caseName: String = ""

}
