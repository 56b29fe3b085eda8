/*
 * Copies the "args_id" intent extra into HdDetailsActivity.id when ARouter injects that activity.
 */
package com.pelnetor.reward.home.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HdDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HdDetailsActivity
        // With no extras, or no such key, the current id stays, so the field keeps its default of
        // an empty string.
        substitute.id = substitute.intent.extras?.let { it.getString("args_id", substitute.id) } ?: substitute.id
    }
}
