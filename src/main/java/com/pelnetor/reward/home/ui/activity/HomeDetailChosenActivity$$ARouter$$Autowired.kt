/*
 * Sets HomeDetailChosenActivity.caseId from the args_id extra; when the intent has no extras or no
 * such string, caseId keeps the value it already had.
 */
package com.pelnetor.reward.home.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HomeDetailChosenActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type fails this cast.
        val substitute = target as HomeDetailChosenActivity
        substitute.caseId = substitute.intent.extras?.getString("args_id", substitute.caseId) ?: substitute.caseId
    }
}
