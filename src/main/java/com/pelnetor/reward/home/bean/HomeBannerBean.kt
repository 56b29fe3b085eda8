/*
 * Mutable banner entry whose strings default to empty and whose type defaults to zero.
 */
package com.pelnetor.reward.home.bean

data class HomeBannerBean(
    var backgroundPic:String = "",
    var picUrl: String = "",
    var type: Int = 0,
    var targetUrl: String = "",
)
