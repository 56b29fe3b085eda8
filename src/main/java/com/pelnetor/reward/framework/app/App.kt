package com.pelnetor.reward.framework.app

import org.greenrobot.eventbus.EventBus
import java.util.Locale

/** The process's event bus (EventBus's default one, which some screens post to directly) and locale check. */
object App {

    val bus: EventBus
        @JvmName("busValue") get() = EventBus.getDefault()

    @JvmStatic
    fun getBus(): EventBus = EventBus.getDefault()

    @JvmStatic
    fun isLanguageCN(): Boolean = Locale.getDefault().language == "zh"
}
