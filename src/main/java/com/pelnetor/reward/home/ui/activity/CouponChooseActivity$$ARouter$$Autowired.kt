/*
 * Copies the launch extras of CouponChooseActivity into its fields: args_count into count, and
 * args_couponId, args_modelId and args_caseId into the three string fields. A missing extra, or a
 * missing extras bundle, leaves the field as it was.
 */
package com.pelnetor.reward.home.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CouponChooseActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target type.
        val substitute = target as CouponChooseActivity
        substitute.count = substitute.intent.getIntExtra("args_count", substitute.count)
        val extras = substitute.intent.extras
        substitute.couponId = extras?.getString("args_couponId", substitute.couponId) ?: substitute.couponId
        substitute.modelId = extras?.getString("args_modelId", substitute.modelId) ?: substitute.modelId
        substitute.caseId = extras?.getString("args_caseId", substitute.caseId) ?: substitute.caseId
    }
}
