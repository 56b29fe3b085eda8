/*
 * Holds a case type with jump and picture URLs, all required.
 */
package com.pelnetor.reward.home.bean

data class ModuleOneBean(
    val caseType: String,
    val jumpUrl: String,
    val pictureUrl: String
)
