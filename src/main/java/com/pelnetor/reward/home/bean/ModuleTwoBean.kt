package com.pelnetor.reward.home.bean

/**
 * Description: 模块二数据Bean
 *
 */
data class ModuleTwoBean(
    val anouncementId: String,
    val caseList: List<CaseBean>,
    val caseType: Int,
    val id: String,
    val image: String,
    val isReceiveSuccess: Boolean,
    val jumpUrl: String,
    val monodelType: String,
    val picUrl: String,
    val pictureUrl: String,
    val reservationTime: String,
    val successImage: String,
    val targetType: String,
    val type: Int,
    val receiveType: Int
)
