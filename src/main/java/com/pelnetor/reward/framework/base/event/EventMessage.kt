/*
 * Wraps an event payload of any type, possibly null, with an integer code defaulting to 0.
 */
package com.pelnetor.reward.framework.base.event

class EventMessage<T>(data: T?) {

    var code: Int = 0

    var data: T? = data

    constructor(code: Int, data: T?) : this(data) {
        this.code = code
    }

    override fun toString(): String {
        return "EventMessage { code: $code, data: $data }"
    }
}
