/*
 * Copies the args_data Parcelable extra into CaseGiftPayDetailActivity's buyVo when that screen is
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
open class `CaseGiftPayDetailActivity$$ARouter$$Autowired` : ISyringe {

    /**
     * serialization service
     */
    private var serializationService: SerializationService? = null


    override fun inject(target: Any) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetARouterAutowired = target as CaseGiftPayDetailActivity
        // The Parcelable's type is taken from buyVo's declared type, and buyVo becomes null when
        // the intent has no args_data extra.
        targetARouterAutowired.buyVo  = targetARouterAutowired.intent.getParcelableExtra(
            "args_data"
        )

    }
}
