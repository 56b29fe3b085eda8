/*
 * Follows the start from the launcher intent. With no stored consent the splash shows one
 * PrivacyDialog; agreeing stores consent and starts MainActivity, while disagreeing once swaps in
 * a second PrivacyDialog and starts nothing. With consent already stored, no dialog appears and
 * MainActivity is started at once. AppRun.endProcess runs after each test.
 */
package com.pelnetor.reward.ui

import com.pelnetor.reward.AppRun
import com.pelnetor.reward.dialog.PrivacyDialog
import com.pelnetor.reward.framework.utils.CacheUtil
import com.pelnetor.reward.ui.main.MainActivity
import com.pelnetor.reward.ui.start.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start from the launcher intent through the privacy consent to the main route. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun end() = AppRun.endProcess()

    @Test
    fun firstStartAsksConsentAndAgreeOpensTheMainRoute() {
        val splash = AppRun.launch()
        assertTrue(splash is SplashActivity)
        // Exactly one dialog, and it is the privacy one.
        assertEquals(listOf(PrivacyDialog::class.java), AppRun.dialogs(splash).map { it.javaClass })
        assertTrue(AppRun.screen(splash).contains("隐私声明提示"))
        AppRun.tap(splash, "同意")
        assertTrue(CacheUtil.isAgreePrivacy())
        assertEquals(MainActivity::class.java.name, AppRun.nextStarted()!!.component!!.className)
    }

    @Test
    fun disagreeOnceShowsTheSecondDialog() {
        val splash = AppRun.launch()
        AppRun.tap(splash, "不同意")
        // single() fails if the first dialog is still showing beside the second.
        val second = AppRun.dialogs(splash).single()
        assertTrue(AppRun.screen(splash).contains("如您不同意《隐私协议》和《用户协议》"))
        assertTrue(second is PrivacyDialog)
        assertFalse(CacheUtil.isAgreePrivacy())
        // Nothing is started while consent is refused.
        assertEquals(null, AppRun.nextStarted())
    }

    @Test
    fun laterStartWithConsentStoredGoesStraightToTheMainRoute() {
        CacheUtil.setAgreePrivacy(true)
        val splash = AppRun.launch()
        // Stored consent skips every dialog.
        assertTrue(AppRun.dialogs(splash).isEmpty())
        assertEquals(MainActivity::class.java.name, AppRun.nextStarted()!!.component!!.className)
    }
}
