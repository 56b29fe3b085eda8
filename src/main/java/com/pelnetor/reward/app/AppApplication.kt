package com.pelnetor.reward.app

import androidx.core.content.ContextCompat
import com.pelnetor.reward.R
import com.pelnetor.reward.framework.app.BaseApplication
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import r4.b_2

class AppApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        // Runs for each SmartRefreshLayout that has no header set, so the footer setup below
        // repeats for every such layout.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            // Enable the layout's boolean options and attach a classic footer
            val refreshLayout = layout as SmartRefreshLayout
            refreshLayout.F = true
            refreshLayout.W = true
            refreshLayout.J = true
            val footer = ClassicsFooter(context)
            footer.j(ContextCompat.getColor(footer.context, R.color.black))
            refreshLayout.u(footer)
            refreshLayout.r(false)
            refreshLayout.n0 = b_2.c(-10F)
            refreshLayout.m0 = b_2.c(-10F)
            val header = MaterialHeader(context)
            // The same colour is used three times, so the spinner never changes hue.
            val colorArray = intArrayOf(
                resources.getColor(R.color.main_color),
                resources.getColor(R.color.main_color),
                resources.getColor(R.color.main_color)
            )
            // Apply the colours to the header's progress ring, starting at the first one
            val ring = header.g.b
            ring.i = colorArray
            ring.a(0)
            // As the last expression, this MaterialHeader becomes the layout's refresh header.
            header
        }
    }
}
