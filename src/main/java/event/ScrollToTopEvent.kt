package event

/**
 * Scroll the home box list back to its top.
 */
class ScrollToTopEvent
