/*
 * Copies three string extras from a RollRewardPoolActivity's launch intent into its fields:
 * args_str goes to rollId, args_str1 to allCoins and args_str2 to allCount. A field keeps its
 * current value when the intent has no extras bundle or lacks that key.
 */
package com.pelnetor.reward.roll.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RollRewardPoolActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The argument must be the activity itself, because any other object makes this cast throw
        // ClassCastException.
        val target: RollRewardPoolActivity = `object` as RollRewardPoolActivity
        target.rollId =
            if (null == target.intent.extras) target.rollId else target.intent.extras!!.getString(
            "args_str",
            target.rollId
        )
        target.allCoins = if (null == target.intent.extras) target.allCoins else target.intent.extras!!.getString("args_str1", target.allCoins)
        target.allCount = if (null == target.intent.extras)
            target.allCount else target.intent.extras!!.getString("args_str2", target.allCount)
    }
}
