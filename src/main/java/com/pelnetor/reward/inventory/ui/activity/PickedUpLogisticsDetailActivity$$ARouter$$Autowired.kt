/*
 * Fills the detailBean field of PickedUpLogisticsDetailActivity with the parcelable extra stored
 * under "args_data" in the intent that launched it.
 */
package com.pelnetor.reward.inventory.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelnetor.reward.inventory.bean.ShippingDetailBean

public class `PickedUpLogisticsDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException for any other object, so inject must receive the activity itself.
    target as PickedUpLogisticsDetailActivity
    // The key matches the @Autowired name on the field; if the extra is absent, detailBean becomes
    // null.
    target.detailBean = target.getIntent().getParcelableExtra<ShippingDetailBean>("args_data")
  }
}
