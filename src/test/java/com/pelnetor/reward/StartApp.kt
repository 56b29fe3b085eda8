package com.pelnetor.reward

import com.pelnetor.reward.server.TestServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the program (README, "Start"): the replacement server in-process, then the app from its
 * launcher intent under Robolectric, printing what each screen it reaches shows. The texts given in
 * -Dreward.taps (comma separated) are tapped in turn, as a user would.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun run() {
        println("server at " + TestServer.server.url())
        var activity = AppRun.launch()
        print(AppRun.screen(activity))
        for (text in System.getProperty("reward.taps", "").split(',').filter { it.isNotBlank() }) {
            println(">> tap \"$text\"")
            AppRun.tap(activity, text)
            AppRun.nextStarted()?.let { activity = AppRun.start(it) }
            print(AppRun.screen(activity))
        }
    }
}
