package com.pelnetor.reward.mine.utils

import android.os.SystemClock

/**
 * The server's clock for order countdowns: seeded with the server's "now" (epoch seconds) from a
 * list answer and carried on by this device's monotonic clock, so a wrong device time does not
 * shift the deadlines. Unseeded, it reads the device clock.
 */
object TimeUtils {
    private var serverMillis = System.currentTimeMillis()
    private var seededAt = SystemClock.elapsedRealtime()

    fun init(serverNowSeconds: Long) {
        serverMillis = serverNowSeconds * 1000
        seededAt = SystemClock.elapsedRealtime()
    }

    /** The server's current time in milliseconds. */
    fun getCurrentTimestamp(): Long = serverMillis + SystemClock.elapsedRealtime() - seededAt
}
