/*
 * Plain string record; every field defaults to empty, so IPBean() works with no arguments.
 */
package com.pelnetor.reward.home.bean

data class IPBean(
    var createTime: String = "",
    var id: String = "",
    var name: String = "",
    var picture: String = "",
    var sort: String = "",
    var status: String = "",
    var updateTime: String = "",
)
