/*
 * Copies the args_str intent extra into CaseChosenGiftRateActivity's id when that screen is
 * injected.
 */
package com.pelnetor.reward.home.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Autowired
 *
 */
open class `CaseChosenGiftRateActivity$$ARouter$$Autowired` : ISyringe {

    /**
     * serialization service
     */
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetARouterAutowired = target as CaseChosenGiftRateActivity
        // Both the getString default and the elvis fall back to the current id, so id keeps its
        // declared value when extras or the key are absent.
        targetARouterAutowired.id = targetARouterAutowired.intent.extras?.getString(
            "args_str",
            targetARouterAutowired.id
        ) ?: targetARouterAutowired.id
    }
}
