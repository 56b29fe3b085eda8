/*
 * Sets MineAddressActivity's isExternal from the "args_boolean" extra when ARouter injects the
 * activity.
 */
package com.pelnetor.reward.mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MineAddressActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`target`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // isExternal is nullable and is read with !!, so it must already hold a value before
        // inject runs or a NullPointerException is thrown.
        val substitute: MineAddressActivity = target as MineAddressActivity
        // Without "args_boolean" the field keeps its value, false unless changed.
        substitute.isExternal = substitute.intent.getBooleanExtra("args_boolean", substitute.isExternal!!)
    }
}
