/*
 * Copies the args_data Parcelable extra into CaseGiftRateActivity's probabilityListBean when that
 * screen is injected.
 */
package com.pelnetor.reward.home.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Autowired
 *
 */
open class `CaseGiftRateActivity$$ARouter$$Autowired` : ISyringe {

    /**
     * serialization service
     */
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetARouterAutowired = target as CaseGiftRateActivity
        // The Parcelable's type is taken from the field's declared type, and the field becomes
        // null when the extra is missing.
        targetARouterAutowired.probabilityListBean = targetARouterAutowired.intent.getParcelableExtra(
            "args_data"
        )
    }
}
