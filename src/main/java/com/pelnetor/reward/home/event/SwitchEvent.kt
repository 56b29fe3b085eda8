package com.pelnetor.reward.home.event

/**
 * Asks the gift detail screen to page: type 1 is the next gift, any other type the previous one.
 */
class SwitchEvent(val type: Int)
