/*
 * Groups a list of HomeCaseVo entries under a label and id, both defaulting to empty.
 */
package com.pelnetor.reward.home.bean

data class HomeCaseList(
    val caseResultList: List<HomeCaseVo>,
    val labelName: String = "",
    val id: String = "",
)
