/*
 * Checks under Robolectric that compiled resource ids equal fixed numbers, and that the privacy
 * dialog layout inflates and finds its views by those ids.
 */
package com.pelnetor.reward

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    @Test
    fun compiledLayoutInflatesAndPinnedIdsFindItsViews() {
        // The values of the first commit's R tables and numeric literals
        assertEquals(0x7f0c0066, R.layout.dialog_privacy)
        assertEquals(2131297290, R.id.tv_title)
        // The layout is inflated through a WhiteTheme wrapper so that its theme attributes
        // resolve.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.WhiteTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_privacy, null)
        // The root carries the tag that data binding gives a layout's root view.
        assertEquals("layout/dialog_privacy_0", root.tag)
        assertTrue(root.findViewById<TextView>(R.id.tv_title) is TextView)
        // The agree button shows the text the layout gives it.
        assertEquals("同意", root.findViewById<TextView>(R.id.bt_agree).text.toString())
    }
}
