/*
 * String extensions send the message and a tag, TAG by default, to one private log function. That
 * function first checks the global PelneTorLog switch and then branches on the LEVEL each
 * extension passes.
 */
package com.pelnetor.reward.framework.utils

/**
 * 日志开关
 */
var PelneTorLog = true

const val TAG = "PelneTor"

fun String.logd(tag: String = TAG) = log(LEVEL.D, tag, this)

fun String.logi(tag: String = TAG) = log(LEVEL.I, tag, this)

fun String.logv(tag: String = TAG) = log(LEVEL.V, tag, this)

fun String.logw(tag: String = TAG) = log(LEVEL.W, tag, this)

fun String.loge(tag: String = TAG) = log(LEVEL.E, tag, this)

private fun log(level: LEVEL, tag: String, msg: String) {
    // PelneTorLog is a mutable top-level var, so setting it false anywhere skips the level
    // dispatch for every later call.
    if (PelneTorLog) {
        when (level) {
            LEVEL.D -> {}

            LEVEL.I -> {}

            LEVEL.E -> {}

            LEVEL.W -> {}

            LEVEL.V -> {}
        }
    }
}
