/*
 * Mutable holder of one optional HomeAdBean and two HomeAdBean lists, empty by default.
 */
package com.pelnetor.reward.home.bean

data class HomeAdListBean(
    var cybeerAdVO:HomeAdBean? = null,
    var cybeerAdVOs: List<HomeAdBean> = mutableListOf(),
    var banners:List<HomeAdBean> = mutableListOf()
)
