/*
 * Immutable ad record where every field has a default, and only targetUrl and title may hold null.
 */
package com.pelnetor.reward.home.bean

data class HomeAdBean(
    val frequency: Int = 3,
    val id: Long = 0,
    val orderNum: Int = -1,
    val page: Int = 0,
    val picUrl: String = "",
    val picWebpUrl: String = "",
    val style: String = "",
    val targetUrl: String? = "",
    val title: String? = "",
    val updateTime: String = "",
    val imageUrl: String = ""
)
