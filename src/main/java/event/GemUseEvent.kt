package event

/**
 * The user chose whether to pay with coins.
 */
class GemUseEvent(val useGem: Boolean)
