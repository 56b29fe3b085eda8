package com.pelnetor.reward.framework.utils

object RegexUtils {

    /** A mainland mobile number: 11 digits, starting 13 to 19. */
    fun isMobile(phone: String?): Boolean = phone != null && Regex("^1[3-9]\\d{9}$").matches(phone)
}
