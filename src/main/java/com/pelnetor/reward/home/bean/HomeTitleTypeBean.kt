/*
 * Pairs a drawable resource ID with a settable item type for a multi-type list adapter.
 */
package com.pelnetor.reward.home.bean

import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 首页多类型Bean
 * @param imageResource 图片资源Id
 */
data class HomeTitleTypeBean(@DrawableRes val imageResource: Int) : MultiItemEntity {
    /**
     * Stays -1 until a caller assigns a type.
     */
    override var itemType: Int = -1
}
