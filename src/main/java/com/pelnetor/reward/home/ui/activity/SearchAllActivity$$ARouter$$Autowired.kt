/*
 * Fills SearchAllActivity.categoryId from the args_id extra, keeping the current value when there
 * is none. SearchAllActivity reads that field in initView to choose its first page and to build
 * its result page.
 */
package com.pelnetor.reward.home.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Autowired
 *
 */
open class `SearchAllActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SearchAllActivity
        // Without an args_id extra the category stays empty: a plain keyword search.
        substitute.categoryId = substitute.intent.extras?.getString("args_id", substitute.categoryId) ?: substitute.categoryId
    }
}
