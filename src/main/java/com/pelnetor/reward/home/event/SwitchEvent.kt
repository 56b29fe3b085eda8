package com.pelnetor.reward.home.event

/**
 * Asks the gift detail screen for the next (type 1) or the previous (any other type) gift.
 */
class SwitchEvent(val type: Int)
