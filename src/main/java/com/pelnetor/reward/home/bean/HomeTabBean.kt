package com.pelnetor.reward.home.bean

/**
 *    desc   : 首页tab的Bean类
 */
data class HomeTabBean(
    val id: String = "",
    val labelName: String = ""
)
