package com.pelnetor.reward.framework.utils.download.util

import com.pelnetor.reward.framework.app.BaseApplication

object Constant {

    /** The authority of AppUpdateFileProvider in the manifest. */
    val AUTHORITIES: String?
        get() = BaseApplication.getContext().packageName + ".fileProvider"
}
