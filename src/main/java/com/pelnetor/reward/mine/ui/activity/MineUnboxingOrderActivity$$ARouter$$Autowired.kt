/*
 * Fills MineUnboxingOrderActivity.position from the launching intent when ARouter injection runs.
 */
package com.pelnetor.reward.mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MineUnboxingOrderActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val activity: MineUnboxingOrderActivity = target as MineUnboxingOrderActivity
        // Reads the "args_int" extra; if it is absent, the value position already holds, 0 by
        // default, is kept.
        activity.position = activity.intent.getIntExtra("args_int", activity.position)
    }
}
