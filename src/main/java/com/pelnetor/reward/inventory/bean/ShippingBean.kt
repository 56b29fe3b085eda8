package com.pelnetor.reward.inventory.bean

/**
 * 背包 配送
 */
data class ShippingBean(
    var deliveryVos: List<InventoryBean> = emptyList(),
    var id: String = "",
    var status: Int = -1
)
