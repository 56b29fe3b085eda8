/*
 * Names the three build type strings (debug, test and release) as compile-time constants.
 */
package com.pelnetor.reward.framework.constant

object BuildConstant {

    /**
     * debug
     */
    const val TYPE_DEBUG = "debug"

    /**
     * test
     */
    const val TYPE_TEST = "test"

    /**
     * release
     */
    const val TYPE_RELEASE = "release"

}
