/*
 * Holds one entry's title, image and target address as strings, each defaulting to empty.
 */
package com.pelnetor.reward.home.bean

data class HomeFunction(
    var content: String = "",//標題
    var coverImage: String = "",//圖片
    var target: String = ""//目標地址
)
