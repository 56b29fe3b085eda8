/*
 * Sets MineUserInfoActivity's avatar and nickname fields from the "args_str" and "args_str1"
 * extras when ARouter injects the activity.
 */
package com.pelnetor.reward.mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MineUserInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than MineUserInfoActivity fails this cast with ClassCastException.
        val activity: MineUserInfoActivity = target as MineUserInfoActivity
        // A missing extra keeps the field's current value, "" by default.
        activity.userAvatar = activity.intent.getStringExtra("args_str") ?: activity.userAvatar
        activity.userNikeName = activity.intent.getStringExtra("args_str1") ?: activity.userNikeName
    }
}
