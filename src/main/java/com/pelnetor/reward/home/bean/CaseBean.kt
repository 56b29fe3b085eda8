/*
 * Immutable record describing one case: ids, price, image URLs and type fields.
 */
package com.pelnetor.reward.home.bean

/**
 * Only tagType has a default, 1, and it may also be null; the picture, background and type-name
 * fields may be null.
 */
data class CaseBean(
    val caseId: String,
    val caseName: String,
    val casePic: String?,
    val casePicWebp: String?,
    val casePrice: String,
    val labelUrl: String,
    val productId: String,
    val tagType: Int? = 1,
    val caseType: Int,
    val backgroundImg: String?,
    val caseTypeName: String?,
    val tagPicUrl: String

)
