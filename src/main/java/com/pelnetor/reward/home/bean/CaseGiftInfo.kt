/*
 * Mutable record pairing a caseId and two counters with its gift list.
 */
package com.pelnetor.reward.home.bean

data class CaseGiftInfo(var caseId:String,var count:Int,var num:Int, var giftList: MutableList<GiftInfo>)
