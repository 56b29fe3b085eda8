/*
 * Holds one case's name, picture, price text and id, each defaulting to empty.
 */
package com.pelnetor.reward.home.bean

data class HomeListBean(
    val caseName: String = "",
    val casePic: String = "",
    val casePrice: String = "",
    val id: String = ""
)
