/*
 * Pairs a CaseGiftInfo list with a RangeInfo list. Both are required and can be reassigned.
 */
package com.pelnetor.reward.home.bean

data class HomeChangeBoxBean(
    var caseGiftList: List<CaseGiftInfo>,
    var rangeList: List<RangeInfo>,
)
