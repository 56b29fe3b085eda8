/*
 * Mutable number range from startNum to endNum with a selection flag.
 */
package com.pelnetor.reward.home.bean

data class RangeInfo(
    var startNum: Int,
    var endNum: Int,
    var isSelected: Boolean
)
