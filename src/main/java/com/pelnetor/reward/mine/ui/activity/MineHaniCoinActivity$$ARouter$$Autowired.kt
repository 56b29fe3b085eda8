/*
 * Copies the "coin_amount" extra from the launch intent into MineHaniCoinActivity.coinAmount when
 * ARouter injects the activity, and leaves the existing value in place when there is nothing to
 * copy.
 */
package com.pelnetor.reward.mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MineHaniCoinActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService : SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: MineHaniCoinActivity = target as MineHaniCoinActivity
        // If the key is absent, getString returns the current value. If the intent has no extras
        // bundle at all, the elvis keeps the current value too.
        substitute.coinAmount = substitute.intent.extras?.getString("coin_amount",substitute.coinAmount) ?: substitute.coinAmount
    }

}
