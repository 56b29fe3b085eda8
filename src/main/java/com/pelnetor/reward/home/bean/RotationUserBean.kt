/*
 * Holds a user's display fields; every property defaults to an empty string.
 */
package com.pelnetor.reward.home.bean

data class RotationUserBean(
    var avatar: String = "",
    var avatarBorder: String = "",
    var id: String = "",
    var nickname: String = "",
)
