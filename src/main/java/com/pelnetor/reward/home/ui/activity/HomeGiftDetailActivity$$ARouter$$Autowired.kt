/*
 * Copies routing extras into a HomeGiftDetailActivity's fields when inject is called with that
 * activity. Each field keeps its declared default when its extra is absent.
 */
package com.pelnetor.reward.home.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelnetor.reward.home.bean.CaseGiftList
import java.util.ArrayList

class `HomeGiftDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as HomeGiftDetailActivity

        // keep the default empty list when the extra is missing
        val data = substitute.intent.getSerializableExtra("args_data") as ArrayList<CaseGiftList>?
        if (data != null) {
            substitute.data = data
        }
        // When extras is null, the safe call yields null and the elvis keeps the current giftId.
        // When only the key is missing, getString returns that same giftId as its default.
        substitute.giftId = substitute.intent.extras?.getString("args_str", substitute.giftId) ?: substitute.giftId

        substitute.showTab = substitute.intent.getBooleanExtra("args_boolean", substitute.showTab)
        substitute.caseId = substitute.intent.extras?.getString("args_str1", substitute.caseId) ?: substitute.caseId
    }
}
