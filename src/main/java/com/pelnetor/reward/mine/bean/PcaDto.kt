/*
 * Holds names three levels deep: one flat list, then lists of lists, then lists nested twice.
 */
package com.pelnetor.reward.mine.bean

data class PcaDto(
    val provinceItems: List<String>,
    val cityItems: MutableList<List<String>>,
    val areaItems: MutableList<MutableList<List<String>>>,
)
