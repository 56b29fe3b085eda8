/*
 * Sets RollSelectRewardActivity's selectRewards from the parcelable list under "args_data" when
 * ARouter injects the activity.
 */
package com.pelnetor.reward.roll.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelnetor.reward.roll.bean.RollRewardBean

class `RollSelectRewardActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A null target fails this cast. Unlike the other injectors here, there is no fallback to
        // the field's previous value.
        val target: RollSelectRewardActivity = `object` as RollSelectRewardActivity
        // Null when the extra is absent.
        target.selectRewards = target.intent.getParcelableArrayListExtra("args_data")
    }
}
