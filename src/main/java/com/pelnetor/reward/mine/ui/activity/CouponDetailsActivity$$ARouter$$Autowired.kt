/*
 * Sets CouponDetailsActivity's coupon_id from the "args_str" extra when ARouter injects the
 * activity.
 */
package com.pelnetor.reward.mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CouponDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`target`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The field is kept in two cases. A null extras bundle falls through the safe call and
        // elvis, and an absent or null string falls back to getString's default.
        val substitute: CouponDetailsActivity = target as CouponDetailsActivity
        // Without "args_str" the coupon id keeps its value, empty unless changed.
        substitute.coupon_id = substitute.intent.extras?.getString("args_str", substitute.coupon_id) ?: substitute.coupon_id
    }
}
