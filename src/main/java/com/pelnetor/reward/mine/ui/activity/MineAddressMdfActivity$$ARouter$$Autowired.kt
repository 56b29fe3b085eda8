/*
 * Copies the launching intent's "delivery_address" parcelable into deliveryAddress and its
 * "args_boolean" flag into isExternal on a MineAddressMdfActivity.
 */
package com.pelnetor.reward.mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelnetor.reward.mine.bean.AddressBean

class `MineAddressMdfActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`target`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: MineAddressMdfActivity = target as MineAddressMdfActivity
        substitute.deliveryAddress = substitute.intent.getParcelableExtra<AddressBean>("delivery_address")
        // The field's current value is the fallback, so without the extra isExternal keeps its
        // declared false.
        substitute.isExternal = substitute.intent.getBooleanExtra("args_boolean", substitute.isExternal!!)
    }
}
