/*
 * Holds one case entry's images, prices, counts and flags. Only avatars, type and tagType have
 * defaults, so every other field must be passed, including the nullable ones.
 */
package com.pelnetor.reward.home.bean

data class HomeCaseVo(
    val avatars: MutableList<String>? = null,
    val backgroundImg: String,
    val casePicWebp: String?,
    val caseName: String,
    val casePic: String?,
    val casePrice: String,
    val caseType: Int,
    val id: String,
    val modelId: String,
    val targetUrl: String?, // 跳转到web
    val peopleCount: Long,
    val type: Int? = 1,
    val caseNewPlay: Int,// 玩法，0:老玩法  1：新玩法
    val oldPrice: String,
    val caseTypeName: String?,
    val tagPicUrl: String,
    val tagType: Int? = 1, // 1:展示,0:不展示
)
