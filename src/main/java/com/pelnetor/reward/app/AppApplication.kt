/*
 * At startup registers SmartRefreshLayout's default header factory, which also configures each
 * layout and its footer and returns a Material header tinted with the main colour.
 */
package com.pelnetor.reward.app

import androidx.core.content.ContextCompat
import com.pelnetor.reward.R
import com.pelnetor.reward.framework.app.BaseApplication
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class AppApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        // Runs once per layout needing a header, so these layout settings apply wherever no screen
        // overrides them.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            // Enable the layout's boolean options and attach a classic footer
            val refreshLayout = layout as SmartRefreshLayout
            refreshLayout.setEnableHeaderTranslationContent(true)
            refreshLayout.setEnableOverScrollBounce(true)
            val footer = ClassicsFooter(context)
            footer.setAccentColor(ContextCompat.getColor(footer.context, R.color.black))
            refreshLayout.setRefreshFooter(footer)
            // The footer stays attached but load-more is off unless a screen enables it.
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setHeaderInsetStart(-10F)
            refreshLayout.setFooterInsetStart(-10F)
            val header = MaterialHeader(context)
            // All three entries are main_color, so the ring shows one colour throughout.
            val colorArray = intArrayOf(
                resources.getColor(R.color.main_color),
                resources.getColor(R.color.main_color),
                resources.getColor(R.color.main_color)
            )
            // Apply the colours to the header's progress ring, starting at the first one
            header.setColorSchemeColors(*colorArray)
            header
        }
    }
}
