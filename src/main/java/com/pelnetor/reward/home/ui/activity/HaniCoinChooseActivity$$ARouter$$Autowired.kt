/*
 * Fills the three injectable fields of HaniCoinChooseActivity from its launching intent. Each
 * extra is read by its key, and the field's current value is kept when that extra is absent.
 */
package com.pelnetor.reward.home.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HaniCoinChooseActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as HaniCoinChooseActivity
        substitute.isUseGem = substitute.intent.getBooleanExtra("args_boolean", substitute.isUseGem)
        substitute.maxGemAmount = substitute.intent.getDoubleExtra("args_int", substitute.maxGemAmount)
        val bundle = substitute.intent.extras
        // A missing extras bundle or a missing string falls back to the existing allCoins value,
        // so the field is never set to null.
        substitute.allCoins = bundle?.getString("args_str", substitute.allCoins) ?: substitute.allCoins
    }
}
