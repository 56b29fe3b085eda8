/*
 * Groups four picture strings, each defaulting to empty so none is null.
 */
package com.pelnetor.reward.home.bean

data class CheckOrderPicStyle(
    var headPic: String = "",
    var longPic: String = "",
    var shortPic: String = "",
    var appPic: String = ""
)
