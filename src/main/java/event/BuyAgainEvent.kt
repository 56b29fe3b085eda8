package event

/**
 * Buy the same box again, times draws.
 */
class BuyAgainEvent(val times: Int)
