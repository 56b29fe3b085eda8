/*
 * Copies InventoryDeliveryOrderActivity's launch arguments out of its intent when ARouter injects
 * it: two booleans and two string lists, each under its own key.
 */
package com.pelnetor.reward.inventory.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InventoryDeliveryOrderActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is given any other object.
        val substitute = `object` as InventoryDeliveryOrderActivity
        // A missing extra keeps the field's current value as its default.
        substitute.isAllSelect = substitute.intent.getBooleanExtra("args_boolean", substitute.isAllSelect)
        substitute.havePostcard = substitute.intent.getBooleanExtra("args_boolean_1", substitute.havePostcard)
        // The keys are crossed: inventoryIds comes from "args_data_2" and appIds from
        // "args_data_1", so a caller must put each list under that key.
        substitute.inventoryIds = substitute.intent.getStringArrayListExtra("args_data_2") ?: substitute.inventoryIds
        substitute.appIds = substitute.intent.getStringArrayListExtra("args_data_1") ?: substitute.appIds
    }
}
